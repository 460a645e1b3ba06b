/*
 * Converts CAccountState to and from its exact constant name.
 */
package kr.co.talvatix.android.couple.between.api.model.account;

import com.bluelinelabs.logansquare.typeconverters.StringBasedTypeConverter;

public class CAccountStateConverter extends StringBasedTypeConverter<CAccountState> {
    @Override
    public CAccountState getFromString(String string) {
        try {
            // Unmatched text or null yields null rather than the UNKNOWN constant; a lowercase
            // "removed" also gives null.
            return CAccountState.valueOf(string);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String convertToString(CAccountState object) {
        return object.name();
    }
}
