/*
 * Holds the anniversary details attached to a notification as a Realm record and converts them to
 * and from CNotificationAnniversaryExtension. The constructor stores the LocalDate as epoch
 * milliseconds at UTC midnight, keeps enum values as their toString text, and wraps the alert in
 * RAlert. toCObject reads the milliseconds back in UTC so the calendar day returns unchanged, and
 * it parses enum text with UNKNOWN as the fallback. Accessors forward to realmGet$/realmSet$
 * methods, and equals compares every stored field through the getters.
 */
package kr.co.talvatix.android.couple.between.api.model.notification;

import com.google.common.base.Objects;

import io.realm.RNotificationAnniversaryExtensionRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import kr.co.talvatix.between.api.model.anniversary.CAnniversaryMethod;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryType;
import kr.co.talvatix.between.api.model.calendar.CRecurrentIntervalType;
import kr.co.talvatix.android.couple.between.api.model.calendar.RAlert;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

public class RNotificationAnniversaryExtension extends RealmObject implements RNotificationAnniversaryExtensionRealmProxyInterface {
    @PrimaryKey
    @Required
    private String id;
    /**
     * Epoch milliseconds of the day's start in UTC, not a full timestamp; toCObject keeps only the
     * year, month and day.
     */
    private Long date;
    private String note;
    /**
     * method, recurrentIntervalType and type hold enum text from toString, which toCObject parses
     * back with valueOf.
     */
    private String method;
    private Boolean asTitle;
    private RAlert alert;
    private String recurrentIntervalType;
    private String description;

    private String type;
    private String birthdayUserId;
    private Boolean recurrent;


    public RNotificationAnniversaryExtension() {
    }


