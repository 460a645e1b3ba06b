package kr.co.talvatix.android.couple.state;

import android.content.Context;

import com.google.common.base.Strings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleState;
import kr.co.talvatix.android.couple.feature.PhotoUploadQuality;
import kr.co.talvatix.android.libs.state.State;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.state.States;

/**
 * The user's settings. They live in the default preferences under the keys the preference screens
 * write (CoupleState.externalKey), so a change made on a settings screen is read here.
 */
public final class DefaultStates extends States {

    private static final String NAMESPACE = "kr.co.talvatix.android.couple_preferences";

    private static final int MESSAGE_FONT_SIZE_DEFAULT_STEP = 2;

    // @formatter:off
    public static final State<Boolean> NOTIFICATION_ENABLED = newBooleanState(NAMESPACE, CoupleState.externalKey("pref_noti_enable"), true);
    public static final State<Boolean> NOTIFICATION_PREVIEW_ENABLED = newBooleanState(NAMESPACE, CoupleState.externalKey("pref_noti_preview"), true);
    public static final State<Boolean> NOTIFICATION_SHOW_PROFILE_PHOTO = newBooleanState(NAMESPACE, CoupleState.externalKey("pref_noti_profile_pic"), true);
    public static final State<Boolean> NOTIFICATION_POPUP_ENABLED = newBooleanState(NAMESPACE, CoupleState.externalKey("pref_noti_popup"), true);
    public static final State<Boolean> NOTIFICATION_POPUP_ON_LOCK_ENABLED = newBooleanState(NAMESPACE, CoupleState.externalKey("pref_noti_popup_on_lock"), true);
    public static final State<Boolean> NOTIFICATION_SOUND_ENABLED = newBooleanState(NAMESPACE, CoupleState.externalKey("pref_noti_sound"), true);
    public static final State<String> NOTIFICATION_VIBRATE_MODE = newStringState(NAMESPACE, CoupleState.externalKey("pref_noti_vibrate_mode"), NotificationVibrateMode.FULL.getValue());
    public static final State<String> SOUND_NOTIFICATION = newStringState(NAMESPACE, CoupleState.externalKey("pref_sound_noti"), null);
    public static final State<String> SOUND_NOTIFICATION_TITLE = newStringState(NAMESPACE, CoupleState.externalKey("pref_sound_noti_title"), null);
    public static final State<Boolean> PREVIEW_SPECIAL_DAYS_ALERT = newBooleanState(NAMESPACE, "preview_special_days_alert", true);

    public static final State<String> PASSCODE = newStringState(NAMESPACE, CoupleState.externalKey("pref_passcode"), null);
    public static final State<Boolean> PORTRAIT_MODE = newBooleanState(NAMESPACE, CoupleState.externalKey("pref_portrait_mode"), false);
    public static final State<Boolean> HANDSET_MODE_ENABLED = newBooleanState(NAMESPACE, CoupleState.externalKey("pref_handset_mode_enable"), false);
    public static final State<Boolean> STICKER_PREVIEW_ENABLED = newBooleanState(NAMESPACE, CoupleState.externalKey("pref_sticker_preview"), false);
    public static final State<Boolean> STICKER_SUGGESTION_ENABLED = newBooleanState(NAMESPACE, CoupleState.externalKey("pref_sticker_suggestion"), true);
    public static final State<Integer> MESSAGE_FONT_SIZE = newIntegerState(NAMESPACE, CoupleState.externalKey("pref_message_font_size"), MESSAGE_FONT_SIZE_DEFAULT_STEP);
    public static final State<String> MESSAGE_PHOTO_UPLOAD_QUALITY = newStringState(NAMESPACE, CoupleState.externalKey("pref_message_photo_quality"), PhotoUploadQuality.LOW.getValue());
    public static final State<String> MOMENT_PHOTO_UPLOAD_QUALITY = newStringState(NAMESPACE, CoupleState.externalKey("pref_moment_photo_quality"), PhotoUploadQuality.MEDIUM.getValue());
    public static final State<String> TEMPERATURE_UNIT = newStringState(NAMESPACE, CoupleState.externalKey("pref_temp_unit"), TemperatureUnit.AUTO.getValue());

