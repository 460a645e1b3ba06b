/*
 * The three states that CRelationship and CUser store under relationship_state.
 */
package kr.co.talvatix.between.sdk.service.api.model.relationship;

public enum CRelationshipState {
	ACTIVE,
	INACTIVE,
	DISCONNECTED;
}
