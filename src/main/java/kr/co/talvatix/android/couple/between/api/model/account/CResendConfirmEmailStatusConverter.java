/*
 * Lets LoganSquare read and write CResendConfirmEmailStatus as the constant's name.
 */
package kr.co.talvatix.android.couple.between.api.model.account;

import com.bluelinelabs.logansquare.typeconverters.StringBasedTypeConverter;

public class CResendConfirmEmailStatusConverter extends StringBasedTypeConverter<CResendConfirmEmailStatus> {

	@Override
	public String convertToString(CResendConfirmEmailStatus object) {
		return object.name();
	}

	@Override
	public CResendConfirmEmailStatus getFromString(String string) {
		try {
			return CResendConfirmEmailStatus.valueOf(string);
		} catch (Exception e) {
			return null;
		}
	}

}
