/*
 * Every fragment reader funnels through getArgument into getOrDefault, which does the one
 * containsKey check and an unchecked cast; the other names are aliases that differ only in the
 * default they pass (null, or 0 for the int readers). Because the cast is erased, a value of
 * another type is returned unchecked and fails with ClassCastException only where the caller uses
 * it as T.
 */
package kr.co.talvatix.android.libs;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

/**
 * Typed reads of a fragment's arguments (its activity's intent extras, see BaseSingleActivity)
 * and of saved bundles. A missing key, or no bundle at all, gives the default value.
 */
public final class Bundles {

    private Bundles() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getOrDefault(Bundle bundle, String key, T defaultValue) {
        // containsKey is used rather than a null test, so a key stored with a null value returns
        // null instead of the default.
        if (bundle == null || !bundle.containsKey(key)) {
            return defaultValue;
        }
        return (T) bundle.get(key);
    }

    public static <T> T getArgument(Fragment fragment, String key, T defaultValue) {
        return getOrDefault(fragment.getArguments(), key, defaultValue);
    }

    public static <T> T getArgument(Fragment fragment, String key) {
        return getArgument(fragment, key, null);
    }

    public static <T> T getArgumentOrDefault(Fragment fragment, String key, T defaultValue) {
        return getArgument(fragment, key, defaultValue);
    }

    public static <T> T getExtra(Fragment fragment, String key, T defaultValue) {
        return getArgument(fragment, key, defaultValue);
    }

    public static <T> T getExtra(Fragment fragment, String key) {
        return getArgument(fragment, key, null);
    }

    public static Object get(Fragment fragment, String key) {
        return getArgument(fragment, key, null);
    }

    public static String getString(Fragment fragment, String key) {
        return getArgument(fragment, key, null);
    }

    public static String getString(Fragment fragment, String key, String defaultValue) {
        return getArgument(fragment, key, defaultValue);
    }

    public static <T extends Parcelable> T getParcelable(Fragment fragment, String key) {
        return getArgument(fragment, key, null);
    }

    /**
     * A key that is present but holds null unboxes to a NullPointerException here; only a missing
     * key gives 0.
     */
    public static int getInt(Fragment fragment, String key) {
        return getArgument(fragment, key, 0);
    }

    public static int getIntArgument(Fragment fragment, String key) {
        return getInt(fragment, key);
    }
}
