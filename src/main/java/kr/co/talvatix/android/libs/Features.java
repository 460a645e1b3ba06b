/*
 * Every check goes through has, which makes one uncached hasSystemFeature query per call; the rest
 * are aliases. isEmailAvailable instead asks whether any activity resolves a mailto intent.
 */
package kr.co.talvatix.android.libs;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Hardware features of the device, read from the package manager.
 */
public final class Features {

    private Features() {
    }

    private static boolean has(Context context, String feature) {
        return context.getPackageManager().hasSystemFeature(feature);
    }

    public static boolean hasCamera(Context context) {
        // Either a back or a front camera counts, so a device with only a front camera returns
        // true.
        return has(context, PackageManager.FEATURE_CAMERA) || has(context, PackageManager.FEATURE_CAMERA_FRONT);
    }

    public static boolean hasCameraFeature(Context context) {
        return hasCamera(context);
    }

    public static boolean isCameraAvailable(Context context) {
        return hasCamera(context);
    }

    public static boolean hasMicrophone(Context context) {
        return has(context, PackageManager.FEATURE_MICROPHONE);
    }

    public static boolean hasTelephony(Context context) {
        return has(context, PackageManager.FEATURE_TELEPHONY);
    }

    public static boolean hasPhoneFeature(Context context) {
        return hasTelephony(context);
    }

    /**
     * True when some app can send an e-mail.
     */
    public static boolean isEmailAvailable(Context context) {
        // ACTION_SENDTO with a bare mailto: URI matches e-mail clients, not every app that can
        // share text.
        final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
