/*
 * Converts CMediaUploadRequestStatus values to and from their constant names for LoganSquare JSON
 * mapping, and turns any unrecognized string into null instead of throwing.
 */
package kr.co.talvatix.android.couple.between.api.service.moment.response;

import com.bluelinelabs.logansquare.typeconverters.StringBasedTypeConverter;

public class CMediaUploadRequestStatusConverter extends StringBasedTypeConverter<CMediaUploadRequestStatus> {

    @Override
    public String convertToString(CMediaUploadRequestStatus object) {
        return object.name();
    }

    @Override
    public CMediaUploadRequestStatus getFromString(String toon) {
        try {
            // valueOf needs the exact, case-sensitive constant name. A null or unmatched string
            // throws, and the catch returns null in its place.
            return CMediaUploadRequestStatus.valueOf(toon);
        } catch (Exception e) {
            return null;
        }
    }
}
