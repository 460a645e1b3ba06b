package kr.co.talvatix.android.couple.between.api.service.relationship.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import kr.co.talvatix.android.couple.between.api.model.relationship.CRelationship;
import kr.co.talvatix.between.api.model.relationship.CRecoverResultStatus;

/**
 * The result of recovering or resetting a disconnected relationship; the relationship comes back
 * only when it was recovered.
 */
@JsonObject
public class RecoverRelationshipResponse {

    @JsonField(name = "status")
    CRecoverResultStatus status;

    @JsonField(name = "relationship")
    CRelationship relationship;

    public CRecoverResultStatus getStatus() {
        return status;
    }

    public CRelationship getRelationship() {
        return relationship;
    }
}
