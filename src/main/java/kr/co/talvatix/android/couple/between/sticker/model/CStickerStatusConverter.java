/*
 * Converts CStickerStatus values to and from their enum constant names for LoganSquare JSON
 * mapping; an unknown or null string reads back as null instead of throwing.
 */
package kr.co.talvatix.android.couple.between.sticker.model;

import com.bluelinelabs.logansquare.typeconverters.StringBasedTypeConverter;

public class CStickerStatusConverter extends StringBasedTypeConverter<CStickerStatus> {
    @Override
    public String convertToString(CStickerStatus object) {
        return object.name();
    }

    @Override
    public CStickerStatus getFromString(String string) {
        try {
            return CStickerStatus.valueOf(string);
        } catch (Exception e) {
            return null;
        }
    }
}
