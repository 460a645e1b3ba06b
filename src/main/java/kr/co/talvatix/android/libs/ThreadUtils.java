package kr.co.talvatix.android.libs;

import android.os.Looper;

/**
 * Checks that work runs on the thread it was written for.
 */
public final class ThreadUtils {

    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Throws IllegalStateException when called on the main thread.
     */
    public static void checkNotMainThread() {
        if (isMainThread()) {
            throw new IllegalStateException("must not be called on the main thread");
        }
    }

    public static void assertNotMainThread() {
        checkNotMainThread();
    }

    public static void ensureBackgroundThread() {
        checkNotMainThread();
    }
}
