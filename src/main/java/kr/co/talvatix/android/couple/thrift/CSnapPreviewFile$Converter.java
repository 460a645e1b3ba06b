/*
 * Converts an MSnapPreviewFile into a CSnapPreviewFile. Height and width are copied as given, and
 * the source and date only when non-null.
 */
package kr.co.talvatix.android.couple.thrift;

import com.googlecode.totallylazy.Sequences;

import kr.co.talvatix.android.couple.thrift.CSnapPreviewFile;
import kr.co.talvatix.between.sdk.thrift.base.MSnapPreviewFile;

public class CSnapPreviewFile$Converter {
    public static CSnapPreviewFile fromThrift(MSnapPreviewFile source) {
        CSnapPreviewFile result = new CSnapPreviewFile();
        result.setHeight(source.height);
        result.setWidth(source.width);
        if(source.source != null) {
            result.setSource(source.source);
        }
        if (source.images != null) {
            // Each entry goes through CImage$Converter, so only height, width and source are set
            // on each preview image.
            result.setImages(Sequences.sequence(source.images).map(CImage$Converter::fromThrift).toList());
        }
        if(source.date != null) {
            result.setDate(source.date);
        }
        return result;
    }
}
