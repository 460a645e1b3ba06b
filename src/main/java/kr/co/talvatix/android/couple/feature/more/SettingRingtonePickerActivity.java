/*
 * Shows a single-choice dialog of notification sounds from NotificationSoundManager's cursor,
 * previews each sound as the user moves through the list, and returns the chosen sound's URI and
 * title. The starting choice comes from the extra_selected_url extra, mapped to a list position.
 * Clicking a row records it as selected and previews at once; a focus change previews after 300
 * ms. Both paths go through previewRingtone, which posts this activity's run on the handler. OK,
 * cancel, back, pause and stop all stop playback, and OK or cancel finish the activity with a
 * result.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.CoupleActivity;
import kr.co.talvatix.android.couple.notification.NotificationSoundManager;

/**
 *
 * 링톤을 선택한다
 *
 *
 */
public final class SettingRingtonePickerActivity extends CoupleActivity implements
        OnClickListener, OnItemSelectedListener, Runnable {
    private Handler handler;
    private NotificationSoundManager soundManager;
    private String selectedUrl = null;
    /**
     * Read by run when the posted preview fires; previewRingtone sets it just before posting.
     */
    private int previewPosition = -1;
    /**
     * With -1, the dialog opens with no row checked.
     */
    private int selectedPosition = -1;
    private Cursor ringtoneCursor;
    private OnClickListener itemClickListener = new OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Only a click changes the selection saved on OK; focus changes in onItemSelected play
            // a preview without selecting.
            selectedPosition = which;
            previewRingtone(which, 0);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handler = new Handler();
        soundManager = new NotificationSoundManager(this);
        // The cursor backs the dialog's list and is deactivated only after the result is set.
        ringtoneCursor = soundManager.getCursor();

        Intent intent = getIntent();
        if (null != intent && null != intent.getExtras()) {
            selectedUrl = intent.getExtras().getString("extra_selected_url");
        }

        // The hardware volume keys adjust the notification stream while this screen is up, the
        // same stream the previews play on.
        setVolumeControlStream(AudioManager.STREAM_NOTIFICATION);

        if (null != selectedUrl) {
            selectedPosition = soundManager.getRingtonePosition(Uri.parse(selectedUrl));
        }

        // The whole screen is this dialog; onCreateDialog ignores the id.
        showDialog(0);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Column 1 of the cursor supplies each row's label. This activity is the listener for both
        // buttons, and a back-key cancel takes the same cancel path.
        return new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title_editor_ringtone_picker)
                .setSingleChoiceItems(ringtoneCursor, selectedPosition,
                        ringtoneCursor.getColumnName(1), itemClickListener)
                .setOnItemSelectedListener(this).setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        cancelSelection();
                    }
                }).setPositiveButton(R.string.text_ok, this)
                .setNegativeButton(R.string.text_cancel, this).create();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopPreview();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button other than positive, including negative, cancels.
        boolean pos = (which == DialogInterface.BUTTON_POSITIVE);
        if (pos) {
            saveSelection();
        } else {
            cancelSelection();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        previewRingtone(position, 300);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        /* Ignore */
    }

    /**
     * Plays the ringtone at the preview position; posted through the handler.
     */
    @Override
    public void run() {
        soundManager.startRingtone(previewPosition);
    }

    private void saveSelection() {
        soundManager.stopPreviousRingtone();
        Intent resultIntent = new Intent();
        // Uses selectedPosition, the last clicked row, not the last previewed one.
        Uri uri = soundManager.getRingtoneUri(selectedPosition);
        String title = soundManager.getRingtoneTitle(selectedPosition);
        resultIntent.putExtra("extra_result_url", uri);
        resultIntent.putExtra("extra_result_title", title);
        setResult(RESULT_OK, resultIntent);

        // deactivate is posted to the decor view, so it runs on a later pass of the main loop,
        // after finish has been called.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                ringtoneCursor.deactivate();
            }
        });

        finish();
    }

    private void cancelSelection() {
        soundManager.stopPreviousRingtone();
        setResult(RESULT_CANCELED);

        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                ringtoneCursor.deactivate();
            }
        });

        finish();
    }

    private void previewRingtone(int position, int delayMillis) {
        // Removing a pending preview first means rapid moves play only the last position: two
        // focus changes 100 ms apart leave one preview, which plays 300 ms after the second.
        handler.removeCallbacks(this);
        previewPosition = position;
        handler.postDelayed(this, delayMillis);
    }

    private void stopPreview() {
        // soundManager is set in onCreate; this check lets stopPreview run even if that has not
        // happened.
        if (soundManager != null) {
            soundManager.stopPreviousRingtone();
        }
    }
}
