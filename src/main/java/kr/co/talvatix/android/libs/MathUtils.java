package kr.co.talvatix.android.libs;

/**
 * Number helpers.
 */
public final class MathUtils {

    private MathUtils() {
    }

    /**
     * The value, held within [min, max].
     */
    public static int clamp(int min, int value, int max) {
        // Math.max is applied last, so a min above max wins: clamp(5, 3, 1) gives 5.
        return Math.max(min, Math.min(value, max));
    }

    public static float clamp(float min, float value, float max) {
        return Math.max(min, Math.min(value, max));
    }

    public static double clamp(double min, double value, double max) {
        return Math.max(min, Math.min(value, max));
    }
}
