/*
 * Maps CMomentType to and from its constant name for LoganSquare string fields.
 */
package kr.co.talvatix.android.couple.between.api.model.moment;

import com.bluelinelabs.logansquare.typeconverters.StringBasedTypeConverter;

public class CMomentTypeConverter extends StringBasedTypeConverter<CMomentType> {

    @Override
    public String convertToString(CMomentType object) {
        return object.name();
    }

    @Override
    public CMomentType getFromString(String string) {
        // valueOf throws on null or on an unmatched name such as "Photo". Both cases return null,
        // not UNKNOWN.
        try {
            return CMomentType.valueOf(string);
        } catch (Exception ex) {
            return null;
        }
    }
}
