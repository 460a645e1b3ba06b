/*
 * Presents one numbered list of notification sounds: the app's own raw-resource sounds first,
 * followed by the device's notification ringtones from RingtoneManager. Positions below the count
 * of app sounds refer to the fixed NotificationSound table. Higher positions are shifted down by
 * that count to index the RingtoneManager list, and lookup by position, by URI, by title, playback
 * and the merged cursor all follow the same split. The instance owns two cursors, opened in the
 * constructor and closed by close, and it tracks the ringtone currently playing so that a new
 * preview stops the old one.
 */
package kr.co.talvatix.android.couple.notification;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.io.IOUtils;

public class NotificationSoundManager implements Closeable {

    private static final Logger logger = LoggerFactory.getLogger(NotificationSoundManager.class);

    public static final String DEFAULT_SOUND_NOTIFICATION_DEFAULT = "android.resource://kr.co.talvatix.android.couple/raw/sound_notification_default";
    public static final String DEFAULT_SOUND_NOTIFICATION_6 = "android.resource://kr.co.talvatix.android.couple/raw/sound_notification_6";
    public static final String DEFAULT_SOUND_NOTIFICATION_7 = "android.resource://kr.co.talvatix.android.couple/raw/sound_notification_7";

    public static final String SOUND_NOTIFICATION_V3_00 = "android.resource://kr.co.talvatix.android.couple/raw/sound_noti_v3_bell";
    public static final String SOUND_NOTIFICATION_V3_01 = "android.resource://kr.co.talvatix.android.couple/raw/sound_noti_v3_marimba";
    public static final String SOUND_NOTIFICATION_V3_03 = "android.resource://kr.co.talvatix.android.couple/raw/sound_noti_v3_knock";
    public static final String SOUND_NOTIFICATION_V3_04 = "android.resource://kr.co.talvatix.android.couple/raw/sound_noti_v3_between_2";
    public static final String SOUND_NOTIFICATION_V3_07 = "android.resource://kr.co.talvatix.android.couple/raw/sound_noti_v3_drums";
    public static final String SOUND_NOTIFICATION_V3_08 = "android.resource://kr.co.talvatix.android.couple/raw/sound_noti_v3_chord";
    public static final String SOUND_NOTIFICATION_V3_09 = "android.resource://kr.co.talvatix.android.couple/raw/sound_noti_v3_ding_dong";
    public static final String SOUND_NOTIFICATION_V3_14 = "android.resource://kr.co.talvatix.android.couple/raw/sound_noti_v3_strings";
    public static final String SOUND_NOTIFICATION_V3_17 = "android.resource://kr.co.talvatix.android.couple/raw/sound_noti_v3_twinkle";
    public static final String SOUND_NOTIFICATION_V3_19 = "android.resource://kr.co.talvatix.android.couple/raw/sound_noti_v3_chime";
    public static final String SOUND_NOTIFICATION_V3_21 = "android.resource://kr.co.talvatix.android.couple/raw/sound_noti_v3_pencil_drop";
    public static final String SOUND_NOTIFICATION_V3_23 = "android.resource://kr.co.talvatix.android.couple/raw/sound_noti_v3_sunshine";

    /**
     * Column names for the cursor of app sounds. Each row from asColumns fills them in order with
     * id, title, URL and title key, and getCursor places these rows ahead of the ringtone cursor's
     * rows.
     */
    private static final String[] cursorColumns = new String[] {
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            '"' + MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.toString() + '"',
            MediaStore.Audio.Media.TITLE_KEY
    };

    /**
     * Returned as is by getBetweenSounds, so every caller sees this same map instance.
     */
    private static final Map<String, String> betweenSounds = new HashMap<>();

    /**
     * Fixed table of app sounds in display order. Its size is the offset between list positions
     * and RingtoneManager positions.
     */
    private static final List<NotificationSound> notificationSounds;

