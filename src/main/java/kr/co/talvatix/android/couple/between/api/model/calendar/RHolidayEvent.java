/*
 * Stores a single holiday as a database object. The date is kept as epoch milliseconds and the
 * type as a string, because the stored fields are a Long and a String. The constructor converts
 * from CHolidayEvent: the LocalDate becomes the millisecond value of UTC midnight, and the enum
 * becomes its string form. toCObject reverses both conversions and falls back to UNKNOWN for a
 * type string it cannot match. equals compares the stored forms.
 */
package kr.co.talvatix.android.couple.between.api.model.calendar;

import com.google.common.base.Objects;

import io.realm.RHolidayEventRealmProxyInterface;
import io.realm.RealmObject;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

public class RHolidayEvent extends RealmObject implements RHolidayEventRealmProxyInterface {
    /**
     * Holds the epoch milliseconds of midnight UTC on the holiday's day, or null when the source
     * had no date.
     */
    private Long date;
    private String referenceId;
    private String displayName;
    private String type;

    public RHolidayEvent(){
    }

    public RHolidayEvent(CHolidayEvent obj){
        if(obj.getDate() != null) {
            // The date is anchored to UTC midnight. The day after the epoch start becomes
            // 86400000. Reading it back in UTC in toCObject gives the same year, month and day,
            // whatever the device zone.
            setDate(obj.getDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        }
        setReferenceId(obj.getReferenceId());
        setDisplayName(obj.getDisplayName());
        if(obj.getType() != null) {
            // The type is stored through toString and read back with valueOf. The two only match
            // while toString returns the constant's name.
            setType(obj.getType().toString());
        }
    }

    public void setDate(Long date){
        realmSet$date(date);
    }

    public Long getDate(){
        return realmGet$date();
    }

    public void setReferenceId(String referenceId){
        realmSet$referenceId(referenceId);
    }

    public String getReferenceId(){
        return realmGet$referenceId();
    }

    public void setDisplayName(String displayName){
        realmSet$displayName(displayName);
    }

    public String getDisplayName(){
        return realmGet$displayName();
    }

    public void setType(String type){
        realmSet$type(type);
    }

    public String getType(){
        return realmGet$type();
    }

    /**
     * A null input returns null. A null date or type leaves that field unset on the result.
     */
    public static CHolidayEvent toCObject(RHolidayEvent obj) {
        CHolidayEvent ret = null;

        if(obj == null)  ret = null;
        else {
            ret = new CHolidayEvent();

            if(obj.getDate() != null) {
                // The milliseconds are decoded in UTC, matching the encoding. Only year, month and
                // day are kept, so any time-of-day part is dropped: 86400000 gives back the day
                // after the epoch start.
                ZonedDateTime zonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(obj.getDate()), ZoneOffset.UTC);
                ret.setDate(LocalDate.of(zonedDateTime.getYear(), zonedDateTime.getMonthValue(), zonedDateTime.getDayOfMonth()));
            }
            ret.setReferenceId(obj.getReferenceId());
            ret.setDisplayName(obj.getDisplayName());
            if(obj.getType() != null) {
                // valueOf throws for a string that names no CHolidayType constant. That case maps
                // to UNKNOWN, so stored data with an unknown type still converts.
                try {
                    ret.setType(CHolidayType.valueOf(obj.getType()));
                } catch (IllegalArgumentException ex) {
                    ret.setType(CHolidayType.UNKNOWN);
                }
            }
        }

        return ret;
    }

    @Override
    public boolean equals(Object obj){
        try {
            if (this != obj) {
                if (obj == null || getClass() != obj.getClass()) return false;
                RHolidayEvent comp = (RHolidayEvent)obj;

                // The comparison uses the raw millisecond and string values, not the converted
                // LocalDate or enum.
                if(!Objects.equal(getDate(), comp.getDate())) return false;
                if(!Objects.equal(getReferenceId(), comp.getReferenceId())) return false;
                if(!Objects.equal(getDisplayName(), comp.getDisplayName())) return false;
                if(!Objects.equal(getType(), comp.getType())) return false;

            }

            return true;
        } catch (Exception e) { return false; }
    }

    /**
     * The public getters and setters delegate to these proxy-interface accessors.
     */
    @Override
    public Long realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(Long value) {
        this.date = value;
    }

    @Override
    public String realmGet$referenceId() {
        return referenceId;
    }

    @Override
    public void realmSet$referenceId(String value) {
        this.referenceId = value;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public void realmSet$displayName(String value) {
        this.displayName = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }
}
