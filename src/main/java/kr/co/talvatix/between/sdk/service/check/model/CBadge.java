/*
 * Holds a feature badge flag and the version it belongs to. It can come from the server or be
 * built directly through the two-argument constructor.
 */
package kr.co.talvatix.between.sdk.service.check.model;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Whether a feature shows its badge, and the version the badge was raised at.
 */
@Keep
@KeepClassMembers
public class CBadge {

    /**
     * A boxed Boolean, so null means no value was given, which is distinct from false.
     */
    @Bind("value")
    private Boolean value;

    @Bind("version")
    private Long version;

    /**
     * Leaves both fields null until they are set.
     */
    public CBadge() {
    }

    /**
     * Stores both arguments as given, nulls included.
     */
    public CBadge(Boolean value, Long version) {
        this.value = value;
        this.version = version;
    }

    public Boolean getValue() {
        return value;
    }

    public void setValue(Boolean value) {
        this.value = value;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }
}
