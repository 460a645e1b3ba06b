/*
 * Builds a CSticker from an MSticker. Width and height are copied as given, and the sticker id and
 * the single source string only when non-null.
 */
package kr.co.talvatix.android.couple.thrift;

import com.googlecode.totallylazy.Sequences;

import kr.co.talvatix.android.couple.thrift.CSticker;
import kr.co.talvatix.between.sdk.thrift.base.MSticker;

public class CSticker$Converter {
    public static CSticker fromThrift(MSticker source) {
        CSticker result = new CSticker();
        if(source.sticker_id != null) {
            result.setStickerId(source.sticker_id);
        }
        result.setWidth(source.width);
        result.setHeight(source.height);
        if(source.source != null) {
            result.setSource(source.source);
        }
        if (source.sources != null) {
            // Each MStickerSource, which holds a density and a source, is converted in order. The
            // sources list is kept next to the single source string set above.
            result.setSources(Sequences.sequence(source.sources).map(CStickerSource$Converter::fromThrift).toList());
        }
        return result;
    }
}
