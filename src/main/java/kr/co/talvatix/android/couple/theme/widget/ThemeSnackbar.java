package kr.co.talvatix.android.couple.theme.widget;

import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * A snackbar for the themed screens: Snackbar is final, so this holds one and hands out its view
 * and show().
 */
public class ThemeSnackbar {

    private final Snackbar snackbar;

    private ThemeSnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static ThemeSnackbar make(View view, CharSequence text, int duration) {
        return new ThemeSnackbar(Snackbar.make(view, text, duration));
    }

    public View getView() {
        return snackbar.getView();
    }

    public void show() {
        snackbar.show();
    }
}
