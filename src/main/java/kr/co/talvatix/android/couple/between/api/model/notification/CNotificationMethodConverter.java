/*
 * Maps a CNotificationMethod to and from its constant name as a JSON string.
 */
package kr.co.talvatix.android.couple.between.api.model.notification;

import com.bluelinelabs.logansquare.typeconverters.StringBasedTypeConverter;

public class CNotificationMethodConverter extends StringBasedTypeConverter<CNotificationMethod> {

    @Override
    public String convertToString(CNotificationMethod method) {
        return method.name();
    }

    @Override
    public CNotificationMethod getFromString(String string) {
        // The lookup is exact and case-sensitive. "N_ALERT" gives N_ALERT, while "n_alert", an
        // unlisted name or null makes valueOf throw, and null is returned instead.
        try {
            return CNotificationMethod.valueOf(string);
        } catch (Exception e) {
            return null;
        }
    }
}