    static {
        // Maps legacy sound URIs by numeric resource id to their named raw resource URIs
        betweenSounds.put("android.resource://kr.co.talvatix.android.couple/2131230739",
                DEFAULT_SOUND_NOTIFICATION_DEFAULT);
        betweenSounds.put("android.resource://kr.co.talvatix.android.couple/2131230737",
                DEFAULT_SOUND_NOTIFICATION_6);
        betweenSounds.put("android.resource://kr.co.talvatix.android.couple/2131230738",
                DEFAULT_SOUND_NOTIFICATION_7);

        ArrayList<NotificationSound> notificationSoundsTmp = new ArrayList<>();

        // Each entry's position is the list size at the moment it is added, so the positions run
        // from 0 to 14 in the order of these calls. Moving a line renumbers every later sound and
        // every system ringtone after them.
        notificationSoundsTmp.add(new NotificationSound(notificationSoundsTmp.size(), 10000L, R.string.more_setting_sound_notification_default, DEFAULT_SOUND_NOTIFICATION_DEFAULT, "Between 0 Key"));
        notificationSoundsTmp.add(new NotificationSound(notificationSoundsTmp.size(), 20004L, R.string.more_setting_sound_notification_05_domisol_bell, SOUND_NOTIFICATION_V3_04, "Between v3_04"));
        notificationSoundsTmp.add(new NotificationSound(notificationSoundsTmp.size(), 10006L, R.string.more_setting_sound_notification_dong, DEFAULT_SOUND_NOTIFICATION_6, "Between 6 Key"));

        notificationSoundsTmp.add(new NotificationSound(notificationSoundsTmp.size(), 20014L, R.string.more_setting_sound_notification_15_pizzicato02, SOUND_NOTIFICATION_V3_14, "Between v3_14"));
        notificationSoundsTmp.add(new NotificationSound(notificationSoundsTmp.size(), 20001L, R.string.more_setting_sound_notification_02_dive_marimba, SOUND_NOTIFICATION_V3_01, "Between v3_01"));
        notificationSoundsTmp.add(new NotificationSound(notificationSoundsTmp.size(), 20019L, R.string.more_setting_sound_notification_20_triad_glockenspiel, SOUND_NOTIFICATION_V3_19, "Between v3_19"));

        notificationSoundsTmp.add(new NotificationSound(notificationSoundsTmp.size(), 10007L, R.string.more_setting_sound_notification_alert, DEFAULT_SOUND_NOTIFICATION_7, "Between 7 Key"));
        notificationSoundsTmp.add(new NotificationSound(notificationSoundsTmp.size(), 20008L, R.string.more_setting_sound_notification_09_gdg_glocken, SOUND_NOTIFICATION_V3_08, "Between v3_08"));
        notificationSoundsTmp.add(new NotificationSound(notificationSoundsTmp.size(), 20000L, R.string.more_setting_sound_notification_01_ceg_glocken, SOUND_NOTIFICATION_V3_00, "Between v3_00"));

        notificationSoundsTmp.add(new NotificationSound(notificationSoundsTmp.size(), 20003L, R.string.more_setting_sound_notification_04_do_simi_bell, SOUND_NOTIFICATION_V3_03, "Between v3_03"));
        notificationSoundsTmp.add(new NotificationSound(notificationSoundsTmp.size(), 20007L, R.string.more_setting_sound_notification_08_dugudukwang, SOUND_NOTIFICATION_V3_07, "Between v3_07"));
        notificationSoundsTmp.add(new NotificationSound(notificationSoundsTmp.size(), 20009L, R.string.more_setting_sound_notification_10_musicbox_arpeggio, SOUND_NOTIFICATION_V3_09, "Between v3_09"));

        notificationSoundsTmp.add(new NotificationSound(notificationSoundsTmp.size(), 20017L, R.string.more_setting_sound_notification_18_sidosol_bell, SOUND_NOTIFICATION_V3_17, "Between v3_17"));
        notificationSoundsTmp.add(new NotificationSound(notificationSoundsTmp.size(), 20021L, R.string.more_setting_sound_notification_22_woodpacker, SOUND_NOTIFICATION_V3_21, "Between v3_21"));
        notificationSoundsTmp.add(new NotificationSound(notificationSoundsTmp.size(), 20023L, R.string.more_setting_sound_notification_23_sunshine, SOUND_NOTIFICATION_V3_23, "Between v3_23"));

        // Wrapped as unmodifiable so that the positions fixed above cannot shift at runtime.
        notificationSounds = Collections.unmodifiableList(notificationSoundsTmp);
    }
    private Context context;
    private RingtoneManager ringtoneManager;
    private Ringtone currentRingtone;

