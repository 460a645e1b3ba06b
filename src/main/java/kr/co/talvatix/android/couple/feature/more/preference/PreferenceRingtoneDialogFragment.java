/*
 * Builds a sound manager, lists its cursor as single-choice rows and preselects the row matching
 * the passed URL; each tap records the row and plays it. OK and Cancel both go through deliver,
 * which stops playback and calls the target fragment's onActivityResult directly, and onStop also
 * stops playback, so sound ends once the dialog leaves the screen.
 */
package kr.co.talvatix.android.couple.feature.more.preference;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.notification.NotificationSoundManager;

/**
 * Picks a notification sound, playing each one as it is tapped. The choice goes back to the
 * target fragment as "extra_result_url" and "extra_result_title", like the ringtone picker
 * screen; "extra_selected_url" marks the current sound.
 */
public class PreferenceRingtoneDialogFragment extends DialogFragment {

    private NotificationSoundManager soundManager;
    /**
     * -1 means no row is checked; it stays so when no URL is passed and no row is tapped.
     */
    private int selectedPosition = -1;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        soundManager = new NotificationSoundManager(getActivity());
        Cursor ringtoneCursor = soundManager.getCursor();
        // Arguments are optional; without them nothing is preselected.
        String selectedUrl = getArguments() == null ? null : getArguments().getString("extra_selected_url");
        if (selectedUrl != null) {
            selectedPosition = soundManager.getRingtonePosition(Uri.parse(selectedUrl));
        }

        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.dialog_title_editor_ringtone_picker)
                .setSingleChoiceItems(ringtoneCursor, selectedPosition, ringtoneCursor.getColumnName(1),
                        (dialog, which) -> {
                            // A tap only selects and plays; the dialog stays open and the last
                            // tapped row is what OK returns.
                            selectedPosition = which;
                            soundManager.startRingtone(which);
                        })
                .setPositiveButton(R.string.text_ok, (dialog, which) -> deliver(Activity.RESULT_OK))
                .setNegativeButton(R.string.text_cancel, (dialog, which) -> deliver(Activity.RESULT_CANCELED))
                .create();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the sound when the dialog is hidden for any reason, e.g. the app going to the
        // background, not only after a button.
        soundManager.stopPreviousRingtone();
    }

    private void deliver(int resultCode) {
        soundManager.stopPreviousRingtone();
        // Without a target fragment the choice is dropped, though playback has already stopped.
        if (getTargetFragment() == null) {
            return;
        }
        Intent result = null;
        // Cancel always sends null data, and so does OK with no row chosen, e.g. RESULT_OK with a
        // null Intent; receivers must allow null.
        if (resultCode == Activity.RESULT_OK && selectedPosition >= 0) {
            result = new Intent()
                    .putExtra("extra_result_url", soundManager.getRingtoneUri(selectedPosition))
                    .putExtra("extra_result_title", soundManager.getRingtoneTitle(selectedPosition));
        }
        // Called directly on the fragment, so the request code is the one given with
        // setTargetFragment.
        getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, result);
    }
}
