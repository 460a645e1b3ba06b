package kr.co.talvatix.android.couple.between.api.model.session;

/**
 * Platform of a device registered for push.
 */
public enum CDeviceType {
    D_iOS,
    D_ANDROID,
    UNKNOWN
}
