/*
 * Acquires and releases PowerManager wake locks. acquireWakeLock holds the new lock with no
 * timeout until releaseWakeLock is called with the returned object.
 */
package kr.co.talvatix.android.couple.utils;

import android.content.Context;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;

public final class WakeLockUtil {

    private WakeLockUtil() {
    }

    public static WakeLock acquireWakeLock(Context context, int levelAndFlags, String tag) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        WakeLock wl = pm.newWakeLock(levelAndFlags, tag);
        wl.acquire();

        return wl;
    }

    public static void releaseWakeLock(WakeLock wakeLock) {
        // A null lock or one no longer held is skipped, so repeated release calls do nothing.
        if ((wakeLock != null) && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

}
