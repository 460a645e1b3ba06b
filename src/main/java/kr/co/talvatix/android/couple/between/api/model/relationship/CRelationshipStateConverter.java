/*
 * Converts CRelationshipState to and from its enum constant name for LoganSquare; getFromString
 * needs the exact, case-sensitive name and turns an unknown or null name into null instead of
 * throwing.
 */
package kr.co.talvatix.android.couple.between.api.model.relationship;

import com.bluelinelabs.logansquare.typeconverters.StringBasedTypeConverter;

import kr.co.talvatix.between.api.model.relationship.CRelationshipState;

public class CRelationshipStateConverter extends StringBasedTypeConverter<CRelationshipState> {

	@Override
	public CRelationshipState getFromString(String value) {
		try {
			return CRelationshipState.valueOf(value);
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public String convertToString(CRelationshipState object) {
		return object.name();
	}
	
}
