package kr.co.talvatix.android.couple.between.api.service.relationship.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import kr.co.talvatix.android.couple.between.api.model.account.CPendingRequest;
import kr.co.talvatix.android.couple.between.api.model.relationship.CRelationship;
import kr.co.talvatix.between.api.model.relationship.CCreateRelationshipStatus;

/**
 * The result of a pairing request: the new relationship once the partner's request matched, or the
 * request left waiting for the partner.
 */
@JsonObject
public class CreateRelationshipResponse {

    @JsonField(name = "status")
    CCreateRelationshipStatus status;

    @JsonField(name = "relationship")
    CRelationship relationship;

    @JsonField(name = "request")
    CPendingRequest request;

    public CCreateRelationshipStatus getStatus() {
        return status;
    }

    public CRelationship getRelationship() {
        return relationship;
    }

    public CPendingRequest getRequest() {
        return request;
    }

    public boolean isCreated() {
        return status == CCreateRelationshipStatus.R_CREATED;
    }
}
