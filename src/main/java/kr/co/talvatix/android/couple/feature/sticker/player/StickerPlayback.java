/*
 * Tracks the playback position of one sticker selection: a status, a loop index and a frame index.
 * The player moves it between statuses through startAutoPlay, pauseAuto and play. Each of these
 * reads the current status, computes new values, then writes all three fields together. The
 * player's tick task also advances the indices and sets COMPLETED directly. Instances are created
 * and shared by the playback cache, so a selection shown again gets the same position back while
 * it stays cached.
 */
package kr.co.talvatix.android.couple.feature.sticker.player;

import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

public final class StickerPlayback {

    private static final Logger logger = LoggerFactory.getLogger(StickerPlayback.class);

    private StickerSelection selection;
    /**
     * Every transition method treats UNDEFINED as a fresh start and resets both indices to 0.
     */
    private StickerPlaybackStatus status = StickerPlaybackStatus.UNDEFINED;
    private int loopIndex = 0;
    private int frameIndex = 0;

    StickerPlayback(StickerSelection selection) {
        setSelection(selection);
    }

    public StickerSelection getSelection() {
        return selection;
    }

    public void setSelection(StickerSelection selection) {
        this.selection = selection;
    }

    public StickerPlaybackStatus getStatus() {
        return status;
    }

    public void setStatus(StickerPlaybackStatus status) {
        this.status = status;
    }

    public int getLoopIndex() {
        return loopIndex;
    }

    public void setLoopIndex(int loopIndex) {
        this.loopIndex = loopIndex;
    }

    public int getFrameIndex() {
        return frameIndex;
    }

    public void setFrameIndex(int frameIndex) {
        this.frameIndex = frameIndex;
    }

    /**
     * Automatic start: AUTO_PAUSED resumes at its current position, and UNDEFINED starts from
     * frame 0, loop 0. Every other status is left unchanged, so auto-play does not restart a
     * PAUSED, PLAYING or COMPLETED sticker.
     */
    void startAutoPlay() {
        StickerPlaybackStatus newStatus = getStatus();
        int newLoopIndex = getLoopIndex();
        int newFrameIndex = getFrameIndex();
        switch (getStatus()) {
            case THUMBNAIL:
            case AUTO_PLAYING:
            case PAUSED:
            case PLAYING:
            case COMPLETED:
                // do nothing
                break;
            case AUTO_PAUSED:
                newStatus = StickerPlaybackStatus.AUTO_PLAYING;
                break;
            case UNDEFINED:
            default:
                newStatus = StickerPlaybackStatus.AUTO_PLAYING;
                newFrameIndex = 0;
                newLoopIndex = 0;
        }
        setStatus(newStatus);
        setLoopIndex(newLoopIndex);
        setFrameIndex(newFrameIndex);
    }

    /**
     * Turns AUTO_PLAYING and PLAYING into AUTO_PAUSED and keeps the position. UNDEFINED becomes
     * AUTO_PAUSED at frame 0, loop 0. THUMBNAIL, PAUSED, COMPLETED and AUTO_PAUSED stay as they
     * are.
     */
    void pauseAuto() {
        StickerPlaybackStatus newStatus = getStatus();
        int newLoopIndex = getLoopIndex();
        int newFrameIndex = getFrameIndex();
        switch (getStatus()) {
            case THUMBNAIL:
            case PAUSED:
            case COMPLETED:
            case AUTO_PAUSED:
                // do nothing
                break;
            case AUTO_PLAYING:
            case PLAYING:
                newStatus = StickerPlaybackStatus.AUTO_PAUSED;
                break;
            case UNDEFINED:
            default:
                newStatus = StickerPlaybackStatus.AUTO_PAUSED;
                newFrameIndex = 0;
                newLoopIndex = 0;
        }
        setStatus(newStatus);
        setLoopIndex(newLoopIndex);
        setFrameIndex(newFrameIndex);
    }

    /**
     * Explicit play: COMPLETED and UNDEFINED restart from frame 0, loop 0. AUTO_PLAYING, PAUSED
     * and PLAYING continue as PLAYING at the current position. THUMBNAIL and AUTO_PAUSED are left
     * unchanged, so play has no effect on an auto-paused sticker.
     */
    void play() {
        StickerPlaybackStatus newStatus = getStatus();
        int newLoopIndex = getLoopIndex();
        int newFrameIndex = getFrameIndex();
        switch (getStatus()) {
            case THUMBNAIL:
            case AUTO_PAUSED:
                // do nothing
                break;
            case AUTO_PLAYING:
            case PAUSED:
            case PLAYING:
                newStatus = StickerPlaybackStatus.PLAYING;
                break;
            case COMPLETED:
            case UNDEFINED:
            default:
                newStatus = StickerPlaybackStatus.PLAYING;
                newFrameIndex = 0;
                newLoopIndex = 0;
        }
        setStatus(newStatus);
        setLoopIndex(newLoopIndex);
        setFrameIndex(newFrameIndex);
    }
}
