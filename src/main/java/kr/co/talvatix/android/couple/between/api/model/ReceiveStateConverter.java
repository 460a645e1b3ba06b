/*
 * Converts ReceiveState to and from its exact constant name for LoganSquare.
 */
package kr.co.talvatix.android.couple.between.api.model;

import com.bluelinelabs.logansquare.typeconverters.StringBasedTypeConverter;

public class ReceiveStateConverter extends StringBasedTypeConverter<ReceiveState> {
    @Override
    public ReceiveState getFromString(String string) {
        // Null or any unmatched text gives null; convertToString needs a non-null value because it
        // calls name().
        try {
            return ReceiveState.valueOf(string);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String convertToString(ReceiveState object) {
        return object.name();
    }
}
