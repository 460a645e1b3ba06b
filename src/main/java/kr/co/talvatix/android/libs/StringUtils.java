package kr.co.talvatix.android.libs;

import java.nio.charset.Charset;

/**
 * String helpers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmptyOrNull(CharSequence s) {
        return isEmpty(s);
    }

    public static boolean isBlank(CharSequence s) {
        return s == null || s.toString().trim().isEmpty();
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * At most the first length characters, for logging values that should not be shown whole.
     */
    public static String truncate(String s, int length) {
        return s == null || s.length() <= length ? s : s.substring(0, length);
    }

    /**
     * "name" gives "getName".
     */
    public static String toGetterName(String fieldName) {
        return "get" + Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1);
    }

    /**
     * Keeps only the digits, as typed phone numbers are compared.
     */
    public static String normalize(String s) {
        return s == null ? null : s.replaceAll("[^0-9]", "");
    }

    public static String normalizePhoneNumber(String s) {
        return normalize(s);
    }

    public static String fromBytes(byte[] bytes) {
        return new String(bytes, Charset.forName("UTF-8"));
    }
}
