/*
 * Holds the notification constants and a snapshot of the device's notification settings. load
 * returns one shared snapshot and rebuilds it once it is more than 500 ms old, so repeated calls
 * in a burst reuse a single read of the audio service and the stored preferences. The constructor
 * merges the system mute state with the user's preferences into final sound and vibration flags.
 * Static helpers build upload notification ids, update the launcher badge and show the volume
 * panel.
 */
package kr.co.talvatix.android.couple.notification;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemClock;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.state.DefaultStates;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class NotificationEnvironment {

    public static final int NOTIFICATION_ID_MESSAGE_RECEIVED = 15601664;
    public static final int NOTIFICATION_ID_MESSAGE_RECEIVED_TEST = NOTIFICATION_ID_MESSAGE_RECEIVED + 1;
    public static final int NOTIFICATION_ID_NOTIFICATION_RECEIVED = 15605760;
    public static final int NOTIFICATION_ID_RELATIONSHIP_RECEIVED = 15609856;
    public static final int NOTIFICATION_ID_BANNER_RECEIVED = 15613952;
    public static final int NOTIFICATION_ID_EVENT_ALERT_RECEIVED = 15622144;
    public static final int NOTIFICATION_ID_NOTICE = 15626240;
    public static final int NOTIFICATION_ID_REPLY = 15630336;
    public static final int NOTIFICATION_ID_MESSAGE_REPLY_FAILURE = 15634432;
    public static final int NOTIFICATION_ID_CHAT_IMPORT = 15638528;

    public static final int NOTIFICATION_ID_MSB_MOMENT_UPLOAD = 0x70000000;

    /**
     * Builds an id with the 0x70000000 bits set and the low 28 bits taken from momentId / 100. For
     * example, momentId 12345 gives 123, so the id is 0x7000007B. Moment ids in the same block of
     * 100 map to the same id.
     */
    public static int notificationIdMomentUpload(long momentId) {
        int timeId = (int)((momentId / 100) & 0xfffffff);
        return NOTIFICATION_ID_MSB_MOMENT_UPLOAD | timeId;
    }

    public static final String EXTRA_VOICE_REPLY = "EXTRA_VOICE_REPLY";

    public static final long[] VIBRATE_300 = new long[] { 300, 300 };
    public static final long[] VIBRATE_NONE = new long[] { 0 };
    public static final int LED_COLOR = 0xFF00FFFF;
    public static final int LED_ON_MS = 300;
    public static final int LED_OFF_MS = 1000;

    /**
     * Cached snapshot, replaced by load under the class lock.
     */
    private static NotificationEnvironment instance;
    private static final long STALE_MILLIS = 500;

    private final long loadedAtMillis;

    private boolean systemMute;
    private boolean enabled;
    private String soundUri;
    private boolean soundEnabled;
    private boolean vibrationEnabled;
    private boolean popupEnabled;
    private boolean previewEnabled;
    private boolean popupOnLockEnabled;

    /**
     * Synchronized so that concurrent callers don't build two snapshots at once. The returned
     * object is never updated afterwards, so callers get fresh values by calling load again rather
     * than by holding on to it.
     */
    public static synchronized NotificationEnvironment load(Context context) {
        if (instance == null || instance.isStale()) {
            instance = new NotificationEnvironment(context);
        }
        return instance;
    }

    /**
     * Shows the count on the app's launcher icon, for the launchers that take the badge broadcast.
     */
    public static void setBadgeCount(Context context, int count) {
        // The broadcast names the launcher activity class, so nothing is sent when there is no
        // launch intent or component.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null || launch.getComponent() == null) {
            return;
        }
        context.sendBroadcast(new Intent("android.intent.action.BADGE_COUNT_UPDATE")
                .putExtra("badge_count", count)
                .putExtra("badge_count_package_name", context.getPackageName())
                .putExtra("badge_count_class_name", launch.getComponent().getClassName()));
    }

    private NotificationEnvironment(Context context) {
        // Mute is read first because it decides how the sound and vibration preferences below are
        // applied.
        this.systemMute = computeSystemMute(context);

        StateCtx stateCtx = CoupleApplication.getStateCtx();

        this.enabled = DefaultStates.NOTIFICATION_ENABLED.get(stateCtx);
        DefaultStates.NotificationVibrateMode mode = DefaultStates.getNotificationVibrateMode(stateCtx);
        boolean soundEnabled = DefaultStates.NOTIFICATION_SOUND_ENABLED.get(stateCtx);

        // When the device is muted, sound is off whatever the preference, and vibration follows
        // any mode other than NONE. When it is not muted, vibration runs only in FULL mode.
        if (systemMute) {
            this.soundEnabled = false;
            this.vibrationEnabled = mode != DefaultStates.NotificationVibrateMode.NONE;
        } else {
            this.soundEnabled = soundEnabled;
            this.vibrationEnabled = mode == DefaultStates.NotificationVibrateMode.FULL;
        }

        this.soundUri = DefaultStates.soundNotificationSafe(stateCtx);
        this.popupEnabled = DefaultStates.NOTIFICATION_POPUP_ENABLED.get(stateCtx);
        this.popupOnLockEnabled = DefaultStates.NOTIFICATION_POPUP_ON_LOCK_ENABLED.get(stateCtx);
        this.previewEnabled = DefaultStates.NOTIFICATION_PREVIEW_ENABLED.get(stateCtx);

        // elapsedRealtime keeps counting through wall-clock changes, so a clock reset does not
        // throw off the staleness check.
        this.loadedAtMillis = SystemClock.elapsedRealtime();
    }

    private boolean isStale() {
        // True once more than STALE_MILLIS, which is 500 ms, has passed since the constructor ran.
        return loadedAtMillis + STALE_MILLIS < SystemClock.elapsedRealtime();
    }

    public boolean isSystemMute() {
        return systemMute;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVibrationEnabled() {
        return vibrationEnabled;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public String getSoundUri() {
        return soundUri;
    }

    public boolean isPopupEnabled() {
        return popupEnabled;
    }

    public boolean isPopupOnLockEnabled() {
        return popupOnLockEnabled;
    }

    public boolean isPreviewEnabled() {
        return previewEnabled;
    }

    /**
     * The device counts as muted when the notification stream volume is 0 or below, or when the
     * ringer is in any mode other than normal, such as silent or vibrate.
     */
    private boolean computeSystemMute(Context context) {
        AudioManager svc = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int streamVolume = svc.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
        if (streamVolume <= 0) {
            return true;
        }

        int ringerMode = svc.getRingerMode();
        if (ringerMode != AudioManager.RINGER_MODE_NORMAL) {
            return true;
        }

        return false;
    }

    /**
     * With force false, the volume panel is always shown. With force true, it is shown only when
     * computeSystemMute would report mute, that is, when the volume is 0 or the ringer mode is not
     * normal.
     */
    public static void popupVolume(Context context, boolean force) {
        AudioManager svc = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        boolean popup = true;
        if (force) {
            int streamVolume = svc.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
            if (streamVolume > 0) {
                int ringerMode = svc.getRingerMode();
                if (ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                    popup = false;
                }
            }
        }

        if (popup) {
            // ADJUST_SAME with FLAG_SHOW_UI shows the system volume panel without changing the
            // volume.
            svc.adjustStreamVolume(AudioManager.STREAM_NOTIFICATION,
                    AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
        }
    }
}
