/*
 * LoganSquare string converter between CGender and its constant name. For example, MALE is written
 * as "MALE".
 */
package kr.co.talvatix.android.couple.between.api.model.user;

import com.bluelinelabs.logansquare.typeconverters.StringBasedTypeConverter;

public class CGenderConverter extends StringBasedTypeConverter<CGender> {
	@Override
	public String convertToString(CGender object) {
		// The constant's exact name is written. A null argument throws NullPointerException here.
		return object.name();
	}

	@Override
	public CGender getFromString(String string) {
		// valueOf is case-sensitive, so "male" gives null. An unmatched or null string is also
		// caught and gives null, not UNKNOWN.
		try {
			return CGender.valueOf(string);
		} catch (Exception e) {
			return null;
		}
	}
}
