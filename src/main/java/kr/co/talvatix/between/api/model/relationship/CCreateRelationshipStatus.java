/*
 * Five constants for a relationship creation status, the last being UNKNOWN.
 */
package kr.co.talvatix.between.api.model.relationship;

public enum CCreateRelationshipStatus {
	R_CREATED,
	R_PENDING,
	R_PENDING_RECOVER,
	R_NOT_EXIST_USER,
	UNKNOWN
}
