/*
 * Plays the selected video once, resuming from the player's current state instead of forcing a
 * restart. onProceed loads with loadSelection, starts a player that is not running and leaves a
 * STARTED one as it is. It then takes stopRequest, freezing any earlier holder, marks the playback
 * PLAYING with loop count 0 and sends PLAY. onCompletion brings the player to a paused state, then
 * releases stopRequest, stores this request as frozenRequest, marks the playback STOPPED with loop
 * count 1 and sends COMPLETE. A missing selection leads to notifyVideoError in either path.
 */
package kr.co.talvatix.android.couple.widget.video.view;

import android.support.annotation.NonNull;

import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

class VideoRequestLoadAndResumeOnce extends VideoRequest {

    private final Logger log = LoggerFactory.getLogger(VideoRequestLoadAndResumeOnce.class);

    VideoRequestLoadAndResumeOnce(@NonNull VideoPlayback playback) {
        super(Intention.LOAD_AND_RESUME_ONCE, playback);
    }

    @Override
    void onProceed(@NonNull VideoView view) {
        if (getSelection() != null) {
            // loadSelection is used, unlike the restart variant, so a player already holding this
            // selection can continue from its position.
            StatedMediaPlayer.State playerState = view.loadSelection(this, getSelection(), VideoPlayback.Status.STOPPED);
            if (view.queueSurfaceRequest(this, VideoPlayback.Status.STOPPED)) {
                switch (playerState) {
                    case PREPARING:
                        return;
                    case PREPARED:
                    case PLAYBACK_COMPLETED:
                    case PAUSED:
                        // There is no break, so execution falls into STARTED and both cases
                        // continue to the stopRequest handoff.
                        view.getPlayer().start();
                    case STARTED:
                        break;
                    default:
                        log.d("onProceed() undefined player state");
                        return;
                }

                // An earlier request that holds stopRequest is set to STOPPED and moved to
                // frozenRequest before this request takes its place.
                if (this != view.stopRequest) {
                    if (view.stopRequest != null) {
                        view.stopRequest.setStatus(VideoPlayback.Status.STOPPED);
                        view.frozenRequest = view.stopRequest;
                    }
                }

                view.stopRequest = this;

                if (getPlayback() != null) {
                    getPlayback().setStatus(VideoPlayback.Status.PLAYING);
                    getPlayback().setLoopCount(0);
                }

                view.notifyEvent(VideoView.Event.PLAY);

                if (this != view.activeRequest || this != view.surfaceRequest) {
                    log.d("onProceed() Unexpected condition");
                }
            }
        } else {
            view.notifyVideoError();
        }
    }

    @Override
    void onCompletion(@NonNull VideoView view) {
        if (getSelection() != null) {
            StatedMediaPlayer.State playerState = view.loadSelection(this, getSelection(), VideoPlayback.Status.STOPPED);
            if (view.queueSurfaceRequest(this, VideoPlayback.Status.STOPPED)) {
                switch (playerState) {
                    case PREPARING:
                        return;
                    case PREPARED:
                    case PLAYBACK_COMPLETED:
                        // Falling through means PREPARED and PLAYBACK_COMPLETED get start and then
                        // pause, STARTED gets pause, and PAUSED is left alone, so each handled
                        // path ends paused.
                        view.getPlayer().start();
                    case STARTED:
                        view.getPlayer().pause();
                        break;
                    case PAUSED:
                        break;
                    default:
                        log.d("onCompletion() undefined player state");
                        return;
                }

                // If the completion belongs to a request that no longer holds stopRequest, it is
                // reported as an error.
                if (this != view.stopRequest) {
                    view.notifyVideoError();
                } else {
                    // With stopRequest cleared, a later onProceed finds no holder to freeze, and
                    // frozenRequest keeps this request.
                    view.stopRequest = null;
                    view.frozenRequest = this;

                    if (getPlayback() != null) {
                        getPlayback().setStatus(VideoPlayback.Status.STOPPED);
                        // A loop count of 1 marks the single finished pass, compared with the 0
                        // set in onProceed.
                        getPlayback().setLoopCount(1);
                    }

                    view.notifyEvent(VideoView.Event.COMPLETE);

                    if (this != view.activeRequest || this != view.surfaceRequest) {
                        log.d("onCompletion() Unexpected condition");
                    }
                }
            }
        } else {
            view.notifyVideoError();
        }
    }

    @Override
    void onFinish(@NonNull VideoView view) {
    }

    @Override
    void onRequestStatus(@NonNull VideoView view, VideoPlayback.Status status) {
        // Only the status field is updated; the player and surface are untouched.
        setStatus(status);
    }

    @Override
    void onRequestStatus(@NonNull VideoView view, VideoPlayback.Status status, boolean notify) {
        // With notify, a running player is paused and the surface is queued with the new status
        // before it is stored.
        if (notify) {
            if (view.getPlayer().getState() == StatedMediaPlayer.State.STARTED) {
                view.getPlayer().pause();
            }
            view.queueSurfaceRequest(this, status);
        }
        setStatus(status);
    }
}
