/*
 * Stores an anniversary in Realm and converts it to and from the CAnniversary model. The
 * constructor flattens a CAnniversary: its date becomes epoch milliseconds at UTC midnight, its
 * enums become strings and its alert becomes an RAlert. toCObject reverses each step and maps
 * unrecognised enum strings to UNKNOWN. The public getters and setters route every read and write
 * through the realmGet$ and realmSet$ methods of RAnniversaryRealmProxyInterface, which alone
 * touch the fields. equals compares all fields through the getters, while hashCode leaves out the
 * alert.
 */
package kr.co.talvatix.android.couple.between.api.model.anniversary;

import com.google.common.base.Objects;

import io.realm.RAnniversaryRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import kr.co.talvatix.between.api.model.calendar.CRecurrentIntervalType;
import kr.co.talvatix.android.couple.between.api.model.calendar.RAlert;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryMethod;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryType;

public class RAnniversary extends RealmObject implements RAnniversaryRealmProxyInterface {
    @PrimaryKey @Required
    private String id;

    /**
     * type, method and recurrentIntervalType hold enum constant text written by the constructor,
     * which toCObject parses back with valueOf.
     */
    private String type;
    private String description;
    private String method;
    private String note;
    private String recurrentIntervalType;

    /**
     * Boxed, so a missing value stays null instead of defaulting to false.
     */
    private Boolean recurrent;
    private Boolean asTitle;

    private String birthdayUserId;

    /**
     * Epoch milliseconds of the date at midnight UTC, e.g. 1970-01-02 is stored as 86400000; null
     * when the anniversary has no date.
     */
    private Long date;
    private RAlert alert;

    public RAnniversary() {
    }

    /**
     * Copies a non-null CAnniversary; an absent date, method, alert, interval type or type leaves
     * that field null, while the plain values are copied even when null.
     */
    public RAnniversary(CAnniversary anniversary) {
        if (anniversary.getDate() != null) {
            // Anchoring to UTC midnight keeps the stored value independent of the device time
            // zone, which lets toCObject read the same calendar date back.
            ZonedDateTime startOfDay = anniversary.getDate().atStartOfDay(ZoneOffset.UTC);

            this.setDate(startOfDay.toInstant().toEpochMilli());
        }

        setNote(anniversary.getNote());
        if (anniversary.getMethod() != null) {
            // toString must yield the constant name, since toCObject restores it with valueOf; any
            // other text reads back as UNKNOWN.
            setMethod(anniversary.getMethod().toString());
        }
        setAsTitle(anniversary.getAsTitle());

        if (anniversary.getAlert() != null) {
            // The alert is converted into its own RAlert rather than stored as the model object.
            setAlert(new RAlert(anniversary.getAlert()));
        }
        if (anniversary.getRecurrentIntervalType() != null) {
            setRecurrentIntervalType(anniversary.getRecurrentIntervalType().toString());
        }
        setDescription(anniversary.getDescription());

        setId(anniversary.getId());
        if (anniversary.getType() != null) {
            setType(anniversary.getType().toString());
        }

        setBirthdayUserId(anniversary.getBirthdayUserId());

        setRecurrent(anniversary.getRecurrent());
    }

    public void setDate(Long date) {
        realmSet$date(date);
    }

    public Long getDate() {
        return realmGet$date();
    }

    public void setNote(String note) {
        realmSet$note(note);
    }

    public String getNote() {
        return realmGet$note();
    }

    public void setMethod(String method) {
        realmSet$method(method);
    }

    public String getMethod() {
        return realmGet$method();
    }

    public void setAsTitle(Boolean asTitle) {
        realmSet$asTitle(asTitle);
    }

    public Boolean getAsTitle() {
        return realmGet$asTitle();
    }

    public void setAlert(RAlert alert) {
        realmSet$alert(alert);
    }

    public RAlert getAlert() {
        return realmGet$alert();
    }

    public void setRecurrentIntervalType(String recurrentIntervalType) {
        realmSet$recurrentIntervalType(recurrentIntervalType);
    }

