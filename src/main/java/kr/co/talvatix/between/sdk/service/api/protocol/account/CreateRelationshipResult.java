/*
 * Holds the decoded reply to a create-relationship call: a status plus the pending request and the
 * relationship, each bound by the key named in its @Bind.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.account;

import kr.co.talvatix.between.api.model.account.CPendingRequest;
import kr.co.talvatix.between.api.model.relationship.CRelationship;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The ProGuard annotations keep the class and its members from being removed or renamed when the
 * app is shrunk.
 */
@Keep
@KeepClassMembers
public class CreateRelationshipResult {

	@Bind("status")
	private CreateRelationshipStatus	status;
	@Bind("request")
	private CPendingRequest					request;
	@Bind("relationship")
	private CRelationship					relationship;

	public CreateRelationshipStatus getStatus() {
		return status;
	}

	public void setStatus(final CreateRelationshipStatus status) {
		this.status = status;
	}

	public CPendingRequest getRequest() {
		return request;
	}

	public void setRequest(final CPendingRequest request) {
		this.request = request;
	}

	public CRelationship getRelationship() {
		return relationship;
	}

	public void setRelationship(final CRelationship relationship) {
		this.relationship = relationship;
	}

	/**
	 * Only R_CREATED counts; R_PENDING, R_PENDING_RECOVER and a null status all give false.
	 */
	public boolean isCreated() {
		return CreateRelationshipStatus.R_CREATED == status;
	}

	public enum CreateRelationshipStatus {
		R_CREATED, R_PENDING, R_PENDING_RECOVER,
	}
}
