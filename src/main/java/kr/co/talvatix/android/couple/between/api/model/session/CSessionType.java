package kr.co.talvatix.android.couple.between.api.model.session;

/**
 * Platform of a signed-in session.
 */
public enum CSessionType {
    S_ANDROID,
    S_iOS,
    S_WINDOWS,
    S_UNKNOWN,
    UNKNOWN
}
