package kr.co.talvatix.android.libs;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Debug;

/**
 * Facts about the running app package.
 */
public final class PackageUtils {

    private PackageUtils() {
    }

    /**
     * True while a debugger is attached to the app's process.
     */
    public static boolean isDebugging() {
        return Debug.isDebuggerConnected();
    }

    public static boolean isDebuggable() {
        return isDebugging();
    }

    public static boolean isDebugMode() {
        return isDebugging();
    }

    /**
     * True when the package manager knows an installed package of that name.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
