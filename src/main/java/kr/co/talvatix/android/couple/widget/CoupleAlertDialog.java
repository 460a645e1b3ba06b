package kr.co.talvatix.android.couple.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The app's alert dialogs.
 */
public final class CoupleAlertDialog {

    private CoupleAlertDialog() {
    }

    public static class Builder extends AlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }
    }
}
