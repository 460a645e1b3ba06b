/*
 * Maps CMediaUploadRequestType to and from its constant name for LoganSquare JSON, and yields null
 * for any string that names no constant.
 */
package kr.co.talvatix.android.couple.between.api.service.moment.response;

import com.bluelinelabs.logansquare.typeconverters.StringBasedTypeConverter;

public class CMediaUploadRequestTypeConverter extends StringBasedTypeConverter<CMediaUploadRequestType> {

    @Override
    public String convertToString(CMediaUploadRequestType object) {
        return object.name();
    }

    @Override
    public CMediaUploadRequestType getFromString(String toon) {
        try {
            // A null, misspelled or differently cased value makes valueOf throw, and the catch
            // turns that into null rather than failing the whole parse.
            return CMediaUploadRequestType.valueOf(toon);
        } catch (Exception e) {
            return null;
        }
    }
}
