/*
 * Converts CPublishCategoryType to and from its exact constant name for LoganSquare string fields.
 */
package kr.co.talvatix.android.couple.between.sticker.model;

import com.bluelinelabs.logansquare.typeconverters.StringBasedTypeConverter;

public class CPublishCategoryTypeConverter extends StringBasedTypeConverter<CPublishCategoryType> {
    @Override
    public String convertToString(CPublishCategoryType object) {
        // Writes the constant name unchanged; a null argument throws here.
        return object.name();
    }

    @Override
    public CPublishCategoryType getFromString(String string) {
        // valueOf is case-sensitive, so "top" or null fails and returns null, not UNKNOWN.
        try {
            return CPublishCategoryType.valueOf(string);
        } catch (Exception e) {
            return null;
        }
    }
}
