package kr.co.talvatix.android.couple.utils;

/**
 * User and app actions sent to the log aggregator under their names.
 */
public enum CoupleLogAction {
    GCM_TOKEN_NULL_OR_EMPTY,
    MSG_NOTIFICATION_DEBUG_NOTIFIED_NOTIFICATION_INSTANCE,
    CLICK_BANNER_FROM_MORE_TAB,
    CLICK_BANNER_FROM_ALBUM_TOP,
    CLICK_BANNER_FROM_ALBUM_DETAIL_BOTTOM,
    WATCH_SEND_MESSAGE,
    WATCH_SEND_EMOTICON,
}
