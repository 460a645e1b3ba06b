package kr.co.talvatix.android.couple.between.api.model.session;

/**
 * Channel a push ping came through.
 */
public enum CSessionPushType {
    GCM,
    AOM,
    CHANNEL
}
