/*
 * Two reward type values, marked @EnumConvertible, with UNKNOWN as an explicit value.
 */
package kr.co.talvatix.android.couple.between.api.model.user;

import kr.co.talvatix.android.couple.apt.EnumConvertible;

@EnumConvertible
public enum CRewardType {

	HOME_SHARE_DECORATION,
	UNKNOWN
}
