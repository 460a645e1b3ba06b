package kr.co.talvatix.android.os;

import android.os.PowerManager;

/**
 * PowerManager calls that read the same on every Android version.
 */
public final class PowerManagerCompat {

    /**
     * Whether the screen is on (the device is interactive).
     */
    public static boolean isScreenOn(PowerManager powerManager) {
        return powerManager.isInteractive();
    }

    private PowerManagerCompat() {
    }
}
