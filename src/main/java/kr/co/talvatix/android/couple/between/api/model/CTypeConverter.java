/*
 * Converts CType to and from its constant name for LoganSquare string fields.
 */
package kr.co.talvatix.android.couple.between.api.model;

import com.bluelinelabs.logansquare.typeconverters.StringBasedTypeConverter;

public class CTypeConverter extends StringBasedTypeConverter<CType> {

    @Override
    public CType getFromString(String string) {
        // Null, or any text with no exact, case-sensitive match, gives null instead of throwing.
        try {
            return CType.valueOf(string);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String convertToString(CType object) {
        return object.name();
    }
}
