/*
 * Answers whether the device's API level, Build.VERSION.SDK_INT, is at or above a given release.
 * Several names share one check, so the Honeycomb, Jelly Bean and Lollipop groups each change
 * together when their base method changes.
 */
package kr.co.talvatix.android.libs;

import android.os.Build;

/**
 * Platform version checks. "Recent" means Lollipop or later.
 */
public final class OSVersion {

    private OSVersion() {
    }

    /**
     * Base of the Honeycomb group: isHoneycombOrLater, supportsAlphaAnimation and
     * isAnimationSupported all return this.
     */
    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean isHoneycombOrLater() {
        return hasHoneycomb();
    }

    public static boolean supportsAlphaAnimation() {
        return hasHoneycomb();
    }

    public static boolean isAnimationSupported() {
        return hasHoneycomb();
    }

    /**
     * Honeycomb MR1 and Jelly Bean MR1 stand alone; no method in this class calls them.
     */
    public static boolean hasHoneycombMR1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
    }

    public static boolean hasJellyBeanMR1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    /**
     * Base of the three Jelly Bean names below.
     */
    public static boolean hasJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean isJellyBeanOrLater() {
        return hasJellyBean();
    }

    public static boolean isJellyBeanOrAbove() {
        return hasJellyBean();
    }

    public static boolean isJellyBeanOrHigher() {
        return hasJellyBean();
    }

    public static boolean isKitKatOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * isRecent and isRecentVersion both return this.
     */
    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isRecent() {
        return hasLollipop();
    }

    public static boolean isRecentVersion() {
        return hasLollipop();
    }
}
