package kr.co.talvatix.android.couple.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * What the app tells its servers about itself (the User-Agent header), and the device's cores.
 */
public final class CoupleUtils {

    private CoupleUtils() {
    }

    /**
     * "&lt;package&gt;/&lt;version&gt; (Android &lt;release&gt;; &lt;model&gt;)".
     */
    public static String getAgent(Context context) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "0";
        }
        return context.getPackageName() + "/" + version + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    public static String getUserAgent(Context context) {
        return getAgent(context);
    }

    public static int getCpuCoreCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