    private Cursor ringtoneCursor;
    private Cursor soundCursor;


    /**
     * Sets up the RingtoneManager for notification sounds, including DRM ones, and then builds
     * both cursors. A failure while building either cursor leaves that cursor null; getCursor and
     * getRingtoneTitle work with whichever cursor exists.
     */
    public NotificationSoundManager(Context context) {
        this.context = context;
        this.ringtoneManager = new RingtoneManager(context);
        this.ringtoneManager.setType(RingtoneManager.TYPE_NOTIFICATION);
        this.ringtoneManager.setIncludeDrm(true);
        try {
            this.ringtoneCursor = this.ringtoneManager.getCursor();
        } catch (Exception ignored) {
        }

        try {
            // One row per app sound in table order, so row i of this cursor is list position i.
            final MatrixCursor soundCursor = new MatrixCursor(cursorColumns);
            for (NotificationSound notificationSound : notificationSounds) {
                soundCursor.addRow(notificationSound.asColumns(this.context));
            }

            this.soundCursor = soundCursor;
        } catch (Exception ignored) {

        }
    }

    /**
     * App sounds are loaded from their URI. Other positions go to the RingtoneManager at the
     * shifted index; for example, position 17 becomes RingtoneManager position 2.
     */
    private Ringtone loadRingtone(int position) {
        if (position < notificationSounds.size()) {
            return RingtoneManager.getRingtone(context, getRingtoneUri(position));
        }

        return ringtoneManager.getRingtone(toRingtoneManagerPosition(position));
    }

    /**
     * For positions under the table size, returns that app sound's URL parsed as a Uri. Otherwise
     * returns the RingtoneManager URI at the shifted index.
     */
    public Uri getRingtoneUri(int position) {
        if (position < notificationSounds.size()) {
            final NotificationSound notificationSound = notificationSounds.get(position);
            return Uri.parse(notificationSound.getUrl());
        }

        return ringtoneManager.getRingtoneUri(toRingtoneManagerPosition(position));
    }

    /**
     * Reverse of getRingtoneUri. A URI whose string equals an app sound's URL returns that sound's
     * position. Otherwise the RingtoneManager position is shifted up by the table size, so its
     * position 2 becomes 17. A lookup that throws, or that finds nothing and returns a negative
     * value, yields 0, the first app sound.
     */
    public int getRingtonePosition(Uri ringtoneUri) {
        for (NotificationSound notificationSound : notificationSounds) {
            if (notificationSound.getUrl().equals(ringtoneUri.toString())) {
                return notificationSound.getPosition();
            }
        }

        final int position;
        try {
            position = ringtoneManager.getRingtonePosition(ringtoneUri);
        } catch (Exception ignored) {
            return 0;
        }

        if (position < 0) {
            return 0;
        }

        return position + notificationSounds.size();
    }

