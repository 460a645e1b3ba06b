package kr.co.talvatix.android.couple.utils;

/**
 * Logs actions that are sent with the next batch of action logs.
 */
public interface BatchLogger {

    void logBatch(CoupleLogAction action);
}
