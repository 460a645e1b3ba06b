/*
 * Carries one letter as read from JSON: its id, sender and receiver, its content, its scheduled
 * and created times and whether the receiver has read it. The class has only getters, so the
 * fields are filled in only by the JSON mapping. isMine compares the sender with the signed-in
 * user's id, which it gets from the state context.
 */
package kr.co.talvatix.android.couple.between.api.model.letter;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * A letter between the couple. With a scheduled_time it is a time capsule that opens then.
 */
@JsonObject
public class CLetter {

    @JsonField(name = "id")
    String id;

    @JsonField(name = "from")
    String from;

    @JsonField(name = "to")
    String to;

    @JsonField(name = "content")
    CLetterContent content;

    @JsonField(name = "scheduled_time")
    Long scheduledTime;

    @JsonField(name = "created_time")
    Long createdTime;

    @JsonField(name = "receiver_read")
    Boolean receiverRead;

    public String getId() {
        return id;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public CLetterContent getContent() {
        return content;
    }

    public Long getScheduledTime() {
        return scheduledTime;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public Boolean getReceiverRead() {
        return receiverRead;
    }

    /**
     * A null from always gives false. from is the receiver of equals, so a null user id from
     * UserStates also gives false and does not throw.
     */
    public boolean isMine(StateCtx stateCtx) {
        return from != null && from.equals(UserStates.getUserId(stateCtx));
    }
}
