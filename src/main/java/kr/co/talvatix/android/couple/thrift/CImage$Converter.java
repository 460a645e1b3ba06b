/*
 * Turns an MImage into a CImage.
 */
package kr.co.talvatix.android.couple.thrift;

import kr.co.talvatix.android.couple.thrift.CImage;
import kr.co.talvatix.between.sdk.thrift.base.MImage;

public class CImage$Converter {
    public static CImage fromThrift(MImage source) {
        CImage result = new CImage();
        result.setHeight(source.height);
        result.setWidth(source.width);
        // Height and width are always copied, but the source string is copied only when non-null,
        // so the target keeps its default when the source string is missing.
        if(source.source != null) {
            result.setSource(source.source);
        }
        return result;
    }
}
