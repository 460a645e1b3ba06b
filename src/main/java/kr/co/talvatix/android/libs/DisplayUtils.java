/*
 * Most methods read the resources' DisplayMetrics through metrics and convert with its density
 * factor (px = dp × density), and the many same-shaped names are aliases of getPixelFromDP,
 * getDisplayHeightPixel, getDisplayWidth, getDisplayHeight and getWidthRatio. Only the two Raw
 * methods query the default display through the WindowManager instead, so their sizes can differ
 * from widthPixels and heightPixels. Nothing is cached, so each call reflects the current
 * configuration.
 */
package kr.co.talvatix.android.libs;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

/**
 * Sizes of the screen and conversions between dp and pixels. A "ratio" is the part of the screen
 * asked for (1 is the whole width or height); a "pivot" is the screen width in dp a layout was
 * drawn for.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * applyDimension multiplies by density and Math.round rounds half up, so 3 dp at density 1.5
     * is 4.5 and becomes 5 px.
     */
    public static int getPixelFromDP(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context)));
    }

    public static int dpToPx(Context context, float dp) {
        return getPixelFromDP(context, dp);
    }

    public static int dpToPixel(Context context, float dp) {
        return getPixelFromDP(context, dp);
    }

    public static int dpToPixels(Context context, float dp) {
        return getPixelFromDP(context, dp);
    }

    public static int toPixel(Context context, float dp) {
        return getPixelFromDP(context, dp);
    }

    public static float getDPFromPixel(Context context, int pixel) {
        // This is plain float division with no rounding: 5 px at density 1.5 gives about 3.33 dp.
        return pixel / metrics(context).density;
    }

    public static int getDensity(Context context) {
        // The density factor is rounded, so 1.5 becomes 2 and 0.75 becomes 1; getDensityDpi keeps
        // the exact value.
        return Math.round(metrics(context).density);
    }

    public static int getDensityDpi(Context context) {
        return metrics(context).densityDpi;
    }

    public static int getDisplayWidthPixel(Context context, float ratio) {
        // ratio scales the pixel width: 1080 px with ratio 0.5 gives 540.
        return Math.round(metrics(context).widthPixels * ratio);
    }

    public static int getDisplayHeightPixel(Context context, float ratio) {
        return Math.round(metrics(context).heightPixels * ratio);
    }

    public static int getDisplayHeightFraction(Context context, float ratio) {
        return getDisplayHeightPixel(context, ratio);
    }

    public static int screenHeightRatio(Context context, float ratio) {
        return getDisplayHeightPixel(context, ratio);
    }

    /** The screen width in dp, times ratio. */
    public static int getDisplayWidth(Context context, float ratio) {
        // It divides first and rounds once at the end: 1080 px at density 2.625 is about 411.4 dp,
        // so ratio 1 gives 411.
        return Math.round(metrics(context).widthPixels / metrics(context).density * ratio);
    }

    /** The screen height in dp, times ratio. */
    public static int getDisplayHeight(Context context, float ratio) {
        return Math.round(metrics(context).heightPixels / metrics(context).density * ratio);
    }

    public static int getScreenWidthDp(Context context, float ratio) {
        return getDisplayWidth(context, ratio);
    }

    public static int getScreenHeightDp(Context context, float ratio) {
        return getDisplayHeight(context, ratio);
    }

    /** How much wider the screen is than the pivot width (in dp). */
    public static float getWidthRatio(Context context, float pivotDp) {
        // A screen 411.4 dp wide against a 360 dp pivot gives about 1.14; there is no rounding,
        // and a pivot of 0 gives infinity.
        return metrics(context).widthPixels / metrics(context).density / pivotDp;
    }

    public static float deviceRate(Context context, float pivotDp) {
        return getWidthRatio(context, pivotDp);
    }

    public static float getWidthScale(Context context, float pivotDp) {
        return getWidthRatio(context, pivotDp);
    }

    /** The whole display in pixels, system bars included. */
    public static int getDisplayWidthRaw(Context context) {
        DisplayMetrics real = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(real);
        return real.widthPixels;
    }

    public static int getDisplayHeightRaw(Context context) {
        DisplayMetrics real = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(real);
        return real.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // The platform's own status_bar_height dimen is looked up by name; getIdentifier returns 0
        // when no such resource exists, and the height is then 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Configuration.ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE. */
    public static int getOrientation(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.orientation;
    }
}
