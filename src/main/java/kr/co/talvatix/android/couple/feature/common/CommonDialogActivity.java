/*
 * Starts a full activity whose only content is an alert dialog, with a title and message passed as
 * extras. Dismissing the dialog, by OK or any other way, finishes the activity.
 */
package kr.co.talvatix.android.couple.feature.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity;

/**
 * Shows a title and a message from the server (such as the server status during maintenance) as
 * a dialog above whatever screen is open; the screen closes with the dialog.
 */
public class CommonDialogActivity extends CoupleActivity {

    /**
     * Intent extra keys written by startCommonDialogActivity.
     */
    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_MESSAGE = "extra_message";
    private static final String EXTRA_TYPE = "extra_type";

    public static void startCommonDialogActivity(Context context, String title, String message, int type) {
        Intent intent = new Intent(context, CommonDialogActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_TYPE, type);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same as startCommonDialogActivity, with the same arguments.
     */
    public static void show(Context context, String title, String message, int type) {
        startCommonDialogActivity(context, title, message, type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so the fields are filled before the base activity's onCreate runs.
        CoupleApplication.get(this).getAppComponent().inject(this);
        super.onCreate(savedInstanceState);

        new AlertDialog.Builder(this)
                .setTitle(getIntent().getStringExtra(EXTRA_TITLE))
                .setMessage(getIntent().getStringExtra(EXTRA_MESSAGE))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .setOnDismissListener(dialog -> finish())
                .show();
    }
}
