/*
 * Stores a calendar event as a Realm object keyed by a string id and converts it to and from the
 * CEvent API model. The CEvent constructor and the static toCObject mirror each other. Date-only
 * values become epoch millis at UTC midnight, and zoned date-times are split into epoch millis
 * plus a zone id string. The time zone and the enum values are kept as strings, and alert,
 * anniversary and participants go through RAlert, RAnniversary and RString. A change to one
 * direction has to be matched in the other, because any field the constructor does not set comes
 * back null. Accessors route through realmGet$/realmSet$.
 */
package kr.co.talvatix.android.couple.between.api.model.calendar;

import com.google.common.base.Objects;

import io.realm.RealmList;
import io.realm.REventRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;

import kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary;
import kr.co.talvatix.android.couple.model.realm.primitive.RString;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import kr.co.talvatix.between.api.model.calendar.CEventType;
import kr.co.talvatix.between.api.model.calendar.CRecurrentIntervalType;

public class REvent extends RealmObject implements REventRealmProxyInterface {

    /**
     * 종료 날짜 (UTC Instant)
     */
    private Long endDate;

    /**
     * 일정에 대한 세부 정보
     */
    private String note;

    /**
     * Zone id of the start date-time, such as "Asia/Seoul". It is written together with
     * startDatetime, and toCObject needs it whenever startDatetime is not null.
     */
    private String startDatetimeTZ;

    /**
     * 일정의 시작 날짜와 시간 (UTC Instant, epoch millis)
     */
    private Long startDatetime;

    /**
     * 종료 시간 대의 타임존
     */
    private String endDatetimeTZ;

    /**
     * 일정의 종료 날짜와 시간 (UTC Instant, epoch millis)
     */
    private Long endDatetime;

    /**
     * Event time zone, kept as its ZoneId string id and parsed back with ZoneId.of.
     */
    private String timezone;

    /**
     * 반복 종료 날짜 (UTC Instant)
     */
    private Long recurrentUntilDate;

    /**
     * 일정의 이름 (e.g. 필라테스 PT)
     */
    private String title;

    /**
     * Text of a CEventType value as produced by its toString; toCObject reads back any name that
     * matches no constant as UNKNOWN.
     */
    private String eventType;

    /**
     * 알람 설정
     */
    private RAlert alert;

    /**
     * 이 일정이 하루 종일 진행되는 지 여부 (e.g. 생일)
     */
    private Boolean allDay;

    /**
     * Text of a CRecurrentIntervalType value; a name that matches no constant reads back as
     * UNKNOWN.
     */
    private String recurrentIntervalType;

    /**
     * 일정의 장소
     */
    private String location;

    /**
     * 일정을 식별할 때 사용하는 고유한 아이디
     */
    @PrimaryKey
    @Required
    private String id;

    /**
     * Text of a CEventCategory value; a name that matches no constant reads back as UNKNOWN.
     */
    private String category;

    /**
     * 반복 일정 여부
     */
    private Boolean recurrent;

    /**
     * Optional linked anniversary, built by the constructor from the CEvent's anniversary and
     * turned back with RAnniversary.toCObject.
     */
    private RAnniversary anniversary;

    /**
     * Start date without a time, stored like endDate as the epoch millis of that day's midnight in
     * UTC, so 2020-01-02 is 1577923200000.
     */
    private Long startDate;

    /**
     * participatedThisEvent
     */
    private RealmList<RString> participants;

    public REvent() {
    }

