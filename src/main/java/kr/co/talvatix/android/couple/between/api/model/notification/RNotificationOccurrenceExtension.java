/*
 * Stores a notification's occurrence as a Realm object and converts it to and from
 * CNotificationOccurrenceExtension; the occurrence is a whole date plus an exact instant with its
 * zone. The date is kept as the epoch milliseconds of its UTC midnight. The ZonedDateTime is split
 * into instant milliseconds plus a zone id string, and toCObject rebuilds both.
 */
package kr.co.talvatix.android.couple.between.api.model.notification;

import com.google.common.base.Objects;

import io.realm.RNotificationOccurrenceExtensionRealmProxyInterface;
import io.realm.RealmObject;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

public class RNotificationOccurrenceExtension extends RealmObject
        implements RNotificationOccurrenceExtensionRealmProxyInterface {

    /**
     * Epoch milliseconds of the date's midnight in UTC.
     */
    private Long date;
    /**
     * Zone id for millis; it is set together with millis and read by toCObject whenever millis is
     * non-null.
     */
    private String millisTZ;
    private Long millis;

    public RNotificationOccurrenceExtension() {
    }

    public RNotificationOccurrenceExtension(CNotificationOccurrenceExtension cNotificationOccurrenceExtension) {
        if (cNotificationOccurrenceExtension.getDate() != null) {
            // The date's UTC midnight in milliseconds, so epoch day 2 is stored as 172,800,000.
            setDate(cNotificationOccurrenceExtension.getDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        }
        if (cNotificationOccurrenceExtension.getMillis() != null) {
            setMillis(cNotificationOccurrenceExtension.getMillis().toInstant().toEpochMilli());
            setMillisTZ(cNotificationOccurrenceExtension.getMillis().getZone().getId());
        }
    }

    public void setDate(Long date) {
        realmSet$date(date);
    }

    public Long getDate() {
        return realmGet$date();
    }

    public String getMillisTZ() {
        return realmGet$millisTZ();
    }

    public void setMillisTZ(String millisTZ) {
        realmSet$millisTZ(millisTZ);
    }

    public void setMillis(Long millis) {
        realmSet$millis(millis);
    }

    public Long getMillis() {
        return realmGet$millis();
    }


    /**
     * Returns null for null input. The stored date is read back in UTC keeping only year, month
     * and day, so 172,800,000 returns epoch day 2. millis is rebuilt in its saved zone, so the
     * same local time comes back.
     */
    public static CNotificationOccurrenceExtension toCObject(RNotificationOccurrenceExtension rNotificationOccurrenceExtension) {

        if (rNotificationOccurrenceExtension == null) {
            return null;
        }

        CNotificationOccurrenceExtension cNotificationOccurrenceExtension = new CNotificationOccurrenceExtension();

        if (rNotificationOccurrenceExtension.getDate() != null) {
            ZonedDateTime dateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(rNotificationOccurrenceExtension.getDate()), ZoneOffset.UTC);
            cNotificationOccurrenceExtension.setDate(LocalDate.of(dateTime.getYear(), dateTime.getMonthValue(), dateTime.getDayOfMonth()));
        }
        if (rNotificationOccurrenceExtension.getMillis() != null) {
            cNotificationOccurrenceExtension.setMillis(ZonedDateTime.ofInstant(Instant.ofEpochMilli(rNotificationOccurrenceExtension.getMillis()), ZoneId.of(rNotificationOccurrenceExtension.getMillisTZ())));
        }

        return cNotificationOccurrenceExtension;
    }

    /**
     * Compares date and millis only. millisTZ is left out, so the same instant saved under two
     * zones counts as equal, and any exception during comparison yields false.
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
            RNotificationOccurrenceExtension that = (RNotificationOccurrenceExtension) obj;

            if (!Objects.equal(getDate(), that.getDate())) {
                return false;
            }
            return Objects.equal(getMillis(), that.getMillis());

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Proxy interface accessors that back the public getters and setters; on a plain instance they
     * use the private fields directly.
     */
    @Override
    public Long realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(Long date) {
        this.date = date;
    }

    @Override
    public String realmGet$millisTZ() {
        return millisTZ;
    }

    @Override
    public void realmSet$millisTZ(String millisTZ) {
        this.millisTZ = millisTZ;
    }

    @Override
    public Long realmGet$millis() {
        return millis;
    }

    @Override
    public void realmSet$millis(Long millis) {
        this.millis = millis;
    }

}
