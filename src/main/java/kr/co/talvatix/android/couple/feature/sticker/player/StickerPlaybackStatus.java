/*
 * Playback states: AUTO_ values are set by automatic start and pause, PLAYING by explicit play,
 * and COMPLETED when the loops run out.
 */
package kr.co.talvatix.android.couple.feature.sticker.player;

public enum StickerPlaybackStatus {
    UNDEFINED,
    THUMBNAIL,
    AUTO_PAUSED,
    AUTO_PLAYING,
    PAUSED,
    PLAYING,
    COMPLETED;
}
