/*
 * Copies one sticker source entry. The density is always set, and the source string only when
 * non-null, so otherwise it stays unset.
 */
package kr.co.talvatix.android.couple.thrift;

import kr.co.talvatix.android.couple.thrift.CStickerSource;
import kr.co.talvatix.between.sdk.thrift.base.MStickerSource;

public class CStickerSource$Converter {
    public static CStickerSource fromThrift(MStickerSource source) {
        CStickerSource result = new CStickerSource();
        result.setDensity(source.density);
        if(source.source != null) {
            result.setSource(source.source);
        }
        return result;
    }
}
