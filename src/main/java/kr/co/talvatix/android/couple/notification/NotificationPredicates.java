/*
 * Builds and keeps in step the app's Android notification channels and groups, registers two
 * bundled notification sounds, and supplies helpers that make large-icon bitmaps, post
 * notifications and show a styled toast. createNotificationChannel is the main path. It resolves a
 * sound URI and starts background media-store inserts when read permission is granted. It then
 * builds eight channels in three groups, copies user settings from the version 1 channels when the
 * stored channel version is 1, deletes every group and channel outside the current ID set,
 * registers the channels and records version 2. The ID constants link creation, migration and
 * deletion, so a new channel ID must also be added to the keep-list in deleteUnusedChannels or it
 * is deleted and recreated on each run.
 */
package kr.co.talvatix.android.couple.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;

import com.google.common.base.Objects;
import com.google.common.net.MediaType;
import com.googlecode.totallylazy.Sequences;

import io.reactivex.Completable;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.rx.CoupleSchedulers;
import kr.co.talvatix.android.couple.rx.RxObservers;
import kr.co.talvatix.android.couple.state.DefaultStates;
import kr.co.talvatix.android.couple.state.DeviceStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleFileUtils;
import kr.co.talvatix.android.couple.utils.PermissionUtils;
import kr.co.talvatix.android.couple.utils.media.MediaInsertQuery;
import kr.co.talvatix.android.couple.widget.ProfileImageView;
import kr.co.talvatix.android.libs.FileUtils;
import kr.co.talvatix.android.libs.ImageUtils;
import kr.co.talvatix.android.libs.state.State;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Single;

public final class NotificationPredicates {

    /**
     * Bound to the main looper, so showToast can be called from any thread while the view is still
     * inflated and shown on the main thread.
     */
    private final static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * isSoundInMediaStore matches these names as prefixes, and the two media-store inserts in
     * createNotificationChannel use the same text as literals.
     */
    public static final String DEFAULT_NOTIFICATION_SOUND_DISPLAY_NAME_1 = "Between 1";
    public static final String DEFAULT_NOTIFICATION_SOUND_DISPLAY_NAME_2 = "Between 2";

    /**
     * setVibrationPattern with a non-empty pattern also switches vibration on, so the current flag
     * is read first and restored afterwards; without this, channels set to not vibrate would start
     * vibrating.
     */
    private static void applyVibrationPattern(@NonNull final NotificationChannel channel, final long[] vibrationPattern) {
        final boolean enabled = channel.shouldVibrate();
        channel.setVibrationPattern(vibrationPattern);
        channel.enableVibration(enabled);
    }

