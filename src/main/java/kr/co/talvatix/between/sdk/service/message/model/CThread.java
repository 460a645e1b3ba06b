/*
 * Holds a chat thread's own id and the id of the chat room it belongs to.
 */
package kr.co.talvatix.between.sdk.service.message.model;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A chat thread.
 */
@Keep
@KeepClassMembers
public class CThread extends CBaseObject {

    @Bind("id")
    private String id;

    /**
     * Filled from "chat_room_id". It links the thread to a CChatRoom by id string only.
     */
    @Bind("chat_room_id")
    private String chatroomId;

    public String getId() {
        return id;
    }

    public String getChatroomId() {
        return chatroomId;
    }
}
