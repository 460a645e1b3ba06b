package kr.co.talvatix.android.couple.utils;

import org.threeten.bp.ZoneId;

/**
 * Zone ids the app converts its times with.
 */
public final class ZoneIds {

    private ZoneIds() {
    }

    /**
     * The device's zone.
     */
    public static ZoneId systemDefault() {
        return ZoneId.systemDefault();
    }
}
