/*
 * A float clamp: for example, clamp(0f, 1.5f, 1f) gives 1f, and min wins if it exceeds max.
 */
package kr.co.talvatix.android.couple.utils;

/**
 * Small numeric helpers.
 */
public final class MathUtils {

    private MathUtils() {
    }

    public static float clamp(float min, float value, float max) {
        return Math.max(min, Math.min(value, max));
    }
}
