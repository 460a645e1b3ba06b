/*
 * Stores a time interval as two instants and converts it to and from the CEventInterval API model.
 * Each instant is split into epoch millis and a zone id string. The constructor writes each millis
 * value together with its zone id, and toCObject joins them back into ZonedDateTime values. Either
 * end can be null on its own, and accessors go through realmGet$/realmSet$.
 */
package kr.co.talvatix.android.couple.between.api.model.calendar;

import com.google.common.base.Objects;

import io.realm.REventIntervalRealmProxyInterface;
import io.realm.RealmObject;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class REventInterval extends RealmObject implements REventIntervalRealmProxyInterface {

    /**
     * Zone id for endMillis. It is written only together with endMillis, and toCObject needs it
     * whenever endMillis is set.
     */
    private String endMillisTZ;

    private Long endMillis;

    /**
     * Zone id for startMillis, paired the same way.
     */
    private String startMillisTZ;

    private Long startMillis;

    public REventInterval() {
    }

    /**
     * Splits each present ZonedDateTime into its instant and zone id, so
     * 2020-01-01T09:00+09:00[Asia/Seoul] becomes startMillis 1577836800000 and startMillisTZ
     * "Asia/Seoul". A null end or start leaves both of its fields null.
     */
    public REventInterval(CEventInterval rObj) {
		if (rObj.getEndMillis() != null) {
			setEndMillis(rObj.getEndMillis().toInstant().toEpochMilli());
            setEndMillisTZ(rObj.getEndMillis().getZone().getId());
		}
		if (rObj.getStartMillis() != null) {
			setStartMillis(rObj.getStartMillis().toInstant().toEpochMilli());
            setStartMillisTZ(rObj.getStartMillis().getZone().getId());
		}
    }

    public String getEndMillisTZ() {
        return realmGet$endMillisTZ();
    }

    public void setEndMillisTZ(String endMillisTZ) {
        realmSet$endMillisTZ(endMillisTZ);
    }

    public void setEndMillis(Long endMillis) {
        realmSet$endMillis(endMillis);
    }

    public Long getEndMillis() {
        return realmGet$endMillis();
    }

    public String getStartMillisTZ() {
        return realmGet$startMillisTZ();
    }

    public void setStartMillisTZ(String startMillisTZ) {
        realmSet$startMillisTZ(startMillisTZ);
    }

    public void setStartMillis(Long startMillis) {
        realmSet$startMillis(startMillis);
    }

    public Long getStartMillis() {
        return realmGet$startMillis();
    }

    /**
     * Returns null for null input. Each end is rebuilt from its millis in its stored zone. When
     * the millis are set but the zone id is null or not a valid zone, ZoneId.of throws.
     */
    public static CEventInterval toCObject(REventInterval rObj) {
        if (rObj == null) return null;
        CEventInterval cObj = new CEventInterval();
        if (rObj.getEndMillis() != null) {
            cObj.setEndMillis(ZonedDateTime.ofInstant(Instant.ofEpochMilli(rObj.getEndMillis()), ZoneId.of(rObj.getEndMillisTZ())));
        }
        if (rObj.getStartMillis() != null) {
            cObj.setStartMillis(ZonedDateTime.ofInstant(Instant.ofEpochMilli(rObj.getStartMillis()), ZoneId.of(rObj.getStartMillisTZ())));
        }
        return cObj;
    }

    /**
     * Checks only the two millis values, not their zone ids, so the same instants in different
     * zones count as equal. An exception while reading yields false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        try {
            if (o == null || getClass() != o.getClass()) return false;

            REventInterval rObj = (REventInterval) o;

            if (!Objects.equal(getEndMillis(), rObj.getEndMillis())) return false;
            if (!Objects.equal(getStartMillis(), rObj.getStartMillis())) return false;
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Plain backing accessors behind the proxy interface, used by the public getters and setters.
     */
    @Override
    public String realmGet$endMillisTZ() {
        return endMillisTZ;
    }

    @Override
    public void realmSet$endMillisTZ(String value) {
        this.endMillisTZ = value;
    }

    @Override
    public Long realmGet$endMillis() {
        return endMillis;
    }

    @Override
    public void realmSet$endMillis(Long value) {
        this.endMillis = value;
    }

    @Override
    public String realmGet$startMillisTZ() {
        return startMillisTZ;
    }

    @Override
    public void realmSet$startMillisTZ(String value) {
        this.startMillisTZ = value;
    }

    @Override
    public Long realmGet$startMillis() {
        return startMillis;
    }

    @Override
    public void realmSet$startMillis(Long value) {
        this.startMillis = value;
    }
}
