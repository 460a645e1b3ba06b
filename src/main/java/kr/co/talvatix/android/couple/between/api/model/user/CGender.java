/*
 * Three gender values, marked @EnumConvertible, with UNKNOWN as a value of its own.
 */
package kr.co.talvatix.android.couple.between.api.model.user;

import kr.co.talvatix.android.couple.apt.EnumConvertible;

@EnumConvertible
public enum CGender {
	MALE,
	FEMALE,
	UNKNOWN
}
