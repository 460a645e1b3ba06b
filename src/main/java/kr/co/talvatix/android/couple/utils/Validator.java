package kr.co.talvatix.android.couple.utils;

/**
 * Checks of user input.
 */
public final class Validator {

    private Validator() {
    }

    /**
     * True when the trimmed text has between min and max characters, both included.
     */
    public static boolean validateLength(String text, int min, int max) {
        int length = text == null ? 0 : text.trim().length();
        return min <= length && length <= max;
    }

    public static boolean isValidEmail(String email) {
        return email != null && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Only an empty password is refused here; the server judges the rest.
     */
    public static boolean isValidPassword(String password) {
        return password != null && !password.isEmpty();
    }
}
