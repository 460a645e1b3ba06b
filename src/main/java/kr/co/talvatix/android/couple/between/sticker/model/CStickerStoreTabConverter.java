/*
 * Converts CStickerStoreTab values to and from their constant names for LoganSquare; a string that
 * matches no tab, or null, reads back as null.
 */
package kr.co.talvatix.android.couple.between.sticker.model;

import com.bluelinelabs.logansquare.typeconverters.StringBasedTypeConverter;

public class CStickerStoreTabConverter extends StringBasedTypeConverter<CStickerStoreTab> {
    @Override
    public String convertToString(CStickerStoreTab object) {
        return object.name();
    }

    @Override
    public CStickerStoreTab getFromString(String string) {
        try {
            return CStickerStoreTab.valueOf(string);
        } catch (Exception e) {
            return null;
        }
    }
}
