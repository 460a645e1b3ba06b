/*
 * Persists one alert lead time in minutes as a Realm object and converts it to and from the
 * CDuration API model. The Integer, null included, is copied as is in both directions, and the
 * public accessors go through realmGet$/realmSet$.
 */
package kr.co.talvatix.android.couple.between.api.model.calendar;

import com.google.common.base.Objects;

import io.realm.RDurationRealmProxyInterface;
import io.realm.RealmObject;
import kr.co.talvatix.between.api.model.calendar.CDuration;

public class RDuration extends RealmObject implements RDurationRealmProxyInterface {

    private Integer minutes;

    public RDuration() {
    }

    public RDuration(CDuration rObj) {
        setMinutes(rObj.getMinutes());
    }

    /**
     * 분단위의 duration
     */
    public void setMinutes(Integer minutes) {
        realmSet$minutes(minutes);
    }

    /**
     * 분단위의 duration
     */
    public Integer getMinutes() {
        return realmGet$minutes();
    }

    /**
     * Returns null for null input; otherwise returns a new CDuration with the same minutes value,
     * which may be null.
     */
    public static CDuration toCObject(RDuration rObj) {
        if (rObj == null) return null;
        CDuration cObj = new CDuration();
        cObj.setMinutes(rObj.getMinutes());
        return cObj;
    }

    /**
     * Equal when the minutes match by null-safe comparison; an exception while reading yields
     * false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        try {
            if (o == null || getClass() != o.getClass()) return false;

            RDuration rObj = (RDuration) o;

            if (!Objects.equal(getMinutes(), rObj.getMinutes())) return false;
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @Override
    public Integer realmGet$minutes() {
        return minutes;
    }

    @Override
    public void realmSet$minutes(Integer value) {
        this.minutes = value;
    }
}