    public String getRingtoneTitle(int position) {
        // An empty string is returned for a system position when the cursor is missing, cannot
        // move to the shifted row, or fails while reading the title.
        String ringtone = "";
        if (position < notificationSounds.size()) {
            final NotificationSound notificationSound = notificationSounds.get(position);
            return notificationSound.getTitle(context);
        }

        // The ringtone cursor is indexed by RingtoneManager position, so the shifted index selects
        // the same row that getRingtoneUri would use.
        if (ringtoneCursor != null && ringtoneCursor.moveToPosition(toRingtoneManagerPosition(position))) {
            try {
                ringtone = ringtoneCursor.getString(ringtoneCursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
            } catch (Exception ignored) {
            }
        }

        return ringtone;
    }

    /**
     * Stops any sound that is already playing before loading the new one, so previews don't
     * overlap. A null ringtone is stored as well, replacing the previous reference.
     */
    public void startRingtone(int position) {
        stopPreviousRingtone();

        final Ringtone ringtone = loadRingtone(position);

        logger.debug("startRingtone() ringtone=" + (ringtone == null ? "null" : ringtone.getTitle(CoupleApplication.getContext())));
        if (ringtone != null) {
            ringtone.play();
        }

        currentRingtone = ringtone;
    }

    /**
     * Stops the ringtone this class started, then calls the RingtoneManager's own
     * stopPreviousRingtone, which covers ringtones it handed out through loadRingtone.
     */
    public void stopPreviousRingtone() {
        if (currentRingtone != null && currentRingtone.isPlaying()) {
            currentRingtone.stop();
            currentRingtone = null;
        }

        if (ringtoneManager != null) {
            ringtoneManager.stopPreviousRingtone();
        }
    }

    /**
     * Returns the app sound rows followed by the ringtone rows, which matches the position scheme.
     * If only one cursor exists, it is returned alone. If the merge fails, only the app sound rows
     * are returned, and if neither cursor exists, the result is null. The returned cursors are
     * this instance's own, so they stop working after close.
     */
    public Cursor getCursor() {
        Cursor list;
        Cursor ringtoneCursor = this.ringtoneCursor;
        Cursor soundCursor = this.soundCursor;

        if (soundCursor != null || ringtoneCursor != null) {
            if (soundCursor == null) {
                list = ringtoneCursor;
            } else if (ringtoneCursor == null) {
                list = soundCursor;
            } else {
                try {
                    list = new MergeCursor(new Cursor[] {
                            soundCursor,
                            ringtoneCursor
                    });
                } catch (Exception ignored) {
                    list = soundCursor;
                }
            }
        } else {
            list = null;
        }
        return list;
    }

    /**
     * Converts a list position to a RingtoneManager position by subtracting the count of app
     * sounds. Positions under that count turn negative, which is why callers check for them first.
     */
    private int toRingtoneManagerPosition(int position) {
        return position - notificationSounds.size();
    }

    public static Map<String, String> getBetweenSounds() {
        return betweenSounds;
    }

    public static String getDefaultSoundUri() {
        return DEFAULT_SOUND_NOTIFICATION_DEFAULT;
    }

    public static String getDefaultSoundTitle(Context context) {
        return context.getResources().getString(R.string.more_setting_sound_notification_default);
    }

    /**
     * Closes both cursors owned by this instance, including any that getCursor handed out.
     */
    @Override
    public void close() {
        IOUtils.closeSilently(this.ringtoneCursor);
        IOUtils.closeSilently(this.soundCursor);
    }

    /**
     * One app sound: its fixed position in the list, the row id shown in the cursor, a string
     * resource for its title, its raw resource URL, and the title key for the cursor.
     */
    private static class NotificationSound {

        private final Integer position;
        private final Long id;
        private final Integer titleResId;
        private final String url;
        private final String titleKey;

        NotificationSound(Integer position, Long id, Integer titleResId, String url, String titleKey) {
            this.position = position;
            this.id = id;
            this.titleResId = titleResId;
            this.url = url;
            this.titleKey = titleKey;
        }

        public Integer getPosition() {
            return position;
        }

        public String getUrl() {
            return url;
        }

        /**
         * The title is resolved from resources on each call, so it follows the context's current
         * configuration.
         */
        public String getTitle(Context context) {
            return context.getString(titleResId);
        }

        public Object[] asColumns(Context context) {
            final String title = getTitle(context);
            return new Object[] {
                    id,
                    title,
                    url,
                    titleKey
            };
        }
    }

}
