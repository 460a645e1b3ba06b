package kr.co.talvatix.android.logaggregator.model;

/**
 * The channel a push came through.
 */
public enum PushType {
    GCM, AOM, VCNC
}
