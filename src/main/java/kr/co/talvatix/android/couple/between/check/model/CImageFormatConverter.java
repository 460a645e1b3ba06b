/*
 * Maps CImageFormat to its exact constant name and back. The lookup is case-sensitive, and an
 * unknown name such as "webp" or a null input yields null instead of an exception.
 */
package kr.co.talvatix.android.couple.between.check.model;

import com.bluelinelabs.logansquare.typeconverters.StringBasedTypeConverter;

public class CImageFormatConverter extends StringBasedTypeConverter<CImageFormat> {

    @Override
    public CImageFormat getFromString(String s) {
        try {
            return CImageFormat.valueOf(s);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String convertToString(CImageFormat object) {
        return object.name();
    }
}
