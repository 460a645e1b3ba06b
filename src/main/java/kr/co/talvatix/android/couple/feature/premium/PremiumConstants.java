/*
 * Video limits are in seconds and voice limits in milliseconds; premium allows five times the
 * default for both, for example 60 to 300 seconds of video.
 */
package kr.co.talvatix.android.couple.feature.premium;

/**
 * Media limits that premium raises.
 */
public final class PremiumConstants {

    public static final int MAX_VIDEO_DURATION_SECONDS_DEFAULT = 60;
    public static final int MAX_VIDEO_DURATION_SECONDS_PREMIUM = 300;
    public static final int MAX_VOICE_DURATION_MILLIS_DEFAULT = 60 * 1000;
    public static final int MAX_VOICE_DURATION_MILLIS_PREMIUM = 300 * 1000;

    private PremiumConstants() {
    }
}
