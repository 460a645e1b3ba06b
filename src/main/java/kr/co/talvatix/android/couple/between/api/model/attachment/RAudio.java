/*
 * Stores an audio clip's duration and source in Realm and converts it to and from CAudio field by
 * field, with no validation. Public accessors route through the realmGet$ and realmSet$
 * proxy-interface methods, and equals compares both fields through them.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment;

import com.google.common.base.Objects;

import io.realm.RAudioRealmProxyInterface;
import io.realm.RealmObject;

public class RAudio extends RealmObject implements RAudioRealmProxyInterface {
    private Long duration;
    private String source;

    public RAudio() {
    }

    /**
     * v must not be null; a null duration or source is copied as null.
     */
    public RAudio(CAudio v) {
        setDuration(v.getDuration());
        setSource(v.getSource());
    }

    public void setDuration(Long duration) {
        realmSet$duration(duration);
    }

    public Long getDuration() {
        return realmGet$duration();
    }

    public void setSource(String source) {
        realmSet$source(source);
    }

    public String getSource() {
        return realmGet$source();
    }

    /**
     * A null argument returns null; otherwise both fields are copied into a new CAudio.
     */
    public static CAudio toCObject(RAudio v) {
        if (v == null) {
            return null;
        }

        CAudio ret = new CAudio();

        ret.setDuration(v.getDuration());
        ret.setSource(v.getSource());

        return ret;
    }

    /**
     * Equal only for the same runtime class with equal duration and source; any exception from a
     * getter gives false.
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
            final RAudio that = (RAudio) other;
            if (!Objects.equal(this.getDuration(), that.getDuration())) {
                return false;
            }
            if (!Objects.equal(this.getSource(), that.getSource())) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public Long realmGet$duration() {
        return duration;
    }

    @Override
    public String realmGet$source() {
        return source;
    }

    @Override
    public void realmSet$duration(Long duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$source(String source) {
        this.source = source;
    }
}