    /**
     * Copies a non-null source. Fields that are null there stay null here, since each optional
     * value is either set behind a null check or copied as-is.
     */
    public RNotificationAnniversaryExtension(CNotificationAnniversaryExtension cNotificationAnniversaryExtension) {
        // Converting at UTC midnight makes the stored value independent of the device zone.
        // Example: LocalDate.ofEpochDay(1) becomes 86400000.
        if (cNotificationAnniversaryExtension.getDate() != null) {
            // UTC로 처리됨
            setDate(cNotificationAnniversaryExtension.getDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        }
        setNote(cNotificationAnniversaryExtension.getNote());
        if (cNotificationAnniversaryExtension.getMethod() != null) {
            setMethod(cNotificationAnniversaryExtension.getMethod().toString());
        }
        setAsTitle(cNotificationAnniversaryExtension.getAsTitle());
        if (cNotificationAnniversaryExtension.getAlert() != null) {
            // The alert is wrapped in its own Realm object, and toCObject unwraps it with
            // RAlert.toCObject.
            setAlert(new RAlert(cNotificationAnniversaryExtension.getAlert()));
        }
        if (cNotificationAnniversaryExtension.getRecurrentIntervalType() != null) {
            // Stored as toString text; if that differs from the constant name, toCObject reads it
            // back as UNKNOWN.
            setRecurrentIntervalType(cNotificationAnniversaryExtension.getRecurrentIntervalType().toString());
        }
        setDescription(cNotificationAnniversaryExtension.getDescription());
        setId(cNotificationAnniversaryExtension.getId());
        if (cNotificationAnniversaryExtension.getType() != null) {
            setType(cNotificationAnniversaryExtension.getType().toString());
        }
        setBirthdayUserId(cNotificationAnniversaryExtension.getBirthdayUserId());
        // recurrent and asTitle are nullable Booleans copied without a default, so null survives
        // the round trip.
        setRecurrent(cNotificationAnniversaryExtension.getRecurrent());
    }

    /*** getter setter ***/

    public void setDate(Long date) {
        // A value set directly here should be UTC-midnight milliseconds; any time of day is
        // dropped when toCObject builds the LocalDate.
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

/*convert Realm Object to CObject*/
    public static CNotificationAnniversaryExtension toCObject(RNotificationAnniversaryExtension rObject) {
        // A null record converts to null.
        if (rObject == null) return null;
        CNotificationAnniversaryExtension cObject = new CNotificationAnniversaryExtension();

        // Reading the milliseconds in UTC, the same offset used when storing, returns the original
        // day. Example: 86400000 gives epoch day 1.
        if (rObject.getDate() != null) {
            // UTC로 처리됨
            ZonedDateTime zonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(rObject.getDate()), ZoneOffset.UTC);
            // Only year, month and day are kept, so 90000000 (one day plus one hour) yields the
            // same LocalDate as 86400000.
            cObject.setDate(LocalDate.of(zonedDateTime.getYear(), zonedDateTime.getMonthValue(), zonedDateTime.getDayOfMonth()));
        }
        cObject.setNote(rObject.getNote());
        if (rObject.getMethod() != null) {
            try {
                // Unrecognised text becomes UNKNOWN rather than throwing, so one bad value does
                // not stop the whole conversion.
                cObject.setMethod(CAnniversaryMethod.valueOf(rObject.getMethod()));
            } catch (IllegalArgumentException e) {
                cObject.setMethod(CAnniversaryMethod.UNKNOWN);
            }
        }
        cObject.setAsTitle(rObject.getAsTitle());
        if (rObject.getAlert() != null) {
            cObject.setAlert(RAlert.toCObject(rObject.getAlert()));
        }
        if (rObject.getRecurrentIntervalType() != null) {
            try {
                cObject.setRecurrentIntervalType(CRecurrentIntervalType.valueOf(rObject.getRecurrentIntervalType()));
            } catch (IllegalArgumentException e) {
                cObject.setRecurrentIntervalType(CRecurrentIntervalType.UNKNOWN);
            }
        }
        cObject.setDescription(rObject.getDescription());
        cObject.setId(rObject.getId());
        if (rObject.getType() != null) {
            try {
                // Same fallback as for method and recurrentIntervalType.
                cObject.setType(CAnniversaryType.valueOf(rObject.getType()));
            } catch (IllegalArgumentException e) {
                cObject.setType(CAnniversaryType.UNKNOWN);
            }
        }
        cObject.setBirthdayUserId(rObject.getBirthdayUserId());
        cObject.setRecurrent(rObject.getRecurrent());

        return cObject;
    }

    @Override
    public boolean equals(Object object) {
        try {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            RNotificationAnniversaryExtension that = (RNotificationAnniversaryExtension) object;

            if (!Objects.equal(getDate(), that.getDate())) return false;
            if (!Objects.equal(getNote(), that.getNote())) return false;
            if (!Objects.equal(getMethod(), that.getMethod())) return false;
            if (!Objects.equal(getAsTitle(), that.getAsTitle())) return false;
            if (!Objects.equal(getAlert(), that.getAlert())) return false;
            if (!Objects.equal(getRecurrentIntervalType(), that.getRecurrentIntervalType()))
                return false;
            if (!Objects.equal(getDescription(), that.getDescription())) return false;
            if (!Objects.equal(getId(), that.getId())) return false;
            if (!Objects.equal(getType(), that.getType())) return false;
            if (!Objects.equal(getBirthdayUserId(), that.getBirthdayUserId())) return false;
            return Objects.equal(getRecurrent(), that.getRecurrent());
        } catch (Exception ex) {
            return false;
        }

    }

    @Override
    public String realmGet$id() {
        // These realmGet$/realmSet$ methods read and write the backing fields directly; the public
        // accessors above call only these.
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public Long realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(Long value) {
        this.date = value;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public void realmSet$note(String value) {
        this.note = value;
    }

    @Override
    public String realmGet$method() {
        return method;
    }

    @Override
    public void realmSet$method(String value) {
        this.method = value;
    }

    @Override
    public Boolean realmGet$asTitle() {
        return asTitle;
    }

    @Override
    public void realmSet$asTitle(Boolean value) {
        this.asTitle = value;
    }

    @Override
    public RAlert realmGet$alert() {
        return alert;
    }

    @Override
    public void realmSet$alert(RAlert value) {
        this.alert = value;
    }

    @Override
    public String realmGet$recurrentIntervalType() {
        return recurrentIntervalType;
    }

    @Override
    public void realmSet$recurrentIntervalType(String value) {
        this.recurrentIntervalType = value;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public String realmGet$birthdayUserId() {
        return birthdayUserId;
    }

    @Override
    public void realmSet$birthdayUserId(String value) {
        this.birthdayUserId = value;
    }

    @Override
    public Boolean realmGet$recurrent() {
        return recurrent;
    }

    @Override
    public void realmSet$recurrent(Boolean value) {
        this.recurrent = value;
    }
}