    public String getRecurrentIntervalType() {
        return realmGet$recurrentIntervalType();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setBirthdayUserId(String birthdayUserId) {
        realmSet$birthdayUserId(birthdayUserId);
    }

    public String getBirthdayUserId() {
        return realmGet$birthdayUserId();
    }

    public void setRecurrent(Boolean recurrent) {
        realmSet$recurrent(recurrent);
    }

    public Boolean getRecurrent() {
        return realmGet$recurrent();
    }

    /**
     * Builds a new CAnniversary from the stored fields; a null argument gives null, and fields
     * stored as null stay unset.
     */
    public static CAnniversary toCObject(RAnniversary v) {
        if (v == null) {
            return null;
        }

        CAnniversary ret = new CAnniversary();

        if (v.getDate() != null) {
            // Reading the millis back in UTC undoes the constructor: 86400000 gives 1970-01-02
            // whatever the local zone is.
            ZonedDateTime target = ZonedDateTime.ofInstant(Instant.ofEpochMilli(v.getDate()), ZoneOffset.UTC);
            LocalDate date = LocalDate.of(target.getYear(), target.getMonthValue(), target.getDayOfMonth());
            ret.setDate(date);
        }

        ret.setNote(v.getNote());
        if (v.getMethod() != null) {
            // A stored name with no matching constant becomes UNKNOWN instead of throwing, so one
            // unreadable value does not stop the whole conversion.
            try {
                ret.setMethod(CAnniversaryMethod.valueOf(v.getMethod()));
            } catch (IllegalArgumentException e) {
                ret.setMethod(CAnniversaryMethod.UNKNOWN);
            }
        }
        ret.setAsTitle(v.getAsTitle());

        if (v.getAlert() != null) {
            ret.setAlert(RAlert.toCObject(v.getAlert()));
        }
        if (v.getRecurrentIntervalType() != null) {
            try {
                ret.setRecurrentIntervalType(CRecurrentIntervalType.valueOf(v.getRecurrentIntervalType()));
            } catch (IllegalArgumentException e) {
                ret.setRecurrentIntervalType(CRecurrentIntervalType.UNKNOWN);
            }
        }
        ret.setDescription(v.getDescription());

        ret.setId(v.getId());
        if (v.getType() != null) {
            try {
                ret.setType(CAnniversaryType.valueOf(v.getType()));
            } catch (IllegalArgumentException e) {
                ret.setType(CAnniversaryType.UNKNOWN);
            }
        }
        ret.setBirthdayUserId(v.getBirthdayUserId());
        ret.setRecurrent(v.getRecurrent());

        return ret;
    }

    /**
     * Compares every persisted field through the getters; the exact getClass test means a subclass
     * instance never equals a plain RAnniversary, and any exception a getter throws makes the
     * result false instead of propagating.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        try {
            if (other == null || getClass() != other.getClass()) {
                return false;
            }

            final RAnniversary that = (RAnniversary) other;

            if (!Objects.equal(this.getDate(), that.getDate())) {
                return false;
            }
            if (!Objects.equal(this.getNote(), that.getNote())) {
                return false;
            }
            if (!Objects.equal(this.getMethod(), that.getMethod())) {
                return false;
            }
            if (!Objects.equal(this.getAsTitle(), that.getAsTitle())) {
                return false;
            }
            if (!Objects.equal(this.getAlert(), that.getAlert())) {
                return false;
            }
            if (!Objects.equal(this.getRecurrentIntervalType(), that.getRecurrentIntervalType())) {
                return false;
            }
            if (!Objects.equal(this.getDescription(), that.getDescription())) {
                return false;
            }
            if (!Objects.equal(this.getId(), that.getId())) {
                return false;
            }
            if (!Objects.equal(this.getType(), that.getType())) {
                return false;
            }
            if (!Objects.equal(this.getBirthdayUserId(), that.getBirthdayUserId())) {
                return false;
            }
            if (!Objects.equal(this.getRecurrent(), that.getRecurrent())) {
                return false;
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the same fields as equals except the alert, so equal objects still share a hash; an
     * exception while reading a field yields 0.
     */
    @Override
    public int hashCode() {
        try {
            return Objects.hashCode(getDate(), getNote(), getMethod(), getAsTitle(),
                    getRecurrentIntervalType(), getDescription(), getId(), getType(),
                    getBirthdayUserId(), getRecurrent());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Raw field accessors required by the proxy interface; every public getter and setter above
     * goes through them, so a subclass overriding these controls all access.
     */
    @Override
    public RAlert realmGet$alert() {
        return alert;
    }

    @Override
    public Boolean realmGet$asTitle() {
        return asTitle;
    }

    @Override
    public String realmGet$birthdayUserId() {
        return birthdayUserId;
    }

    @Override
    public Long realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$method() {
        return method;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public Boolean realmGet$recurrent() {
        return recurrent;
    }

    @Override
    public String realmGet$recurrentIntervalType() {
        return recurrentIntervalType;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$alert(RAlert alert) {
        this.alert = alert;
    }

    @Override
    public void realmSet$asTitle(Boolean asTitle) {
        this.asTitle = asTitle;
    }

    @Override
    public void realmSet$birthdayUserId(String birthdayUserId) {
        this.birthdayUserId = birthdayUserId;
    }

    @Override
    public void realmSet$date(Long date) {
        this.date = date;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$method(String method) {
        this.method = method;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    @Override
    public void realmSet$recurrent(Boolean recurrent) {
        this.recurrent = recurrent;
    }

    @Override
    public void realmSet$recurrentIntervalType(String recurrentIntervalType) {
        this.recurrentIntervalType = recurrentIntervalType;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
