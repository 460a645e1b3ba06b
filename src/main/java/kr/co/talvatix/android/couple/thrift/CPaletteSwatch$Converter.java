/*
 * Converts one palette swatch: the rgb value is copied as given, and the tag is mapped by its
 * constant name.
 */
package kr.co.talvatix.android.couple.thrift;

import kr.co.talvatix.android.couple.thrift.CPaletteSwatch;
import kr.co.talvatix.android.couple.between.api.model.attachment.CPaletteSwatchTag;
import kr.co.talvatix.between.sdk.thrift.base.MPaletteSwatch;

public class CPaletteSwatch$Converter {
    public static CPaletteSwatch fromThrift(MPaletteSwatch source) {
        CPaletteSwatch result = new CPaletteSwatch();
        result.setRgb(source.rgb);
        if (source.tag != null) {
            // If CPaletteSwatchTag has no constant named like the source tag, valueOf throws
            // IllegalArgumentException.
            result.setTag(CPaletteSwatchTag.valueOf(source.tag.name()));
        }
        return result;
    }
}
