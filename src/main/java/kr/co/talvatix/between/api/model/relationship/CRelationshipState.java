/*
 * Four relationship state constants ending with UNKNOWN; both CRelationship and CUser hold one.
 */
package kr.co.talvatix.between.api.model.relationship;

public enum CRelationshipState {
	ACTIVE,
	INACTIVE,
	DISCONNECTED,
	UNKNOWN
}
