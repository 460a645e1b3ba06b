package kr.co.talvatix.android.couple.between.api.model.account;

import kr.co.talvatix.android.couple.apt.EnumConvertible;

/**
 * Constant names are the exact strings in the JSON, so renaming one changes the wire format.
 */
@EnumConvertible
public enum CResendConfirmEmailStatus {
	/**
	 * 성공적으로 전송함.
	 */
	RESENT								,
	/**
	 * 이미 확인을 했기 때문에 전송할 수 없음.
	 */
	ALREADY_CONFIRMED					,
	/**
	 * No documented meaning beyond its name.
	 */
	BLOCKED								,
	/**
	 * 이해할수 없는 상태.
	 */
	UNKNOWN								;
}
