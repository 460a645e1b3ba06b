package kr.co.talvatix.android.couple.between.api.model.freecall;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A free-call room of the couple: who opened it and when.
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
}
