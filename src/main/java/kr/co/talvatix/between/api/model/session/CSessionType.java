/*
 * Session type constants; S_UNKNOWN and UNKNOWN are two distinct values, so a check for one does
 * not match the other.
 */
package kr.co.talvatix.between.api.model.session;

public enum CSessionType {
	S_ANDROID,
	S_iOS,
	S_WINDOWS,
	S_UNKNOWN,
	UNKNOWN,
}
