package kr.co.talvatix.android.libs;

import android.content.Context;

/**
 * Questions about the device the app runs on.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static boolean hasCameraFeature(Context context) {
        return Features.hasCamera(context);
    }
}
