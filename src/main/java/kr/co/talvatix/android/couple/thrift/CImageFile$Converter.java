/*
 * Builds a CImageFile from an MImageFile. Height, width and size are copied on every call. Strings
 * and nested objects are copied only when non-null, and the image list, location and palette go
 * through their own converters.
 */
package kr.co.talvatix.android.couple.thrift;

import com.googlecode.totallylazy.Sequences;

import kr.co.talvatix.android.couple.thrift.CImageFile;
import kr.co.talvatix.between.sdk.thrift.base.MImageFile;

public class CImageFile$Converter {
    public static CImageFile fromThrift(MImageFile source) {
        CImageFile result = new CImageFile();
        result.setHeight(source.height);
        result.setWidth(source.width);
        if(source.source != null) {
            result.setSource(source.source);
        }
        if (source.images != null) {
            // Each listed MImage becomes a CImage, in the same order.
            result.setImages(Sequences.sequence(source.images).map(CImage$Converter::fromThrift).toList());
        }
        if(source.date != null) {
            result.setDate(source.date);
        }
        if (source.location != null) {
            // CGeolocation$Converter reads the fields of its argument with no checks of its own.
            // This guard is what keeps a missing location from reaching it.
            result.setLocation(CGeolocation$Converter.fromThrift(source.location));
        }
        if (source.palette != null) {
            result.setPalette(CPalette$Converter.fromThrift(source.palette));
        }
        if(source.base_url != null) {
            result.setBaseUrl(source.base_url);
        }
        result.setSize(source.size);
        if(source.media_type != null) {
            result.setMediaType(source.media_type);
        }
        return result;
    }
}
