/*
 * Declares the device's typed states, all under one namespace and each built by a States factory
 * from a key and a default value, then read and written through a StateCtx. getDeviceUUID makes a
 * random UUID the first time it finds none and stores it in DEVICE_UUID. Later calls read back
 * that stored value. The method is synchronized on the class, so two first calls through it cannot
 * each make and store a different id.
 */
package kr.co.talvatix.android.couple.state;

import java.util.UUID;

import kr.co.talvatix.android.libs.state.State;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.state.States;

/**
 * State of this device that outlives the account: its id, shown tutorials and tooltips, counters.
 */
public final class DeviceStates extends States {

    /**
     * Each state below is created with this namespace, so its keys need only differ from one
     * another.
     */
    private static final String NAMESPACE = "state_device";

    // @formatter:off
    public static final State<String> DEVICE_UUID = newStringState(NAMESPACE, "device_uuid", null);
    /**
     * These counters and versions start from 0 until a value is set.
     */
    public static final State<Integer> APP_EXECUTION_COUNT = newIntegerState(NAMESPACE, "app_execution_count", 0);
    public static final State<Integer> APP_MESSAGE_COUNT = newIntegerState(NAMESPACE, "app_message_count", 0);
    public static final State<Long> APP_RATE_REVIEW_APPEAR_TIME = newLongState(NAMESPACE, "app_rate_review_appear_time", 0L);
    public static final State<Integer> NOTIFICATION_VERSION = newIntegerState(NAMESPACE, "notification_version", 0);
    public static final State<Integer> STICKER_OLD_VERSION = newIntegerState(NAMESPACE, "sticker_old_version", 0);

    /**
     * Each of these flags starts as false.
     */
    public static final State<Boolean> TUTORIAL_SHOWN = newBooleanState(NAMESPACE, "tutorial_shown", false);
    public static final State<Boolean> TUTORIAL_SHOWN_GOTO_CHAT = newBooleanState(NAMESPACE, "tutorial_shown_goto_chat", false);
    public static final State<Boolean> TUTORIAL_SHOWN_GOTO_PHOTO_EDIT = newBooleanState(NAMESPACE, "tutorial_shown_goto_photo_edit", false);
    public static final State<Boolean> TUTORIAL_SHOWN_SHARE_ANNIVERSARY = newBooleanState(NAMESPACE, "tutorial_shown_share_anniversary", false);
    public static final State<Boolean> TUTORIAL_SHOWN_UPLOAD_MOMENTS_FROM_MULTIMEDIA = newBooleanState(NAMESPACE, "tutorial_shown_upload_moments_from_multimedia", false);
    public static final State<Boolean> UPLOAD_TOOLTIP_SHOWN = newBooleanState(NAMESPACE, "upload_tooltip_shown", false);
    public static final State<Boolean> UPLOAD_TOOLTIP_PENDING = newBooleanState(NAMESPACE, "upload_tooltip_pending", false);
    public static final State<Boolean> MEMO_TOOLTIP_SHOWN = newBooleanState(NAMESPACE, "memo_tooltip_shown", false);
    public static final State<Boolean> MOBILE_COUPON_TOOLTIP_SHOWN = newBooleanState(NAMESPACE, "mobile_coupon_tooltip_shown", false);
    // @formatter:on

    /**
     * The device's id; made and kept on first use.
     */
    public static synchronized String getDeviceUUID(StateCtx ctx) {
        String uuid = DEVICE_UUID.get(ctx);
        // DEVICE_UUID has a null default, so null here means no id has been made yet.
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            // The new id is stored before it is returned, so every later call reads this same
            // value.
            DEVICE_UUID.set(ctx, uuid);
        }
        return uuid;
    }
}
