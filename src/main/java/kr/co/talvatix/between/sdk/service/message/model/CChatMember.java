/*
 * Holds one chat room member's user id, last-read marker and activity state. CChatRoom scans a
 * list of these to find what a given user has read.
 */
package kr.co.talvatix.between.sdk.service.message.model;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A member of the chat room.
 */
@Keep
@KeepClassMembers
public class CChatMember extends CBaseObject {

    /**
     * This class reads camelCase keys such as "userId" and "lastRead", not the snake_case keys the
     * api models use.
     */
    @Bind("userId")
    private String userId;

    /**
     * The id of the last message read. CChatRoom returns it as is, and null means nothing has been
     * read.
     */
    @Bind("lastRead")
    private String lastRead;

    @Bind("state")
    private CChatMemberState state;

    public String getUserId() {
        return userId;
    }

    public String getLastRead() {
        return lastRead;
    }

    public CChatMemberState getState() {
        return state;
    }
}
