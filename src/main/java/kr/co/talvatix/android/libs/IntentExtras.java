package kr.co.talvatix.android.libs;

import android.app.Activity;
import android.os.Bundle;

/**
 * Typed reads of an activity's intent extras.
 */
public final class IntentExtras {

    private IntentExtras() {
    }

    /**
     * Gives defaultValue when the activity has no intent, no extras or no such key.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getExtra(Activity activity, String key, T defaultValue) {
        if (activity.getIntent() == null) {
            return defaultValue;
        }
        final Bundle extras = activity.getIntent().getExtras();
        if (extras == null || !extras.containsKey(key)) {
            return defaultValue;
        }
        return (T) extras.get(key);
    }
}
