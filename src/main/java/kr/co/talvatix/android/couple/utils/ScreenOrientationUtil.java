/*
 * Names the current orientation by combining the configuration's landscape flag with the display
 * rotation. Rotations of 180 or 270 count as reversed. So landscape at ROTATION_270 gives
 * SCREEN_ORIENTATION_REVERSE_LANDSCAPE, and portrait at ROTATION_0 gives
 * SCREEN_ORIENTATION_PORTRAIT.
 */
package kr.co.talvatix.android.couple.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.Surface;

/**
 * The screen orientation an activity shows now, as an ActivityInfo.SCREEN_ORIENTATION_ value,
 * so it can be held while something runs.
 */
public final class ScreenOrientationUtil {

    private ScreenOrientationUtil() {
    }

    public static int getScreenOrientation(Activity activity) {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        boolean landscape = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        boolean reversed = rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_270;
        if (landscape) {
            return reversed ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        return reversed ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
