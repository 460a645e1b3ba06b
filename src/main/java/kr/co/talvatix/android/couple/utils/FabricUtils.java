/*
 * Static form of crash logging: always prints the stack trace, and outside debug builds also sends
 * it to Crashlytics.
 */
package kr.co.talvatix.android.couple.utils;

import com.crashlytics.android.Crashlytics;

import kr.co.talvatix.android.libs.PackageUtils;

@Deprecated
public final class FabricUtils {

    private FabricUtils() {
    }

    public static void logException(Throwable x) {
        x.printStackTrace();

        if (!PackageUtils.isDebugging()) {
            Crashlytics.logException(x);
        }
    }

}
