/*
 * Reads the running app's version name from PackageManager.
 */
package kr.co.talvatix.android.logaggregator.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageUtils {

    private PackageUtils() {
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
