/*
 * Builds a CEmbeddedImage from an MEmbeddedImage, converting the image list and the palette only
 * when each is present.
 */
package kr.co.talvatix.android.couple.thrift;

import com.googlecode.totallylazy.Sequences;

import kr.co.talvatix.android.couple.thrift.CEmbeddedImage;
import kr.co.talvatix.between.sdk.thrift.base.MEmbeddedImage;

public class CEmbeddedImage$Converter {
    public static CEmbeddedImage fromThrift(MEmbeddedImage source) {
        CEmbeddedImage result = new CEmbeddedImage();
        if (source.images != null) {
            // Each MImage goes through CImage$Converter, so the order of the images is kept.
            result.setImages(Sequences.sequence(source.images).map(CImage$Converter::fromThrift).toList());
        }
        if (source.palette != null) {
            result.setPalette(CPalette$Converter.fromThrift(source.palette));
        }
        return result;
    }
}