    /* package-private */
    static void showToast(final Context context, final String message, final int duration) {
        // Everything runs inside the posted block, so the caller returns before the toast is
        // built.
        mainHandler.post(() -> {
            final View layout = View.inflate(context, R.layout.toast_message, null);
            final TextView toast_text = layout.findViewById(R.id.toast_text);
            // COMPLEX_UNIT_PX makes the stored message font size count as raw pixels, not scaled
            // units.
            toast_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, DefaultStates.getMessageFontSize(context, CoupleApplication.getStateCtx()));
            toast_text.setText(message);
            // makeText only creates the Toast; setView then replaces its default view with the
            // inflated layout, which already carries the message text.
            final Toast toast = Toast.makeText(context, message, duration);
            toast.setView(layout);
            // Centered on screen with a vertical offset of -200 pixels.
            toast.setGravity(Gravity.CENTER, 0, -200);
            toast.show();
        });
    }

    /**
     * The current IDs end in _v2, while migration reads the version 1 IDs without the suffix;
     * because those old IDs are not in the keep-list, deleteUnusedChannels removes them.
     */
    public final static String NOTIFICATION_CHANNEL_ID_CHAT = "notification_channel_chat_v2";
    public final static String NOTIFICATION_CHANNEL_ID_SILENT_CHAT = "notification_channel_silent_chat_v2";
    public final static String NOTIFICATION_CHANNEL_ID_NOTIFICATION_MAJOR = "notification_channel_notification_major_v2";
    public final static String NOTIFICATION_CHANNEL_ID_NOTIFICATION_MINOR = "notification_channel_notification_minor_v2";
    public final static String NOTIFICATION_CHANNEL_ID_FIXED = "notification_channel_fixed_v2";
    public final static String NOTIFICATION_CHANNEL_ID_UPLOAD = "notification_channel_upload_v2";
    public final static String NOTIFICATION_CHANNEL_ID_OTHER = "notification_channel_other_v2";
    public final static String NOTIFICATION_CHANNEL_ID_FREECALL = "notification_channel_freecall_v2";
    public final static String NOTIFICATION_GROUP_ID_CHAT = "notification_group_chat";
    public final static String NOTIFICATION_GROUP_ID_NOTIFICATION = "notification_group_notification";
    public final static String NOTIFICATION_GROUP_ID_OTHER = "notification_group_other";
    /**
     * Same value that createNotificationChannel writes as a literal 2 into
     * DeviceStates.NOTIFICATION_VERSION after it sets up the channels.
     */
    public final static int NOTIFICATION_VERSION = 2;

    /**
     * Uses the channel APIs with no SDK check, so callers must reach it only on API 26 or later.
     * The order of steps matters: version 1 channels are read by migration before
     * deleteUnusedChannels removes them, and channels are registered only after the deletion.
     */
    public static void createNotificationChannel(@NonNull final Context context, final StateCtx stateCtx) {
        // Read once here; it decides only whether the background media-store registration runs.
        final boolean readExternalPermission = PermissionUtils.checkGranted(context, PermissionUtils.readExternalPermission());
        final AudioAttributes messagingAudioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT)
                .build();
        final String notificationSoundUriString = DefaultStates.soundNotificationSafe(stateCtx);
        final Uri notificationSoundUri = Uri.parse(notificationSoundUriString);


        Uri ringtoneUri;
        try {
            // Exact string match. Each of the two bundled raw sounds gets its own file name and
            // display name. Any other stored URI, for example one the user picked, is copied under
            // the generic name with a null display name.
            switch (notificationSoundUriString) {
                case "android.resource://kr.co.talvatix.android.couple/raw/sound_notification_default": {
                    ringtoneUri = prepareNotificationSound(context, "Between_Notification1", DEFAULT_NOTIFICATION_SOUND_DISPLAY_NAME_1, notificationSoundUri);
                    break;
                }
                case "android.resource://kr.co.talvatix.android.couple/raw/sound_noti_v3_between_2": {
                    ringtoneUri = prepareNotificationSound(context, "Between_Notification2", DEFAULT_NOTIFICATION_SOUND_DISPLAY_NAME_2, notificationSoundUri);
                    break;
                }
                default:
                    ringtoneUri = prepareNotificationSound(context, "Between_Notification", null, notificationSoundUri);
            }
        } catch (Exception e) {
            // Any failure while preparing the sound, including a copy error that
            // prepareNotificationSound wraps in RuntimeException, falls back to the system default
            // notification sound.
            ringtoneUri = Settings.System.DEFAULT_NOTIFICATION_URI;
        }


        if (readExternalPermission) {
            // Runs on the io scheduler and is not awaited, so channel creation below goes ahead at
            // once; errors go only to RxObservers.logcat().
            Completable.fromRunnable(() -> {
                // Checked before each insert so repeated calls do not add another media-store
                // entry every time.
                if (!isSoundInMediaStore(context, DEFAULT_NOTIFICATION_SOUND_DISPLAY_NAME_1)) {
                    addSoundToMediaStore(context, "Between_Notification1", "Between 1", Uri.parse("android.resource://kr.co.talvatix.android.couple/raw/sound_notification_default"));
                }
                if (!isSoundInMediaStore(context, DEFAULT_NOTIFICATION_SOUND_DISPLAY_NAME_2)) {
                    addSoundToMediaStore(context, "Between_Notification2", "Between 2", Uri.parse("android.resource://kr.co.talvatix.android.couple/raw/sound_noti_v3_between_2"));
                }
            }).subscribeOn(CoupleSchedulers.io()).subscribe(RxObservers.logcat());
        }

        final State<Integer> notificationChannelVersion = DeviceStates.NOTIFICATION_VERSION;
        // A value of 1 triggers the settings migration further down; any other value skips it.
        int notificationChannelVersionValue = notificationChannelVersion.get(stateCtx);

        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Returning here skips the version write at the end, so a stored version of 1 stays and
        // migration can run on a later call.
        if (notificationManager == null) {
            return;
        }

        // CHAT
        notificationManager.createNotificationChannelGroup(new NotificationChannelGroup(NOTIFICATION_GROUP_ID_CHAT,
                context.getString(R.string.notification_group_chat)));

        // Only the chat channel follows the popup preference: HIGH when popups are enabled,
        // DEFAULT otherwise.
        int notificationImportance = DefaultStates.NOTIFICATION_POPUP_ENABLED.get(stateCtx) ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT;

        NotificationChannel chat = new NotificationChannel(NOTIFICATION_CHANNEL_ID_CHAT,
                context.getString(R.string.notification_channel_chat), notificationImportance);
        chat.enableLights(true);
        chat.setLightColor(Color.CYAN);
        chat.enableVibration(true);
        // Vibration was enabled just above, so the helper keeps it on while setting the pattern.
        applyVibrationPattern(chat, NotificationEnvironment.VIBRATE_300);
        chat.setShowBadge(true);
        chat.setSound(ringtoneUri, messagingAudioAttributes);
        chat.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        chat.setGroup(NOTIFICATION_GROUP_ID_CHAT);

        // Android treats LOW importance as not audibly intrusive; the channel also has lights,
        // vibration and badge turned off, though a sound is still attached.
        final NotificationChannel silentChat = new NotificationChannel(NOTIFICATION_CHANNEL_ID_SILENT_CHAT,
                context.getString(R.string.notification_channel_silent_chat), NotificationManager.IMPORTANCE_LOW);
        silentChat.enableLights(false);
        silentChat.setLightColor(Color.CYAN);
        silentChat.enableVibration(false);
        // The pattern is stored, but the helper restores the false flag set just above, so this
        // channel still does not vibrate.
        applyVibrationPattern(silentChat, NotificationEnvironment.VIBRATE_300);
        silentChat.setShowBadge(false);
        silentChat.setSound(ringtoneUri, messagingAudioAttributes);
        silentChat.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        silentChat.setGroup(NOTIFICATION_GROUP_ID_CHAT);

        // NOTIFICATION
        notificationManager.createNotificationChannelGroup(new NotificationChannelGroup(NOTIFICATION_GROUP_ID_NOTIFICATION,
                context.getString(R.string.notification_group_notification)));

        // Same settings as chat but always at DEFAULT importance, whatever the popup preference.
        NotificationChannel notification_major = new NotificationChannel(NOTIFICATION_CHANNEL_ID_NOTIFICATION_MAJOR,
                context.getString(R.string.notification_channel_notification_major), NotificationManager.IMPORTANCE_DEFAULT);
        notification_major.enableLights(true);
        notification_major.setLightColor(Color.CYAN);
        notification_major.enableVibration(true);
        applyVibrationPattern(notification_major, NotificationEnvironment.VIBRATE_300);
        notification_major.setShowBadge(true);
        notification_major.setSound(ringtoneUri, messagingAudioAttributes);
        notification_major.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notification_major.setGroup(NOTIFICATION_GROUP_ID_NOTIFICATION);

        // Quiet like silentChat, but still shows a badge.
        NotificationChannel notification_minor = new NotificationChannel(NOTIFICATION_CHANNEL_ID_NOTIFICATION_MINOR,
                context.getString(R.string.notification_channel_notification_minor), NotificationManager.IMPORTANCE_LOW);
        notification_minor.enableLights(false);
        notification_minor.setLightColor(Color.CYAN);
        notification_minor.enableVibration(false);
        applyVibrationPattern(notification_minor, NotificationEnvironment.VIBRATE_300);
        notification_minor.setShowBadge(true);
        notification_minor.setSound(ringtoneUri, messagingAudioAttributes);
        notification_minor.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notification_minor.setGroup(NOTIFICATION_GROUP_ID_NOTIFICATION);

        // OTHER
        notificationManager.createNotificationChannelGroup(new NotificationChannelGroup(NOTIFICATION_GROUP_ID_OTHER,
                context.getString(R.string.notification_group_other)));

        // The only channel with no sound (null URI and attributes) and the only one given a
        // description.
        NotificationChannel fixed = new NotificationChannel(NOTIFICATION_CHANNEL_ID_FIXED,
                context.getString(R.string.notification_channel_fixed), NotificationManager.IMPORTANCE_LOW);
        fixed.enableLights(false);
        fixed.setLightColor(Color.CYAN);
        fixed.enableVibration(false);
        applyVibrationPattern(fixed, NotificationEnvironment.VIBRATE_300);
        fixed.setShowBadge(false);
        fixed.setSound(null, null);
        fixed.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        fixed.setDescription(context.getString(R.string.notification_channel_fixed_description));
        fixed.setGroup(NOTIFICATION_GROUP_ID_OTHER);

        // Quiet LOW importance channel in the other group; a sound is attached but lights,
        // vibration and badge are off.
        NotificationChannel upload = new NotificationChannel(NOTIFICATION_CHANNEL_ID_UPLOAD,
                context.getString(R.string.notification_channel_upload), NotificationManager.IMPORTANCE_LOW);
        upload.enableLights(false);
        upload.setLightColor(Color.CYAN);
        upload.enableVibration(false);
        applyVibrationPattern(upload, NotificationEnvironment.VIBRATE_300);
        upload.setShowBadge(false);
        upload.setSound(ringtoneUri, messagingAudioAttributes);
        upload.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        upload.setGroup(NOTIFICATION_GROUP_ID_OTHER);

        // DEFAULT importance but with lights, vibration and badge off.
        NotificationChannel other = new NotificationChannel(NOTIFICATION_CHANNEL_ID_OTHER,
                context.getString(R.string.notification_channel_other), NotificationManager.IMPORTANCE_DEFAULT);
        other.enableLights(false);
        other.setLightColor(Color.CYAN);
        other.enableVibration(false);
        applyVibrationPattern(other, NotificationEnvironment.VIBRATE_300);
        other.setShowBadge(false);
        other.setSound(ringtoneUri, messagingAudioAttributes);
        other.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        other.setGroup(NOTIFICATION_GROUP_ID_OTHER);

        // HIGH importance, and the only channel with PUBLIC lockscreen visibility, so its full
        // content shows on a locked screen.
        final NotificationChannel freecall = new NotificationChannel(NOTIFICATION_CHANNEL_ID_FREECALL,
                context.getString(R.string.notification_channel_free_call), NotificationManager.IMPORTANCE_HIGH);
        // Ringtone usage, unlike the communication usage the other channels use, so the same sound
        // URI plays as a ringtone.
        final AudioAttributes freeCallAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .build();
        freecall.enableLights(true);
        freecall.setLightColor(Color.CYAN);
        freecall.enableVibration(true);
        applyVibrationPattern(freecall, NotificationEnvironment.VIBRATE_300);
        freecall.setShowBadge(false);
        freecall.setSound(ringtoneUri, freeCallAttributes);
        freecall.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        freecall.setGroup(NOTIFICATION_GROUP_ID_OTHER);

        // silentChat and freecall are not migrated because they have no version 1 counterpart
        // here. Example: if the user had turned vibration off on the old chat channel, migration
        // copies shouldVibrate false, and the reapplied pattern below keeps it off.
        if (notificationChannelVersionValue == 1) {
            /*
             * Carry over the user's settings from the version 1 channels,
             * then reapply vibration pattern, sound and light color
             */
            chat = migrateNotificationChannel(context, "notification_channel_chat", chat);
            // Replaces only the pattern; the vibration flag copied from the old channel is kept.
            applyVibrationPattern(chat, NotificationEnvironment.VIBRATE_300);
            chat.setSound(ringtoneUri, messagingAudioAttributes);
            // Chat alone gets its lockscreen visibility forced back to PRIVATE; the other migrated
            // channels keep the visibility copied from the old channel.
            chat.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            chat.setLightColor(Color.CYAN);

            notification_major = migrateNotificationChannel(context, "notification_channel_notification_major", notification_major);
            applyVibrationPattern(notification_major, NotificationEnvironment.VIBRATE_300);
            notification_major.setSound(ringtoneUri, messagingAudioAttributes);
            notification_major.setLightColor(Color.CYAN);

            notification_minor = migrateNotificationChannel(context, "notification_channel_notification_minor", notification_minor);
            applyVibrationPattern(notification_minor, NotificationEnvironment.VIBRATE_300);
            notification_minor.setSound(ringtoneUri, messagingAudioAttributes);
            notification_minor.setLightColor(Color.CYAN);

            fixed = migrateNotificationChannel(context, "notification_channel_fixed", fixed);
            applyVibrationPattern(fixed, NotificationEnvironment.VIBRATE_300);
            // Forced back to silent even if the old channel had a sound.
            fixed.setSound(null, null);
            fixed.setLightColor(Color.CYAN);

            upload = migrateNotificationChannel(context, "notification_channel_upload", upload);
            applyVibrationPattern(upload, NotificationEnvironment.VIBRATE_300);
            upload.setSound(ringtoneUri, messagingAudioAttributes);
            upload.setLightColor(Color.CYAN);

            other = migrateNotificationChannel(context, "notification_channel_other", other);
            applyVibrationPattern(other, NotificationEnvironment.VIBRATE_300);
            other.setSound(ringtoneUri, messagingAudioAttributes);
            other.setLightColor(Color.CYAN);

            notificationChannelVersion.set(stateCtx, 2);
        }

        // Done before registration, so deleting stale groups, which also removes their channels,
        // cannot affect the channels created below.
        deleteUnusedChannels(notificationManager);

        // For an ID that already exists, Android updates only a few fields such as name and
        // description, so most settings above take full effect only when the channel is first
        // created.
        notificationManager.createNotificationChannel(chat);
        notificationManager.createNotificationChannel(silentChat);
        notificationManager.createNotificationChannel(notification_major);
        notificationManager.createNotificationChannel(notification_minor);
        notificationManager.createNotificationChannel(fixed);
        notificationManager.createNotificationChannel(upload);
        notificationManager.createNotificationChannel(other);
        notificationManager.createNotificationChannel(freecall);

        // Written on every successful run, not only after migration, so later calls skip
        // migration.
        notificationChannelVersion.set(stateCtx, 2);
    }

    /**
     * True only for HIGH, DEFAULT or LOW importance on the chat channel; MIN, NONE (blocked) or
     * any other value gives false, as does a missing manager. The chat channel must already exist,
     * because getImportance is called on the result without a null check.
     */
    public static boolean getChatChannelVisibility(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return false;
        }

        final NotificationChannel channel = notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID_CHAT);
        final int importance = channel.getImportance();

        return importance == NotificationManager.IMPORTANCE_HIGH || importance == NotificationManager.IMPORTANCE_DEFAULT || importance == NotificationManager.IMPORTANCE_LOW;
    }

    /**
     * Copies the user-changeable settings of the channel with the given old ID onto target and
     * returns the same target object. target comes back unchanged when there is no manager or no
     * old channel, and its ID and name are never changed.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel migrateNotificationChannel(Context context, String id, NotificationChannel target) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return target;
        }

        final NotificationChannel old = notificationManager.getNotificationChannel(id);
        if (old == null) {
            return target;
        }

        target.setImportance((old.getImportance()));
        target.enableLights(old.shouldShowLights());
        target.setLightColor(old.getLightColor());
        target.enableVibration(old.shouldVibrate());
        // Uses the helper so the vibration flag just copied is not switched on by setting the old
        // pattern.
        applyVibrationPattern(target, old.getVibrationPattern());
        target.setShowBadge(old.canShowBadge());
        target.setSound(old.getSound(), old.getAudioAttributes());
        target.setLockscreenVisibility(old.getLockscreenVisibility());
        target.setDescription(old.getDescription());
        // The old channel's group replaces the one set when target was built.
        target.setGroup(old.getGroup());
        return target;
    }

    /**
     * Looks for any external audio row whose display name starts with displayName (LIKE with a
     * trailing %) and returns whether at least one exists. Any exception or a null cursor gives
     * false.
     */
    private static boolean isSoundInMediaStore(@NonNull Context context, String displayName) {
        try {
            Cursor cursor;
            // On Q and later the limit and sort order go through query-argument Bundle keys;
            // earlier versions append LIMIT 1 to the sort-order string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Bundle queryArgs = new Bundle();
                queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, 1);
                queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_ASCENDING);
                queryArgs.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, new String[]{displayName + "%"});
                queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, MediaStore.Audio.AudioColumns.DISPLAY_NAME + " LIKE ?");
                cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Audio.Media._ID}, queryArgs, null);
            } else {
                cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Audio.Media._ID}, MediaStore.Audio.AudioColumns.DISPLAY_NAME + " LIKE ?",
                        new String[]{displayName + "%"}, MediaStore.Audio.Media._ID +" ASC LIMIT 1");
            }
            if (cursor != null) {
                try {
                    // moveToFirst is true only when the query returned a row; the finally block
                    // closes the cursor even on this return.
                    return cursor.moveToFirst();
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception ignored) {}
        return false;
    }

    /**
     * Copies defaultSound once into files/Notifications/<uploadFileName>.mp3 and grants the system
     * UI package persistable read access to that file's provider URI. It returns defaultSound
     * itself, not the copied file's URI. A failed copy is rethrown as RuntimeException, which
     * createNotificationChannel catches.
     */
    private static Uri prepareNotificationSound(final Context context, final String uploadFileName, final String displayName, final Uri defaultSound) {
        final File dir = new File(context.getFilesDir(), Environment.DIRECTORY_NOTIFICATIONS);
        // The mkdirs result is not checked; if the directory still does not exist, the copy below
        // throws.
        if (!dir.exists()) {
            dir.mkdirs();
        }

        final File internalFile = new File(dir, uploadFileName + ".mp3");
        // An existing file is kept as is, so the copy happens only on the first call for a given
        // file name.
        if (!internalFile.exists()) {
            try {
                FileUtils.copyFromUri(context, defaultSound, internalFile);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        
        // Grants read access together with the persistable flag, so the grant can outlast this
        // process.
        context.grantUriPermission("com.android.systemui", CoupleFileUtils.getProviderUri(context, internalFile), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

        return defaultSound;
    }

    /* package-private */
    static Bitmap loadScaledCircleBitmap(Context context, @DrawableRes int resId) {
        try {
            Resources res = context.getResources();
            int width = context.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
            int height = context.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_height);
            Bitmap bitmap = BitmapFactory.decodeResource(res, resId);

            if (bitmap.getWidth() > width || bitmap.getHeight() > height) {
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
            }

            return ImageUtils.applyCircle(bitmap);
        } catch (Throwable ignored) {
            return null;
        }
    }

    /* package-private */
    static Bitmap loadPartnerProfileBitmap(Context context) {
        StateCtx stateCtx = CoupleApplication.getStateCtx();

        if (!DefaultStates.NOTIFICATION_SHOW_PROFILE_PHOTO.get(stateCtx)) {
            return null;
        }

        CUser partner = UserStates.PARTNER.get(stateCtx);

        if (partner == null || !partner.hasProfilePhoto()) {
            return loadScaledCircleBitmap(context, R.drawable.bg_profile_placeholder);
        }

        int width = context.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
        try {
            // A timeout or fetch error inside the Single resumes with the placeholder, so the call
            // normally yields a bitmap instead of throwing.
            Bitmap bitmap = ProfileImageView.fetchProfileBitmap(context, partner.getProfilePhoto(), width, true).toSingle()
                    .timeout(5, TimeUnit.SECONDS)
                    .onErrorResumeNext(throwable -> Single.just((loadScaledCircleBitmap(context, R.drawable.bg_profile_placeholder))))
                    .toBlocking()
                    .value();
            return bitmap;
        } catch (Throwable ignored) {
            return loadScaledCircleBitmap(context, R.drawable.bg_profile_placeholder);
        }
    }

    /* package-private */
    static void showNotification(final Context context, int notificationId, Notification notification) {
        // Posting again with the same notificationId replaces the notification already shown under
        // that ID.
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        notificationManagerCompat.notify(notificationId, notification);
    }

    private static void addSoundToMediaStore(@NonNull final Context context, @NonNull final String filename, String displayName, Uri defaultSound) {
        // The first callback streams the raw resource into the output stream that MediaInsertQuery
        // supplies; a null input stream leaves it unwritten. The second callback fills the row's
        // values.
        MediaInsertQuery.addMediaToExternal(context, MediaType.MPEG_AUDIO, filename, Environment.DIRECTORY_NOTIFICATIONS, outputStream -> {
            try (InputStream inputStream = context.getContentResolver().openInputStream(defaultSound)) {
                if (inputStream != null) {
                    FileUtils.copyStream(inputStream, outputStream);
                }
            }
        }, (values -> {
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
            // Before Q, the title is also set and the row is flagged as a notification sound only,
            // not as a ringtone, alarm or music.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                values.put(MediaStore.Audio.AudioColumns.TITLE, displayName);
                values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, false);
                values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, true);
                values.put(MediaStore.Audio.AudioColumns.IS_ALARM, false);
                values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);
            }
        })).subscribeOn(CoupleSchedulers.io()).subscribe(RxObservers.logcat());
    }

    /**
     * Keeps the three current groups, the eight current channels and "miscellaneous", which is
     * Android's default channel ID, and deletes everything else. Each delete has its own try
     * block, so one failure does not stop the others.
     */
    private static void deleteUnusedChannels(NotificationManager notificationManager) {

        // Groups go first; deleting a group also removes the channels inside it.
        Sequences.sequence(notificationManager.getNotificationChannelGroups())
                .map(NotificationChannelGroup::getId)
                .filter(groupId -> !Objects.equal(groupId, NOTIFICATION_GROUP_ID_CHAT))
                .filter(groupId -> !Objects.equal(groupId, NOTIFICATION_GROUP_ID_NOTIFICATION))
                .filter(groupId -> !Objects.equal(groupId, NOTIFICATION_GROUP_ID_OTHER))
                .forEach(groupId -> {
                    try {
                        notificationManager.deleteNotificationChannelGroup(groupId);
                    } catch (Exception ignored) {
                    }
                    // Returns null only because the totallylazy callback must return a value.
                    return null;
                });

        // Objects.equal is null-safe, so a null channel ID fails every match and is passed to
        // delete.
        Sequences.sequence(notificationManager.getNotificationChannels())
                .map(NotificationChannel::getId)
                .filter(channelId -> !Objects.equal(channelId, NOTIFICATION_CHANNEL_ID_CHAT))
                .filter(channelId -> !Objects.equal(channelId, NOTIFICATION_CHANNEL_ID_SILENT_CHAT))
                .filter(channelId -> !Objects.equal(channelId, NOTIFICATION_CHANNEL_ID_NOTIFICATION_MAJOR))
                .filter(channelId -> !Objects.equal(channelId, NOTIFICATION_CHANNEL_ID_NOTIFICATION_MINOR))
                .filter(channelId -> !Objects.equal(channelId, NOTIFICATION_CHANNEL_ID_FIXED))
                .filter(channelId -> !Objects.equal(channelId, NOTIFICATION_CHANNEL_ID_UPLOAD))
                .filter(channelId -> !Objects.equal(channelId, NOTIFICATION_CHANNEL_ID_OTHER))
                .filter(channelId -> !Objects.equal(channelId, NOTIFICATION_CHANNEL_ID_FREECALL))
                .filter(channelId -> !Objects.equal(channelId, "miscellaneous"))
                .forEach(channelId -> {
                    try {
                        notificationManager.deleteNotificationChannel(channelId);
                    } catch (Exception ignored) {
                    }
                    return null;
                });
    }

    /**
     * The drawable as the bitmap of a notification's large icon.
     */
    static Bitmap decodeIcon(Context context, int drawableResId) {
        // Full-size decode with no scaling or circle crop, unlike loadScaledCircleBitmap;
        // BitmapFactory returns null when it cannot decode the resource.
        return BitmapFactory.decodeResource(context.getResources(), drawableResId);
    }
}