    public static final State<String> CHAT_BACKGROUND_PATH = newStringState(NAMESPACE, CoupleState.externalKey("pref_chat_background"), null);
    public static final State<String> CHAT_BACKGROUND_RESOURCE_NAME = newStringState(NAMESPACE, CoupleState.externalKey("pref_chat_background_resource_name"), "bg_talk_pattern01");
    public static final State<Integer> CHAT_BACKGROUND_COMPLEMENTARY_COLOR = newState(NAMESPACE, CoupleState.externalKey("pref_chat_background_complementary_color"), null, Integer.class);
    public static final State<Float> CHAT_BACKGROUND_LIGHTNESS = newState(NAMESPACE, CoupleState.externalKey("pref_chat_background_lightness"), 1f, Float.class);

    public static final State<Boolean> AD_DISABLE_NOTIFICATION = newBooleanState(NAMESPACE, CoupleState.externalKey("pref_ad_notification"), false);
    public static final State<Boolean> AD_DISABLE_INHOUSE = newBooleanState(NAMESPACE, CoupleState.externalKey("pref_ad_inhouse"), false);
    // @formatter:on

    public static boolean usePasscode(StateCtx ctx) {
        return !Strings.isNullOrEmpty(PASSCODE.get(ctx));
    }

    /**
     * The chosen sound, or the app's own sound when none is chosen.
     */
    public static String soundNotificationSafe(StateCtx ctx) {
        String sound = SOUND_NOTIFICATION.get(ctx);
        return Strings.isNullOrEmpty(sound) ? "android.resource://kr.co.talvatix.android.couple/" + R.raw.notification_sound_default : sound;
    }

    public static String soundNotificationTitleSafe(StateCtx ctx) {
        String title = SOUND_NOTIFICATION_TITLE.get(ctx);
        return Strings.isNullOrEmpty(title) ? "Between" : title;
    }

    public static NotificationVibrateMode getNotificationVibrateMode(StateCtx ctx) {
        return NotificationVibrateMode.fromValue(NOTIFICATION_VIBRATE_MODE.get(ctx));
    }

    public static TemperatureUnit getTemperatureUnit(StateCtx ctx) {
        return TemperatureUnit.fromValue(TEMPERATURE_UNIT.get(ctx));
    }

    public static PhotoUploadQuality getMessagePhotoUploadQuality(StateCtx ctx) {
        return PhotoUploadQuality.fromValue(MESSAGE_PHOTO_UPLOAD_QUALITY.get(ctx));
    }

    public static void setMessagePhotoUploadQuality(StateCtx ctx, PhotoUploadQuality quality) {
        MESSAGE_PHOTO_UPLOAD_QUALITY.set(ctx, quality.getValue());
    }

    public static PhotoUploadQuality getMomentPhotoUploadQuality(StateCtx ctx) {
        return PhotoUploadQuality.fromValue(MOMENT_PHOTO_UPLOAD_QUALITY.get(ctx));
    }

    public static void setMomentPhotoUploadQuality(StateCtx ctx, PhotoUploadQuality quality) {
        MOMENT_PHOTO_UPLOAD_QUALITY.set(ctx, quality.getValue());
    }

    /**
     * The message text size in pixels: the default size, 10% smaller or larger per step away from
     * the middle step.
     */
    public static Float getMessageFontSize(Context context, StateCtx ctx) {
        float base = context.getResources().getDimensionPixelSize(R.dimen.chatting_textsize_default);
        return base * (1f + 0.1f * (MESSAGE_FONT_SIZE.get(ctx) - MESSAGE_FONT_SIZE_DEFAULT_STEP));
    }

    public static int getChatBackgroundComplementaryColor(Context context, StateCtx ctx) {
        Integer color = CHAT_BACKGROUND_COMPLEMENTARY_COLOR.get(ctx);
        return color != null ? color : context.getResources().getColor(R.color.chat_background_complementary_default);
    }

    /**
     * Stored as "0" full, "1" only when muted, "2" none, as the vibrate mode preference writes it.
     */
    public enum NotificationVibrateMode {
        FULL("0"),
        ONLY_MUTE("1"),
        NONE("2");

        private final String value;

        NotificationVibrateMode(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        static NotificationVibrateMode fromValue(String value) {
            for (NotificationVibrateMode mode : values()) {
                if (mode.value.equals(value)) {
                    return mode;
                }
            }
            return FULL;
        }
    }

    public enum TemperatureUnit {
        AUTO("0"),
        CELSIUS("1"),
        FAHRENHEIT("2");

        private final String value;

        TemperatureUnit(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        static TemperatureUnit fromValue(String value) {
            for (TemperatureUnit unit : values()) {
                if (unit.value.equals(value)) {
                    return unit;
                }
            }
            return AUTO;
        }
    }
}
