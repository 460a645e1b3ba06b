/*
 * Wraps one Boolean under the value key. getValue returns null when it is unset, so unboxing it to
 * boolean would throw NullPointerException.
 */
package kr.co.talvatix.between.sdk.service.api.model;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A single boolean answer.
 */
@Keep
@KeepClassMembers
public class CBoolean extends CBaseObject {

    @Bind("value")
    private Boolean value;

    public Boolean getValue() {
        return value;
    }
}
