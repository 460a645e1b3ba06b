/*
 * Holds the event data attached to a notification as a Realm-storable object and converts it to
 * and from the CNotificationEventExtension model. The constructor flattens the model. LocalDate
 * values become epoch milliseconds at UTC midnight, and ZonedDateTime values split into instant
 * milliseconds plus a zone id string. ZoneId and enum values become strings, the nested alert and
 * anniversary become their own Realm objects, and participant strings are wrapped in RString. The
 * static toCObject reverses each step into a fresh model object. The public getters and setters
 * all pass through the realmGet$/realmSet$ pairs at the bottom, which read and write the private
 * fields.
 */
package kr.co.talvatix.android.couple.between.api.model.notification;

import com.google.common.base.Objects;

import io.realm.RNotificationEventExtensionRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary;
import kr.co.talvatix.android.couple.between.api.model.calendar.CEventCategory;
import kr.co.talvatix.between.api.model.calendar.CEventType;
import kr.co.talvatix.between.api.model.calendar.CRecurrentIntervalType;
import kr.co.talvatix.android.couple.between.api.model.calendar.RAlert;
import kr.co.talvatix.android.couple.model.realm.primitive.RString;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

/**
 * Any field the model leaves null stays null here, because every conversion step below checks for
 * null and skips that field, so nulls round-trip as nulls.
 */
public class RNotificationEventExtension extends RealmObject implements RNotificationEventExtensionRealmProxyInterface {

    /**
     * A whole date stored as the epoch milliseconds of that date's midnight in UTC; startDate and
     * recurrentUntilDate use the same encoding.
     */
    private Long endDate;
    private String note;
    /**
     * Zone id for startDatetime, kept apart because the long holds only the instant; the
     * constructor writes the two together, and toCObject reads this one whenever startDatetime is
     * non-null.
     */
    private String startDatetimeTZ;
    private Long startDatetime;
    /**
     * Zone id paired with endDatetime in the same way as startDatetimeTZ.
     */
    private String endDatetimeTZ;
    private Long endDatetime;
    /**
     * The string id of a ZoneId, turned back into a zone with ZoneId.of.
     */
    private String timezone;
    private Long recurrentUntilDate;
    private String title;
    /**
     * Text of a CEventType constant; recurrentIntervalType and category hold
     * CRecurrentIntervalType and CEventCategory values the same way.
     */
    private String eventType;
    private RAlert alert;
    private Boolean allDay;
    private String recurrentIntervalType;
    private String location;
    @PrimaryKey
    @Required
    private String id;
    private String category;
    private Boolean recurrent;
    private RAnniversary anniversary;
    private Long startDate;
    /**
     * Participant strings are wrapped as RString because the list holds Realm objects; null
     * entries are dropped on the way in and on the way out.
     */
    private RealmList<RString> participants;

    /**
     * Realm needs a public no-argument constructor to create instances; every field starts as
     * null.
     */
    public RNotificationEventExtension() {

    }

