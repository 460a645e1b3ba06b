package kr.co.talvatix.android.libs;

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
}
