/*
 * Holds one entry of a batched message call. It carries a success flag, the name of the object it
 * answers, an optional error and three result slots, one for each kind of object.
 */
package kr.co.talvatix.between.sdk.service.message.model;

import kr.co.talvatix.android.couple.between.sdk.service.message.model.CMessageObjectRes;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * One response of a batched message call.
 */
@Keep
@KeepClassMembers
public class CResponse extends CBaseObject {

    /**
     * A boxed Boolean, so null means the flag was not sent.
     */
    @Bind("success")
    private Boolean success;

    /**
     * The three CObjectName constants line up with messagesRes, subscriptionsRes and chatRoomRes.
     * Nothing in this class checks that only the matching slot is filled.
     */
    @Bind("objectName")
    private CObjectName objectName;

    /**
     * The error for this entry of the batch. It is null when the key is absent.
     */
    @Bind("baseException")
    private CBaseException baseException;

    /**
     * Filled from "messagesRes", and null when that key is absent.
     */
    @Bind("messagesRes")
    private CMessageObjectRes messagesRes;

    @Bind("chatRoomRes")
    private CChatRoomObjectRes chatRoomRes;

    @Bind("subscriptionsRes")
    private CSubscriptionsObjectRes subscriptionsRes;

    public Boolean getSuccess() {
        return success;
    }

    public CObjectName getObjectName() {
        return objectName;
    }

    public CBaseException getBaseException() {
        return baseException;
    }

    public CMessageObjectRes getMessagesRes() {
        return messagesRes;
    }

    public CChatRoomObjectRes getChatRoomRes() {
        return chatRoomRes;
    }

    public CSubscriptionsObjectRes getSubscriptionsRes() {
        return subscriptionsRes;
    }
}