    /**
     * Copies every field of the model into its stored form. The argument must be non-null because
     * it is read at once, and any part that is null in the model is left unset.
     */
    public RNotificationEventExtension(CNotificationEventExtension cNotificationEventExtension) {

        if (cNotificationEventExtension.getEndDate() != null) {
            // atStartOfDay in UTC gives the instant of that date's midnight, so epoch day 0 is
            // stored as 0 and epoch day 1 as 86,400,000.
            setEndDate(cNotificationEventExtension.getEndDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        }
        setNote(cNotificationEventExtension.getNote());
        if (cNotificationEventExtension.getStartDatetime() != null) {
            // The instant and the zone id are saved as a pair: a ZonedDateTime at 1,000 ms stores
            // 1000 here and its zone's id on the next line, which toCObject needs to rebuild the
            // same local time.
            setStartDatetime(cNotificationEventExtension.getStartDatetime().toInstant().toEpochMilli());
            setStartDatetimeTZ(cNotificationEventExtension.getStartDatetime().getZone().getId());
        }
        if (cNotificationEventExtension.getEndDatetime() != null) {
            setEndDatetime(cNotificationEventExtension.getEndDatetime().toInstant().toEpochMilli());
            setEndDatetimeTZ(cNotificationEventExtension.getEndDatetime().getZone().getId());
        }
        if (cNotificationEventExtension.getTimezone() != null) {
            // Only the id string is kept, and ZoneId.of rebuilds an equal zone from it on the way
            // back.
            setTimezone(cNotificationEventExtension.getTimezone().getId());
        }
        if (cNotificationEventExtension.getRecurrentUntilDate() != null) {
            setRecurrentUntilDate(cNotificationEventExtension.getRecurrentUntilDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        }
        setTitle(cNotificationEventExtension.getTitle());
        if (cNotificationEventExtension.getEventType() != null) {
            // The toString text is stored and later parsed with valueOf, so it has to match a
            // constant's name for the value to come back as something other than UNKNOWN.
            setEventType(cNotificationEventExtension.getEventType().toString());
        }
        if (cNotificationEventExtension.getAlert() != null) {
            // The alert is converted through the RAlert constructor; the anniversary below goes
            // through RAnniversary the same way.
            setAlert(new RAlert(cNotificationEventExtension.getAlert()));
        }
        // Boolean wrappers are copied as they are, so a null allDay or recurrent stays null.
        setAllDay(cNotificationEventExtension.getAllDay());
        if (cNotificationEventExtension.getRecurrentIntervalType() != null) {
            setRecurrentIntervalType(cNotificationEventExtension.getRecurrentIntervalType().toString());
        }
        setLocation(cNotificationEventExtension.getLocation());
        setId(cNotificationEventExtension.getId());
        if (cNotificationEventExtension.getCategory() != null) {
            setCategory(cNotificationEventExtension.getCategory().toString());
        }
        setRecurrent(cNotificationEventExtension.getRecurrent());
        if (cNotificationEventExtension.getAnniversary() != null) {
            setAnniversary(new RAnniversary(cNotificationEventExtension.getAnniversary()));
        }
        if (cNotificationEventExtension.getStartDate() != null) {
            setStartDate(cNotificationEventExtension.getStartDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        }
        // A null list leaves participants null, while an empty list gives an empty RealmList; null
        // elements are skipped, so a list of three with one null stores two.
        if (cNotificationEventExtension.getParticipants() != null) {
            RealmList<RString> participants = new RealmList<>();
            for (String c : cNotificationEventExtension.getParticipants()) {
                if (c != null) {
                    participants.add(new RString(c));
                }
            }
            setParticipants(participants);
        }
    }

    /**
     * Public accessors delegate to realmGet$/realmSet$ rather than touching fields directly, so a
     * Realm-managed instance reads and writes through its generated proxy.
     */
    public void setEndDate(Long endDate) {
        realmSet$endDate(endDate);
    }

    public Long getEndDate() {
        return realmGet$endDate();
    }

    public void setNote(String note) {
        realmSet$note(note);
    }

    public String getNote() {
        return realmGet$note();
    }

    public String getStartDatetimeTZ() {
        return realmGet$startDatetimeTZ();
    }

    public void setStartDatetimeTZ(String startDatetimeTZ) {
        realmSet$startDatetimeTZ(startDatetimeTZ);
    }

    public void setStartDatetime(Long startDatetime) {
        realmSet$startDatetime(startDatetime);
    }

    public Long getStartDatetime() {
        return realmGet$startDatetime();
    }

    public String getEndDatetimeTZ() {
        return realmGet$endDatetimeTZ();
    }

    public void setEndDatetimeTZ(String endDatetimeTZ) {
        realmSet$endDatetimeTZ(endDatetimeTZ);
    }

    public void setEndDatetime(Long endDatetime) {
        realmSet$endDatetime(endDatetime);
    }

    public Long getEndDatetime() {
        return realmGet$endDatetime();
    }

    public void setTimezone(String timezone) {
        realmSet$timezone(timezone);
    }

    public String getTimezone() {
        return realmGet$timezone();
    }

    public void setRecurrentUntilDate(Long recurrentUntilDate) {
        realmSet$recurrentUntilDate(recurrentUntilDate);
    }

    public Long getRecurrentUntilDate() {
        return realmGet$recurrentUntilDate();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setEventType(String eventType) {
        realmSet$eventType(eventType);
    }

    public String getEventType() {
        return realmGet$eventType();
    }

    public void setAlert(RAlert alert) {
        realmSet$alert(alert);
    }

    public RAlert getAlert() {
        return realmGet$alert();
    }

    public void setAllDay(Boolean allDay) {
        realmSet$allDay(allDay);
    }

    public Boolean getAllDay() {
        return realmGet$allDay();
    }

    public void setRecurrentIntervalType(String recurrentIntervalType) {
        realmSet$recurrentIntervalType(recurrentIntervalType);
    }

    public String getRecurrentIntervalType() {
        return realmGet$recurrentIntervalType();
    }

    public void setLocation(String location) {
        realmSet$location(location);
    }

    public String getLocation() {
        return realmGet$location();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setCategory(String category) {
        realmSet$category(category);
    }

    public String getCategory() {
        return realmGet$category();
    }

    public void setRecurrent(Boolean recurrent) {
        realmSet$recurrent(recurrent);
    }

    public Boolean getRecurrent() {
        return realmGet$recurrent();
    }

    public void setAnniversary(RAnniversary anniversary) {
        realmSet$anniversary(anniversary);
    }

    public RAnniversary getAnniversary() {
        return realmGet$anniversary();
    }

    public void setStartDate(Long startDate) {
        realmSet$startDate(startDate);
    }

    public Long getStartDate() {
        return realmGet$startDate();
    }

    public void setParticipants(RealmList<RString> participants) {
        realmSet$participants(participants);
    }

    public RealmList<RString> getParticipants() {
        return realmGet$participants();
    }


    /**
     * Builds a new CNotificationEventExtension from the stored values by reversing the
     * constructor's encodings. A null argument gives null, and fields that are null here stay
     * unset in the result.
     */
    public static CNotificationEventExtension toCObject(RNotificationEventExtension rNotificationEventExtension) {

        if (rNotificationEventExtension == null) {
            return null;
        }

        CNotificationEventExtension cNotificationEventExtension = new CNotificationEventExtension();

        if (rNotificationEventExtension.getEndDate() != null) {
            // Reading the millis in UTC and keeping only year, month and day undoes
            // atStartOfDay(UTC). 86,400,000 gives epoch day 1, and 90,000,000, an hour later,
            // gives the same day because the time part is dropped.
            ZonedDateTime dateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(rNotificationEventExtension.getEndDate()), ZoneOffset.UTC);
            cNotificationEventExtension.setEndDate(LocalDate.of(dateTime.getYear(), dateTime.getMonthValue(), dateTime.getDayOfMonth()));
        }
        cNotificationEventExtension.setNote(rNotificationEventExtension.getNote());
        if (rNotificationEventExtension.getStartDatetime() != null) {
            // Rebuilds the local time from the instant and the saved zone id, so startDatetimeTZ
            // has to hold a valid zone id whenever startDatetime is set.
            cNotificationEventExtension.setStartDatetime(ZonedDateTime.ofInstant(Instant.ofEpochMilli(rNotificationEventExtension.getStartDatetime()), ZoneId.of(rNotificationEventExtension.getStartDatetimeTZ())));
        }
        if (rNotificationEventExtension.getEndDatetime() != null) {
            // endDatetime is rebuilt with endDatetimeTZ under the same pairing rule.
            cNotificationEventExtension.setEndDatetime(ZonedDateTime.ofInstant(Instant.ofEpochMilli(rNotificationEventExtension.getEndDatetime()), ZoneId.of(rNotificationEventExtension.getEndDatetimeTZ())));
        }
        if (rNotificationEventExtension.getTimezone() != null) {
            cNotificationEventExtension.setTimezone(ZoneId.of(rNotificationEventExtension.getTimezone()));
        }
        if (rNotificationEventExtension.getRecurrentUntilDate() != null) {
            ZonedDateTime dateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(rNotificationEventExtension.getRecurrentUntilDate()), ZoneOffset.UTC);
            cNotificationEventExtension.setRecurrentUntilDate(LocalDate.of(dateTime.getYear(), dateTime.getMonthValue(), dateTime.getDayOfMonth()));
        }
        cNotificationEventExtension.setTitle(rNotificationEventExtension.getTitle());
        if (rNotificationEventExtension.getEventType() != null) {
            // A stored name that matches no CEventType constant becomes UNKNOWN instead of failing
            // the whole conversion; the interval type and the category below follow the same rule.
            try {
                cNotificationEventExtension.setEventType(CEventType.valueOf(rNotificationEventExtension.getEventType()));
            } catch (IllegalArgumentException e) {
                cNotificationEventExtension.setEventType(CEventType.UNKNOWN);
            }
        }
        if (rNotificationEventExtension.getAlert() != null) {
            cNotificationEventExtension.setAlert(RAlert.toCObject(rNotificationEventExtension.getAlert()));
        }
        cNotificationEventExtension.setAllDay(rNotificationEventExtension.getAllDay());
        if (rNotificationEventExtension.getRecurrentIntervalType() != null) {
            try {
                cNotificationEventExtension.setRecurrentIntervalType(CRecurrentIntervalType.valueOf(rNotificationEventExtension.getRecurrentIntervalType()));
            } catch (IllegalArgumentException e) {
                cNotificationEventExtension.setRecurrentIntervalType(CRecurrentIntervalType.UNKNOWN);
            }
        }
        cNotificationEventExtension.setLocation(rNotificationEventExtension.getLocation());
        cNotificationEventExtension.setId(rNotificationEventExtension.getId());
        if (rNotificationEventExtension.getCategory() != null) {
            try {
                cNotificationEventExtension.setCategory(CEventCategory.valueOf(rNotificationEventExtension.getCategory()));
            } catch (IllegalArgumentException e) {
                cNotificationEventExtension.setCategory(CEventCategory.UNKNOWN);
            }
        }
        cNotificationEventExtension.setRecurrent(rNotificationEventExtension.getRecurrent());
        if (rNotificationEventExtension.getAnniversary() != null) {
            cNotificationEventExtension.setAnniversary(RAnniversary.toCObject(rNotificationEventExtension.getAnniversary()));
        }
        if (rNotificationEventExtension.getStartDate() != null) {
            ZonedDateTime dateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(rNotificationEventExtension.getStartDate()), ZoneOffset.UTC);
            cNotificationEventExtension.setStartDate(LocalDate.of(dateTime.getYear(), dateTime.getMonthValue(), dateTime.getDayOfMonth()));
        }
        if (rNotificationEventExtension.getParticipants() != null) {
            // Unwraps each RString to its value and skips null elements; a null stored list leaves
            // the model's participants unset.
            List<String> participants = new ArrayList<>();
            for (RString c : rNotificationEventExtension.getParticipants()) {
                if (c != null) {
                    participants.add(c.getValue());
                }
            }
            cNotificationEventExtension.setParticipants(participants);
        }

        return cNotificationEventExtension;
    }

    /**
     * Compares field by field through the getters, so it works on both plain and Realm-managed
     * instances. startDatetimeTZ and endDatetimeTZ are not compared, so two objects with the same
     * instants but different zone ids count as equal. The alert, the anniversary and the
     * participant list are compared with their own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        try {
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            RNotificationEventExtension that = (RNotificationEventExtension) obj;

            if (!Objects.equal(getEndDate(), that.getEndDate())) {
                return false;
            }
            if (!Objects.equal(getNote(), that.getNote())) {
                return false;
            }
            if (!Objects.equal(getStartDatetime(), that.getStartDatetime())) {
                return false;
            }
            if (!Objects.equal(getEndDatetime(), that.getEndDatetime())) {
                return false;
            }
            if (!Objects.equal(getTimezone(), that.getTimezone())) {
                return false;
            }
            if (!Objects.equal(getRecurrentUntilDate(), that.getRecurrentUntilDate())) {
                return false;
            }
            if (!Objects.equal(getTitle(), that.getTitle())) {
                return false;
            }
            if (!Objects.equal(getEventType(), that.getEventType())) {
                return false;
            }
            if (!Objects.equal(getAlert(), that.getAlert())) {
                return false;
            }
            if (!Objects.equal(getAllDay(), that.getAllDay())) {
                return false;
            }
            if (!Objects.equal(getRecurrentIntervalType(), that.getRecurrentIntervalType())) {
                return false;
            }
            if (!Objects.equal(getLocation(), that.getLocation())) {
                return false;
            }
            if (!Objects.equal(getId(), that.getId())) {
                return false;
            }
            if (!Objects.equal(getCategory(), that.getCategory())) {
                return false;
            }
            if (!Objects.equal(getRecurrent(), that.getRecurrent())) {
                return false;
            }
            if (!Objects.equal(getAnniversary(), that.getAnniversary())) {
                return false;
            }
            if (!Objects.equal(getStartDate(), that.getStartDate())) {
                return false;
            }
            return Objects.equal(getParticipants(), that.getParticipants());

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The realmGet$/realmSet$ pairs below implement
     * RNotificationEventExtensionRealmProxyInterface; on a plain instance they just read and write
     * the private fields.
     */
    @Override
    public Long realmGet$endDate() {
        return endDate;
    }

    @Override
    public void realmSet$endDate(Long endDate) {
        this.endDate = endDate;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    @Override
    public String realmGet$startDatetimeTZ() {
        return startDatetimeTZ;
    }

    @Override
    public void realmSet$startDatetimeTZ(String startDatetimeTZ) {
        this.startDatetimeTZ = startDatetimeTZ;
    }

    @Override
    public Long realmGet$startDatetime() {
        return startDatetime;
    }

    @Override
    public void realmSet$startDatetime(Long startDatetime) {
        this.startDatetime = startDatetime;
    }

    @Override
    public String realmGet$endDatetimeTZ() {
        return endDatetimeTZ;
    }

    @Override
    public void realmSet$endDatetimeTZ(String endDatetimeTZ) {
        this.endDatetimeTZ = endDatetimeTZ;
    }

    @Override
    public Long realmGet$endDatetime() {
        return endDatetime;
    }

    @Override
    public void realmSet$endDatetime(Long endDatetime) {
        this.endDatetime = endDatetime;
    }

    @Override
    public String realmGet$timezone() {
        return timezone;
    }

    @Override
    public void realmSet$timezone(String timezone) {
        this.timezone = timezone;
    }

    @Override
    public Long realmGet$recurrentUntilDate() {
        return recurrentUntilDate;
    }

    @Override
    public void realmSet$recurrentUntilDate(Long recurrentUntilDate) {
        this.recurrentUntilDate = recurrentUntilDate;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$eventType() {
        return eventType;
    }

    @Override
    public void realmSet$eventType(String eventType) {
        this.eventType = eventType;
    }

    @Override
    public RAlert realmGet$alert() {
        return alert;
    }

    @Override
    public void realmSet$alert(RAlert alert) {
        this.alert = alert;
    }

    @Override
    public Boolean realmGet$allDay() {
        return allDay;
    }

    @Override
    public void realmSet$allDay(Boolean allDay) {
        this.allDay = allDay;
    }

    @Override
    public String realmGet$recurrentIntervalType() {
        return recurrentIntervalType;
    }

    @Override
    public void realmSet$recurrentIntervalType(String recurrentIntervalType) {
        this.recurrentIntervalType = recurrentIntervalType;
    }

    @Override
    public String realmGet$location() {
        return location;
    }

    @Override
    public void realmSet$location(String location) {
        this.location = location;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public Boolean realmGet$recurrent() {
        return recurrent;
    }

    @Override
    public void realmSet$recurrent(Boolean recurrent) {
        this.recurrent = recurrent;
    }

    @Override
    public RAnniversary realmGet$anniversary() {
        return anniversary;
    }

    @Override
    public void realmSet$anniversary(RAnniversary anniversary) {
        this.anniversary = anniversary;
    }

    @Override
    public Long realmGet$startDate() {
        return startDate;
    }

    @Override
    public void realmSet$startDate(Long startDate) {
        this.startDate = startDate;
    }

    @Override
    public RealmList<RString> realmGet$participants() {
        return participants;
    }

    @Override
    public void realmSet$participants(RealmList<RString> participants) {
        this.participants = participants;
    }

}
