/*
 * Returns a context for date pickers: on API 21 and 22 devices whose manufacturer matches the
 * string checked below, it wraps the given context in the Holo light dialog theme, and otherwise
 * returns it unchanged.
 */
package kr.co.talvatix.android.libs.wrapper;

import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;

public final class ContextUtils {

    public static Context wrapDatePickerContext(Context context) {
        if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) &&
                Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
            return new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog);
        }
        return context;
    }

    private ContextUtils() {
    }

}
