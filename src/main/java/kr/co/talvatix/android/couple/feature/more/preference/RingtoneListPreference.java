/*
 * A list preference for the notification sound. Its dialog lists ringtones from a
 * NotificationSoundManager cursor, previews each tapped row and saves the chosen sound only on OK.
 * Each time the dialog is built, a new manager is created and the stored sound URI picks the
 * initially checked row. The manager is closed on dismiss, so it lives for one showing of the
 * dialog.
 */
package kr.co.talvatix.android.couple.feature.more.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.AttributeSet;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.notification.NotificationEnvironment;
import kr.co.talvatix.android.couple.notification.NotificationSoundManager;
import kr.co.talvatix.android.couple.state.DefaultStates;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.state.StateCtx;

public class RingtoneListPreference extends IconListPreference {
    private static final Logger logger = LoggerFactory.getLogger(RingtoneListPreference.class);

    /**
     * Row checked in the dialog and saved by OK. It starts at the row of the stored sound.
     */
    private int selectedPosition = 0;

    /**
     * Created in onPrepareDialogBuilder and closed in onDismiss. The other dialog callbacks rely
     * on it having been created first.
     */
    private NotificationSoundManager soundManager;

    private Handler handler = new Handler();
    /**
     * Row the pending preview should play, or -1 when there is none. playRunnable reads it when it
     * runs.
     */
    private int playingPosition = -1;
    /**
     * Posted to the handler so the preview starts in a later message on the handler's thread
     * rather than inside the click callback.
     */
    private Runnable playRunnable = new Runnable() {
        @Override public void run() {
            if (playingPosition >= 0) {
                soundManager.startRingtone(playingPosition);
            }
        }
    };

    private final StateCtx stateCtx = CoupleApplication.getStateCtx();

    public RingtoneListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onPrepareDialogBuilder(@NonNull AlertDialog.Builder builder) {
        Uri uri = Uri.parse(DefaultStates.soundNotificationSafe(stateCtx));
        soundManager = new NotificationSoundManager(getContext());

        // The stored sound's row becomes the initially checked item passed to setSingleChoiceItems
        // below.
        selectedPosition = soundManager.getRingtonePosition(uri);

        builder.setTitle(R.string.more_setting_sound_alert_sound);
        builder.setOnCancelListener(dialog -> onDialogCancelled(dialog));
        builder.setNegativeButton(R.string.common_button_cancel, (dialog, which) -> onNegativeClicked(dialog, which));

        try {
            Cursor cursor = soundManager.getCursor();
            // With no cursor there is no list and no OK button, only Cancel.
            if (cursor != null) {
                // Column 1 of the manager's cursor supplies the label shown for each row.
                String column = cursor.getColumnName(1);
                builder.setSingleChoiceItems(cursor, selectedPosition, column, (dialog, which) -> onRingtoneSelected(dialog, which));
                builder.setPositiveButton(R.string.common_button_ok, (dialog, which) -> onPositiveClicked(dialog, which));
            }
        } catch (Exception ex) {
            // The failure is logged and not rethrown, so the dialog still opens.
            logger.error("cannot get cursor", ex);
        }
    }

    void onDialogCancelled(DialogInterface dialog) {
        stopRingtone();
    }

    void onNegativeClicked(DialogInterface dialog, int which) {
        stopRingtone();
    }

    void onRingtoneSelected(DialogInterface dialog, int which) {
        this.selectedPosition = which;
        // Tapping a row only previews it. Nothing is saved until OK.
        playRingtone(which);
    }

    void onPositiveClicked(DialogInterface dialog, int which) {
        saveRingtone();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Releases the manager made for this dialog. A new one is made the next time the dialog is
        // prepared.
        soundManager.close();
    }

    /**
     * Clears the position and removes any pending preview so a quick second tap replaces the first
     * instead of queuing both. It then calls popupVolume before posting the new preview.
     */
    private synchronized void playRingtone(int position) {
        playingPosition = -1;
        handler.removeCallbacks(playRunnable);
        NotificationEnvironment.popupVolume(getContext(), true);
        playingPosition = position;
        // A zero delay still queues the start behind messages already on the handler's thread.
        handler.postDelayed(playRunnable, 0);
    }

    private void saveRingtone() {
        // Stops the preview before the chosen sound is saved.
        soundManager.stopPreviousRingtone();
        String newRingtoneTitle = soundManager.getRingtoneTitle(selectedPosition);
        Uri uri = soundManager.getRingtoneUri(selectedPosition);
        // The URI and the title of the selected row are stored together in the state context.
        DefaultStates.SOUND_NOTIFICATION.set(stateCtx, uri.toString());
        DefaultStates.SOUND_NOTIFICATION_TITLE.set(stateCtx, newRingtoneTitle);

        // Reports the title, not the URI, as the new value. A change listener must be set, since
        // it is called without a null check.
        getOnPreferenceChangeListener().onPreferenceChange(this, newRingtoneTitle);
    }

    private void stopRingtone() {
        soundManager.stopPreviousRingtone();
    }
}
