/*
 * Plays the selected video in a repeating loop, resuming from the player's current state rather
 * than restarting. onProceed uses loadSelection, starts a player that is not running and lets a
 * STARTED player run on. It takes over stopRequest, freezing any earlier holder, and marks the
 * playback PLAYING with loop count 0 before sending PLAY. Each onCompletion starts the player
 * again and keeps stopRequest. It raises the loop count by one and sends LOOP instead of COMPLETE,
 * so the playback never reaches STOPPED through this class.
 */
package kr.co.talvatix.android.couple.widget.video.view;

import android.support.annotation.NonNull;

import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

class VideoRequestLoadAndResumeLoop extends VideoRequest {

    private final Logger log = LoggerFactory.getLogger(VideoRequestLoadAndResumeLoop.class);

    VideoRequestLoadAndResumeLoop(@NonNull VideoPlayback playback) {
        super(Intention.LOAD_AND_RESUME_LOOP, playback);
    }

    @Override
    void onProceed(@NonNull VideoView view) {
        if (getSelection() != null) {
            StatedMediaPlayer.State playerState = view.loadSelection(this, getSelection(), VideoPlayback.Status.STOPPED);
            if (view.queueSurfaceRequest(this, VideoPlayback.Status.STOPPED)) {
                switch (playerState) {
                    case PREPARING:
                        return;
                    case PREPARED:
                    case PLAYBACK_COMPLETED:
                    case PAUSED:
                        // There is no break, so after start control falls into STARTED; both cases
                        // then reach the stopRequest handoff, and an already running player is not
                        // started twice.
                        view.getPlayer().start();
                    case STARTED:
                        break;
                    default:
                        log.d("onProceed() undefined player state");
                        return;
                }

                // An earlier holder of stopRequest is marked STOPPED and kept in frozenRequest;
                // when this request already holds it, nothing is frozen.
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
            // The selection is loaded again so the player refers to it before the next pass is
            // started.
            StatedMediaPlayer.State playerState = view.loadSelection(this, getSelection(), VideoPlayback.Status.STOPPED);
            if (view.queueSurfaceRequest(this, VideoPlayback.Status.STOPPED)) {
                switch (playerState) {
                    case PREPARING:
                        return;
                    case PREPARED:
                    case PLAYBACK_COMPLETED:
                    case PAUSED:
                    case STARTED:
                        // Every handled state, including STARTED, gets start, so each completion
                        // begins another pass; only PREPARING returns early.
                        view.getPlayer().start();
                        break;
                    default:
                        log.d("onCompletion() undefined player state");
                        return;
                }

                // A completion arriving after another request took stopRequest is reported as an
                // error, and the loop count is not changed.
                if (this != view.stopRequest) {
                    view.notifyVideoError();
                } else {
                    // Restart playback and count one more loop
                    view.stopRequest = this;

                    if (getPlayback() != null) {
                        getPlayback().setStatus(VideoPlayback.Status.PLAYING);
                        // Since onProceed resets the count to 0, two completions take it from 0 to
                        // 1 to 2.
                        getPlayback().setLoopCount(getPlayback().getLoopCount() + 1);
                    }

                    view.notifyEvent(VideoView.Event.LOOP);

                    // This is a logging check only, and no state is changed when the request is
                    // not both active and surface request.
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
        // Only the request status is stored; the player keeps its current state.
        setStatus(status);
    }

    @Override
    void onRequestStatus(@NonNull VideoView view, VideoPlayback.Status status, boolean notify) {
        // With notify, a STARTED player is paused and the surface is queued again with the status;
        // the status is stored in both cases.
        if (notify) {
            if (view.getPlayer().getState() == StatedMediaPlayer.State.STARTED) {
                view.getPlayer().pause();
            }
            view.queueSurfaceRequest(this, status);
        }
        setStatus(status);
    }
}
