/*
 * Wraps the chat room returned under the "getRes" key of a chat room call.
 */
package kr.co.talvatix.between.sdk.service.message.model;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The result of a chat room call.
 */
@Keep
@KeepClassMembers
public class CChatRoomObjectRes extends CBaseObject {

    /**
     * Null when the response holds no "getRes" object.
     */
    @Bind("getRes")
    private CChatRoom getRes;

    public CChatRoom getGetRes() {
        return getRes;
    }
}
