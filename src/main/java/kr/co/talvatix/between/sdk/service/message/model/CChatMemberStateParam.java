/*
 * Wraps a single chat member state read from the "state" key.
 */
package kr.co.talvatix.between.sdk.service.message.model;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A chat member's state as the server took it.
 */
@Keep
@KeepClassMembers
public class CChatMemberStateParam extends CBaseObject {

    /**
     * Takes one of ST_ACTIVE, ST_COMPOSING or ST_PAUSED, or null when the key is absent.
     */
    @Bind("state")
    private CChatMemberState state;

    public CChatMemberState getState() {
        return state;
    }
}
