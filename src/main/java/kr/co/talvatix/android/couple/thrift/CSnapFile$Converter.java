/*
 * Builds a CSnapFile from an MSnapFile. Width, height, duration and size are copied on every call.
 * The source string, date, poster, location and preview are copied only when non-null.
 */
package kr.co.talvatix.android.couple.thrift;

import kr.co.talvatix.android.couple.thrift.CSnapFile;
import kr.co.talvatix.between.sdk.thrift.base.MSnapFile;

public class CSnapFile$Converter {
    public static CSnapFile fromThrift(MSnapFile source) {
        CSnapFile result = new CSnapFile();
        if (source.source != null) {
            result.setSource(source.source);
        }
        if (source.poster != null) {
            // The poster is converted as a full image file, with its own images, palette and
            // location, through CImageFile$Converter.
            result.setPoster(CImageFile$Converter.fromThrift(source.poster));
        }
        result.setWidth(source.width);
        result.setHeight(source.height);
        result.setDuration(source.duration);
        result.setSize(source.size);
        if (source.date != null) {
            result.setDate(source.date);
        }
        if (source.location != null) {
            result.setLocation(CGeolocation$Converter.fromThrift(source.location));
        }
        if (source.preview != null) {
            // The preview uses its own converter, which keeps only its dimensions, source, images
            // and date.
            result.setPreview(CSnapPreviewFile$Converter.fromThrift(source.preview));
        }
        return result;
    }
}
