package kr.co.talvatix.android.couple.feature.common;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import kr.co.talvatix.android.couple.R;

/**
 * Dialogs that several screens show alike.
 */
public final class CommonDialogs {

    private CommonDialogs() {
    }

    /**
     * Tells that the feature is not supported in this version of the app.
     */
    public static void showUnsupportedDialog(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.feature_global_not_supported_alert)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
