package kr.co.talvatix.android.couple.feature.freecall.log;

/**
 * Where a free call was started from, logged with the call.
 */
public enum FreeCallTriggerType {
    CHAT,
    HOME,
    OTHERS
}