    /**
     * Copies every CEvent field. Each nullable source object is checked first, so a missing value
     * leaves the stored field null. Plain strings and Booleans are copied directly, null included.
     */
    public REvent(CEvent rObj) {
		if (rObj.getEndDate() != null) {
			// Pins the date to midnight UTC; toCObject also reads it in UTC, so it gets the same
			// calendar day back whatever the device zone is.
			setEndDate(rObj.getEndDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
		}
		setNote(rObj.getNote());
		if (rObj.getStartDatetime() != null) {
			// A Long alone loses the zone, so the instant and the zone id go into two fields
			// written together; toCObject relies on the pair. For example
			// 2020-01-01T09:00+09:00[Asia/Seoul] gives 1577836800000 and "Asia/Seoul".
			setStartDatetime(rObj.getStartDatetime().toInstant().toEpochMilli());
            setStartDatetimeTZ(rObj.getStartDatetime().getZone().getId());
		}
		if (rObj.getEndDatetime() != null) {
			// Same millis-plus-zone-id split as the start date-time.
			setEndDatetime(rObj.getEndDatetime().toInstant().toEpochMilli());
            setEndDatetimeTZ(rObj.getEndDatetime().getZone().getId());
		}
        if (rObj.getTimezone() != null) {
            setTimezone(rObj.getTimezone().getId());
        }
		if (rObj.getRecurrentUntilDate() != null) {
            setRecurrentUntilDate(rObj.getRecurrentUntilDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
		}
		setTitle(rObj.getTitle());
		if (rObj.getEventType() != null) {
			// Stores the enum by its toString; toCObject parses it back with valueOf, which
			// matches constant names only.
			setEventType(rObj.getEventType().toString());
		}
		if (rObj.getAlert() != null) {
			// Builds a new child object from the API model on each conversion rather than reusing
			// an existing one.
			setAlert(new RAlert(rObj.getAlert()));
		}
		setAllDay(rObj.getAllDay());
		if (rObj.getRecurrentIntervalType() != null) {
			setRecurrentIntervalType(rObj.getRecurrentIntervalType().toString());
		}
		setLocation(rObj.getLocation());
		// The id becomes the primary key. The field is @Required, so Realm rejects storing an
		// event whose CEvent id is null.
		setId(rObj.getId());
		if (rObj.getCategory() != null) {
			setCategory(rObj.getCategory().toString());
		}
		setRecurrent(rObj.getRecurrent());
		if (rObj.getAnniversary() != null) {
			setAnniversary(new RAnniversary(rObj.getAnniversary()));
		}
		if (rObj.getStartDate() != null) {
			setStartDate(rObj.getStartDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
		}
		if (rObj.getParticipants() != null) {
			// Each participant id is wrapped in an RString for the RealmList. Null ids are skipped
			// and a null list leaves the field null.
			RealmList<RString> list = new RealmList<>();
			for (String oaRObj: rObj.getParticipants()) {
				if (oaRObj != null) {
					list.add(new RString(oaRObj));
				}
			}
			setParticipants(list);
		}
    }

    /**
     * 종료 날짜 (UTC Instant)
     */
    public void setEndDate(Long endDate) {
        realmSet$endDate(endDate);
    }

    /**
     * 종료 날짜 (UTC Instant)
     */
    public Long getEndDate() {
        return realmGet$endDate();
    }

    /**
     * 일정에 대한 세부 정보
     */
    public void setNote(String note) {
        realmSet$note(note);
    }

    /**
     * 일정에 대한 세부 정보
     */
    public String getNote() {
        return realmGet$note();
    }

    public String getStartDatetimeTZ() {
        return realmGet$startDatetimeTZ();
    }

    public void setStartDatetimeTZ(String startDatetimeTZ) {
        realmSet$startDatetimeTZ(startDatetimeTZ);
    }

    /**
     * 일정의 시작 날짜와 시간 (UTC Instant, epoch millis)
     */
    public void setStartDatetime(Long startDatetime) {
        realmSet$startDatetime(startDatetime);
    }

    /**
     * 일정의 시작 날짜와 시간 (UTC Instant, epoch millis)
     */
    public Long getStartDatetime() {
        return realmGet$startDatetime();
    }

    public String getEndDatetimeTZ() {
        return realmGet$endDatetimeTZ();
    }

    public void setEndDatetimeTZ(String endDatetimeTZ) {
        realmSet$endDatetimeTZ(endDatetimeTZ);
    }

    /**
     * 일정의 종료 날짜와 시간 (UTC Instant, epoch millis)
     */
    public void setEndDatetime(Long endDatetime) {
        realmSet$endDatetime(endDatetime);
    }

    /**
     * 일정의 종료 날짜와 시간 (UTC Instant, epoch millis)
     */
    public Long getEndDatetime() {
        return realmGet$endDatetime();
    }

    /**
     * 이 일정의 타임존
     */
    public void setTimezone(String timezone) {
        realmSet$timezone(timezone);
    }

    /**
     * 이 일정의 타임존.
     */
    public String getTimezone() {
        return realmGet$timezone();
    }

    /**
     * 반복 종료 날짜 (UTC Instant)
     */
    public void setRecurrentUntilDate(Long recurrentUntilDate) {
        realmSet$recurrentUntilDate(recurrentUntilDate);
    }

    /**
     * 반복 종료 날짜 (UTC Instant)
     */
    public Long getRecurrentUntilDate() {
        return realmGet$recurrentUntilDate();
    }

    /**
     * 일정의 이름 (e.g. 필라테스 PT)
     */
    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * 일정의 이름 (e.g. 필라테스 PT)
     */
    public String getTitle() {
        return realmGet$title();
    }

    public void setEventType(String eventType) {
        realmSet$eventType(eventType);
    }

    public String getEventType() {
        return realmGet$eventType();
    }

    /**
     * 알람 설정
     */
    public void setAlert(RAlert alert) {
        realmSet$alert(alert);
    }

    /**
     * 알람 설정
     */
    public RAlert getAlert() {
        return realmGet$alert();
    }

    /**
     * 이 일정이 하루 종일 진행되는 지 여부 (e.g. 생일)
     */
    public void setAllDay(Boolean allDay) {
        realmSet$allDay(allDay);
    }

    /**
     * 이 일정이 하루 종일 진행되는 지 여부 (e.g. 생일)
     */
    public Boolean getAllDay() {
        return realmGet$allDay();
    }

    public void setRecurrentIntervalType(String recurrentIntervalType) {
        realmSet$recurrentIntervalType(recurrentIntervalType);
    }

    public String getRecurrentIntervalType() {
        return realmGet$recurrentIntervalType();
    }

    /**
     * 일정의 장소
     */
    public void setLocation(String location) {
        realmSet$location(location);
    }

    /**
     * 일정의 장소
     */
    public String getLocation() {
        return realmGet$location();
    }

    /**
     * 일정을 식별할 때 사용하는 고유한 아이디
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    /**
     * 일정을 식별할 때 사용하는 고유한 아이디
     */
    public String getId() {
        return realmGet$id();
    }

    public void setCategory(String category) {
        realmSet$category(category);
    }

    public String getCategory() {
        return realmGet$category();
    }

    /**
     * 반복 일정 여부
     */
    public void setRecurrent(Boolean recurrent) {
        realmSet$recurrent(recurrent);
    }

    /**
     * 반복 일정 여부
     */
    public Boolean getRecurrent() {
        return realmGet$recurrent();
    }

    public void setAnniversary(RAnniversary anniversary) {
        realmSet$anniversary(anniversary);
    }

    public RAnniversary getAnniversary() {
        return realmGet$anniversary();
    }

    /**
     * 시작 날짜 (UTC Instant)
     */
    public void setStartDate(Long startDate) {
        realmSet$startDate(startDate);
    }

    /**
     * 시작 날짜 (UTC Instant)
     */
    public Long getStartDate() {
        return realmGet$startDate();
    }

    /**
     * participatedThisEvent
     */
    public void setParticipants(RealmList<RString> participants) {
        realmSet$participants(participants);
    }

    /**
     * participatedThisEvent
     */
    public RealmList<RString> getParticipants() {
        return realmGet$participants();
    }

    /**
     * Rebuilds a CEvent from the stored values and returns null for null input. ZoneId.of throws
     * when a date-time's zone id field is null or names no zone, so each millis value must be
     * stored together with its zone id.
     */
    public static CEvent toCObject(REvent rObj) {
        if (rObj == null) return null;
        CEvent cObj = new CEvent();
        if (rObj.getEndDate() != null) {
            // Reads the millis back in UTC, the same zone used when writing, which yields the
            // stored calendar date: 1577923200000 gives 2020-01-02.
            ZonedDateTime inputData = ZonedDateTime.ofInstant(Instant.ofEpochMilli(rObj.getEndDate()), ZoneOffset.UTC);
            cObj.setEndDate(LocalDate.of(inputData.getYear(), inputData.getMonthValue(), inputData.getDayOfMonth()));
        }
        cObj.setNote(rObj.getNote());
        if (rObj.getStartDatetime() != null) {
            // Rebuilds the instant in its saved zone, so the wall-clock time and zone match what
            // the constructor received.
            cObj.setStartDatetime(ZonedDateTime.ofInstant(Instant.ofEpochMilli(rObj.getStartDatetime()), ZoneId.of(rObj.getStartDatetimeTZ())));
        }
        if (rObj.getEndDatetime() != null) {
            cObj.setEndDatetime(ZonedDateTime.ofInstant(Instant.ofEpochMilli(rObj.getEndDatetime()), ZoneId.of(rObj.getEndDatetimeTZ())));
        }
        if (rObj.getTimezone() != null) {
            cObj.setTimezone(ZoneId.of(rObj.getTimezone()));
        }
        if (rObj.getRecurrentUntilDate() != null) {
            ZonedDateTime inputData = ZonedDateTime.ofInstant(Instant.ofEpochMilli(rObj.getRecurrentUntilDate()), ZoneOffset.UTC);
            cObj.setRecurrentUntilDate(LocalDate.of(inputData.getYear(), inputData.getMonthValue(), inputData.getDayOfMonth()));
        }
        cObj.setTitle(rObj.getTitle());
        if (rObj.getEventType() != null) {
            try {
                // valueOf throws IllegalArgumentException for a string that names no constant.
                // Such stored values map to UNKNOWN instead of failing the whole conversion.
                cObj.setEventType(CEventType.valueOf(rObj.getEventType()));
            } catch (IllegalArgumentException e) {
                cObj.setEventType(CEventType.UNKNOWN);
            }
        }
        if (rObj.getAlert() != null) {
            cObj.setAlert(RAlert.toCObject(rObj.getAlert()));
        }
        cObj.setAllDay(rObj.getAllDay());
        if (rObj.getRecurrentIntervalType() != null) {
            try {
                // Same fallback to UNKNOWN for an unmatched interval type name.
                cObj.setRecurrentIntervalType(CRecurrentIntervalType.valueOf(rObj.getRecurrentIntervalType()));
            } catch (IllegalArgumentException e) {
                cObj.setRecurrentIntervalType(CRecurrentIntervalType.UNKNOWN);
            }
        }
        cObj.setLocation(rObj.getLocation());
        cObj.setId(rObj.getId());
        if (rObj.getCategory() != null) {
            try {
                // Same fallback to UNKNOWN for an unmatched category name.
                cObj.setCategory(CEventCategory.valueOf(rObj.getCategory()));
            } catch (IllegalArgumentException e) {
                cObj.setCategory(CEventCategory.UNKNOWN);
            }
        }
        cObj.setRecurrent(rObj.getRecurrent());
        if (rObj.getAnniversary() != null) {
            cObj.setAnniversary(RAnniversary.toCObject(rObj.getAnniversary()));
        }
        if (rObj.getStartDate() != null) {
            ZonedDateTime inputData = ZonedDateTime.ofInstant(Instant.ofEpochMilli(rObj.getStartDate()), ZoneOffset.UTC);
            cObj.setStartDate(LocalDate.of(inputData.getYear(), inputData.getMonthValue(), inputData.getDayOfMonth()));
        }
        if (rObj.getParticipants() != null) {
            ArrayList<String> list = new ArrayList<>();
            for (RString oaRObj: rObj.getParticipants()) {
                if (oaRObj != null) {
                    // Unwraps each RString back to its string, skipping null elements and keeping
                    // list order.
                    list.add(oaRObj.getValue());
                }
            }
            cObj.setParticipants(list);
        }
        return cObj;
    }

    /**
     * Compares every stored field with Guava's null-safe Objects.equal except startDatetimeTZ and
     * endDatetimeTZ, so events at the same instants in different zones count as equal. The alert
     * and anniversary are compared with their own equals, and any exception while reading yields
     * false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        try {
            if (o == null || getClass() != o.getClass()) return false;

            REvent rObj = (REvent) o;

            if (!Objects.equal(getEndDate(), rObj.getEndDate())) return false;
            if (!Objects.equal(getNote(), rObj.getNote())) return false;
            if (!Objects.equal(getStartDatetime(), rObj.getStartDatetime())) return false;
            if (!Objects.equal(getEndDatetime(), rObj.getEndDatetime())) return false;
            if (!Objects.equal(getTimezone(), rObj.getTimezone())) return false;
            if (!Objects.equal(getRecurrentUntilDate(), rObj.getRecurrentUntilDate())) return false;
            if (!Objects.equal(getTitle(), rObj.getTitle())) return false;
            if (!Objects.equal(getEventType(), rObj.getEventType())) return false;
            if (!Objects.equal(getAlert(), rObj.getAlert())) return false;
            if (!Objects.equal(getAllDay(), rObj.getAllDay())) return false;
            if (!Objects.equal(getRecurrentIntervalType(), rObj.getRecurrentIntervalType())) return false;
            if (!Objects.equal(getLocation(), rObj.getLocation())) return false;
            if (!Objects.equal(getId(), rObj.getId())) return false;
            if (!Objects.equal(getCategory(), rObj.getCategory())) return false;
            if (!Objects.equal(getRecurrent(), rObj.getRecurrent())) return false;
            if (!Objects.equal(getAnniversary(), rObj.getAnniversary())) return false;
            if (!Objects.equal(getStartDate(), rObj.getStartDate())) return false;
            if (!Objects.equal(getParticipants(), rObj.getParticipants())) return false;
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Plain backing accessors for the proxy interface; the public getters and setters above
     * delegate to them.
     */
    @Override
    public Long realmGet$endDate() {
        return endDate;
    }

    @Override
    public void realmSet$endDate(Long value) {
        this.endDate = value;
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
    public String realmGet$startDatetimeTZ() {
        return startDatetimeTZ;
    }

    @Override
    public void realmSet$startDatetimeTZ(String value) {
        this.startDatetimeTZ = value;
    }

    @Override
    public Long realmGet$startDatetime() {
        return startDatetime;
    }

    @Override
    public void realmSet$startDatetime(Long value) {
        this.startDatetime = value;
    }

    @Override
    public String realmGet$endDatetimeTZ() {
        return endDatetimeTZ;
    }

    @Override
    public void realmSet$endDatetimeTZ(String value) {
        this.endDatetimeTZ = value;
    }

    @Override
    public Long realmGet$endDatetime() {
        return endDatetime;
    }

    @Override
    public void realmSet$endDatetime(Long value) {
        this.endDatetime = value;
    }

    @Override
    public String realmGet$timezone() {
        return timezone;
    }

    @Override
    public void realmSet$timezone(String value) {
        this.timezone = value;
    }

    @Override
    public Long realmGet$recurrentUntilDate() {
        return recurrentUntilDate;
    }

    @Override
    public void realmSet$recurrentUntilDate(Long value) {
        this.recurrentUntilDate = value;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public String realmGet$eventType() {
        return eventType;
    }

    @Override
    public void realmSet$eventType(String value) {
        this.eventType = value;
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
    public Boolean realmGet$allDay() {
        return allDay;
    }

    @Override
    public void realmSet$allDay(Boolean value) {
        this.allDay = value;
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
    public String realmGet$location() {
        return location;
    }

    @Override
    public void realmSet$location(String value) {
        this.location = value;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public void realmSet$category(String value) {
        this.category = value;
    }

    @Override
    public Boolean realmGet$recurrent() {
        return recurrent;
    }

    @Override
    public void realmSet$recurrent(Boolean value) {
        this.recurrent = value;
    }

    @Override
    public RAnniversary realmGet$anniversary() {
        return anniversary;
    }

    @Override
    public void realmSet$anniversary(RAnniversary value) {
        this.anniversary = value;
    }

    @Override
    public Long realmGet$startDate() {
        return startDate;
    }

    @Override
    public void realmSet$startDate(Long value) {
        this.startDate = value;
    }

    @Override
    public RealmList<RString> realmGet$participants() {
        return participants;
    }

    @Override
    public void realmSet$participants(RealmList<RString> value) {
        this.participants = value;
    }
}
