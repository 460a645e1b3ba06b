/*
 * Shows a "moment not found" dialog from a fragment at most once per managed state, and passes a
 * deletion result back through the activity result chain. showNotFoundDialog checks and sets a
 * flag in the fragment's managed bundle, shows a non-cancelable dialog and posts a moment-changed
 * event. Pressing OK returns RESULT_OK with a deleted extra and finishes the fragment. A calling
 * fragment forwards its result to onActivityResult, which sets the same flag and finishes that
 * caller too, so one deletion unwinds every screen that handles the result this way.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.eventbus.CoupleEventBus;
import kr.co.talvatix.android.couple.eventbus.msg.ObjectChangedEvent;
import kr.co.talvatix.android.libs.ui.BaseFragment;

public final class MomentNotFoundErrorUtils {

    private MomentNotFoundErrorUtils() {
        // NOP
    }

    public static void showNotFoundDialog(final BaseFragment fragment) {
        // The check returns the old flag and sets it in the same step, so any later call on the
        // same fragment state returns here without another dialog.
        final boolean shown = checkAndMarkNotFoundShown(fragment);
        if (shown) {
            return;
        }

        new AlertDialog.Builder(fragment.getActivity()).setTitle(R.string.moment_dialog_moment_not_found_title)
                                                       .setMessage(R.string.moment_dialog_moment_not_found_text)
                                                       .setPositiveButton(R.string.common_button_ok,
                                                                          (di, i) -> {
                                                                              Intent intent = new Intent();
                                                                              intent.putExtra("MomentUtils.RESUSLT_DELETED",
                                                                                              true);
                                                                              fragment.setResult(Activity.RESULT_OK,
                                                                                                 intent);
                                                                              fragment.finish();
                                                                          })
                                                       .setCancelable(false)
                                                       .show();

        // This is posted as soon as the dialog is shown, without waiting for OK, so listeners
        // refresh moment data even while the dialog is still up.
        CoupleEventBus.getEventBus().post(new ObjectChangedEvent(ObjectChangedEvent.ObjectType.MOMENT));
    }

    public static boolean onActivityResult(final BaseFragment fragment, final Intent data) {
        // Null data, such as a child that finished without setting a result, counts as not
        // deleted.
        final boolean deleted = (null != data) && data.getBooleanExtra("MomentUtils.RESUSLT_DELETED", false);
        if (deleted) {
            // Setting the flag keeps this fragment from showing its own dialog before it finishes.
            fragment.getManagedBundle().putBoolean("MomentUtils.INSTANCE_STATE_NOT_FOUND_SHOWN", true);
            fragment.finish();
            return true;
        }

        return false;
    }

    private static boolean checkAndMarkNotFoundShown(final BaseFragment fragment) {
        final Bundle instanceStates = fragment.getManagedBundle();
        // A missing key reads as false, so the first call on a fresh bundle reports the dialog as
        // not yet shown.
        final boolean shown = instanceStates.getBoolean("MomentUtils.INSTANCE_STATE_NOT_FOUND_SHOWN");
        if (!shown) {
            instanceStates.putBoolean("MomentUtils.INSTANCE_STATE_NOT_FOUND_SHOWN", true);
        }

        return shown;
    }
}
