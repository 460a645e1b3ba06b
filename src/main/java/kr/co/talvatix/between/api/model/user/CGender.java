/*
 * Gender constants held by CUser's gender field, with UNKNOWN as the third value.
 */
package kr.co.talvatix.between.api.model.user;

public enum CGender {
	MALE,
	FEMALE,
	UNKNOWN
}
