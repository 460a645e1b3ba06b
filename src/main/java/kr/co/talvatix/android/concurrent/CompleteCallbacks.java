/*
 * Builds completion callbacks that put a UI element into a busy state when the callback is created
 * and undo it when onComplete runs: a dialog is shown and later dismissed, a progress bar is made
 * visible and later gone, or a view is disabled and later re-enabled. The Class argument only
 * fixes the callback's type parameter; the code never reads it.
 */
package kr.co.talvatix.android.concurrent;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;

import kr.co.talvatix.concurrent.CompleteCallback;

public final class CompleteCallbacks {

    private CompleteCallbacks() {
    }

    public static <T> CompleteCallback<T> createDialogDismissCallback(
            final Dialog dialog, Class<T> clazz) {
        // Exceptions from show and dismiss are swallowed, so a dialog that cannot be shown does
        // not stop the callback from being returned.
        try {
            dialog.show();
        } catch (Exception ignore) {
        }
        return new CompleteCallback<T>() {

            @Override
            public void onComplete(T result) {
                try {
                    dialog.dismiss();
                } catch (Exception ignore) {
                }
            }
        };
    }

    public static <T> CompleteCallback<T> withProgressDialog(Dialog dialog, Class<T> clazz) {
        return createDialogDismissCallback(dialog, clazz);
    }

    public static <T> CompleteCallback<T> createProgressVisibilityCallback(
            final ProgressBar progressBar, Class<T> clazz) {
        try {
            progressBar.setVisibility(View.VISIBLE);
        } catch (Exception ignore) {
        }
        return new CompleteCallback<T>() {

            @Override
            public void onComplete(T result) {
                try {
                    progressBar.setVisibility(View.GONE);
                } catch (Exception ignore) {
                }
            }
        };
    }

    public static <T> CompleteCallback<T> createViewDisablerCallback(
            final View view, Class<T> clazz) {
        // Unlike the dialog and progress bar variants, nothing is caught here, and a null view
        // throws at once.
        view.setEnabled(false);
        return new CompleteCallback<T>() {

            @Override
            public void onComplete(T result) {
                view.setEnabled(true);
            }
        };
    }
}
