package kr.co.talvatix.android.couple.between.api.model.freecall;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A free-call room of the couple: who opened it and when, and the call's state (CALL_STARTED while
 * it rings, CALLING once answered, CALL_END).
 */
@JsonObject
public class CCallRoomDTO {

    @JsonField(name = "id")
    String id;

    @JsonField(name = "relationship_id")
    String relationshipId;

    @JsonField(name = "caller_id")
    String callerId;

    @JsonField(name = "created_time")
    Long createdTime;

    @JsonField(name = "state")
    String state;

    public String getId() {
        return id;
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    public String getCallerId() {
        return callerId;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public String getState() {
        return state;
    }
}
