package kr.co.talvatix.between.sdk.service.message.model;

import java.util.List;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The couple's chat room.
 */
@Keep
@KeepClassMembers
public class CChatRoom extends CBaseObject {

    @Bind("id")
    private String id;

    @Bind("members")
    private List<CChatMember> members;

    public String getId() {
        return id;
    }

    public List<CChatMember> getMembers() {
        return members;
    }

    /**
     * True when the member with the given user id has read at least one message.
     */
    public boolean hasPartnerLastRead(String userId) {
        return getPrefixedLastMessageID(null, userId) != null;
    }

    /**
     * The id of the last message the member read in the thread, or null when the member is not in
     * the room or has read nothing.
     */
    public String getPrefixedLastMessageID(String threadId, String userId) {
        if (members != null) {
            for (CChatMember member : members) {
                if (member.getUserId() != null && member.getUserId().equals(userId)) {
                    return member.getLastRead();
                }
            }
        }
        return null;
    }
}
