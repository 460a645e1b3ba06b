/*
 * Each call fetches the InputMethodManager from the given context and acts on it at once. Hiding
 * needs only the view's window token, while showing needs the view itself to be focused.
 */
package kr.co.talvatix.android.libs;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard.
 */
public final class KeyboardUtil {

    private KeyboardUtil() {
    }

    private static InputMethodManager inputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * A null view (nothing focused) leaves the keyboard as it is.
     */
    public static void hideKeyboard(Context context, View view) {
        if (view != null) {
            inputMethodManager(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Context context, View view) {
        // The view is focused first, because showSoftInput targets the view that is to receive the
        // input.
        view.requestFocus();
        inputMethodManager(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static boolean isHardwareKeyboardPresent(Context context) {
        return context.getResources().getConfiguration().keyboard != Configuration.KEYBOARD_NOKEYS;
    }

    public static boolean isKeyboardShown(Context context) {
        // isAcceptingText reports whether the focused view is taking text input, which is not the
        // same as the keyboard being visible.
        return inputMethodManager(context).isAcceptingText();
    }
}
