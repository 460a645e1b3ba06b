/*
 * Five constants for a recovery result status, the last being UNKNOWN.
 */
package kr.co.talvatix.between.api.model.relationship;

public enum CRecoverResultStatus {
	RECOVERED,
	RESET,
	RELATIONSHIP_EXIST,
	RELATIONSHIP_EXPIRED,
	UNKNOWN
}
