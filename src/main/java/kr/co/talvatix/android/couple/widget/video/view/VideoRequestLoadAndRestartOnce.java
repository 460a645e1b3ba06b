/*
 * Plays the selected video once through, loading it or restarting it from the beginning on a
 * VideoView. onProceed loads the selection with loadSelectionOrRestart, queues the surface and
 * starts the player. It then makes this request the view's stopRequest, marks the playback PLAYING
 * with loop count 0 and sends PLAY. onCompletion loads and queues again and leaves the player
 * paused; if this request still holds stopRequest, it releases it, becomes frozenRequest, marks
 * the playback STOPPED with loop count 1 and sends COMPLETE. When there is no selection, both
 * paths call notifyVideoError instead.
 */
package kr.co.talvatix.android.couple.widget.video.view;

import android.support.annotation.NonNull;

import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

public class VideoRequestLoadAndRestartOnce extends VideoRequest {

    private final Logger log = LoggerFactory.getLogger(VideoRequestLoadAndRestartOnce.class);

    VideoRequestLoadAndRestartOnce(@NonNull VideoPlayback playback) {
        super(Intention.LOAD_AND_RESTART_ONCE, playback);
    }

    @Override
    void onProceed(@NonNull VideoView view) {
        if (getSelection() != null) {
            // The returned player state decides what happens next; PREPARING returns at once,
            // leaving stopRequest and the playback status as they were.
            StatedMediaPlayer.State playerState = view.loadSelectionOrRestart(this, getSelection(), VideoPlayback.Status.STOPPED);
            // Everything below runs only when queueSurfaceRequest returns true; otherwise nothing
            // is started or recorded.
            if (view.queueSurfaceRequest(this, VideoPlayback.Status.STOPPED)) {
                switch (playerState) {
                    case PREPARING:
                        return;
                    case PREPARED:
                    case PLAYBACK_COMPLETED:
                    case PAUSED:
                        // A PAUSED player is resumed as well, while STARTED falls to the default
                        // branch, which logs and returns before the stopRequest handoff.
                        view.getPlayer().start();
                        break;
                    default:
                        log.d("onProceed() undefined player state");
                        return;
                }

                // Another request that holds stopRequest is marked STOPPED and kept in
                // frozenRequest before this one replaces it; if this request already holds it,
                // nothing is frozen.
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

                // This check only logs; nothing is corrected when this request is not both the
                // active and the surface request.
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
            StatedMediaPlayer.State playerState = view.loadSelectionOrRestart(this, getSelection(), VideoPlayback.Status.STOPPED);
            if (view.queueSurfaceRequest(this, VideoPlayback.Status.STOPPED)) {
                switch (playerState) {
                    case PREPARING:
                        return;
                    case PREPARED:
                    case PLAYBACK_COMPLETED:
                        // Calling start and then pause moves a prepared or completed player into
                        // the same paused state as the PAUSED case.
                        view.getPlayer().start();
                        view.getPlayer().pause();
                        break;
                    case PAUSED:
                        break;
                    default:
                        log.d("onCompletion() undefined player state");
                        return;
                }

                // If another request has taken stopRequest since onProceed, the completion is
                // reported as a video error and the playback is left untouched.
                if (this != view.stopRequest) {
                    view.notifyVideoError();
                } else {
                    view.stopRequest = null;
                    view.frozenRequest = this;

                    if (getPlayback() != null) {
                        getPlayback().setStatus(VideoPlayback.Status.STOPPED);
                        // The count moves from the 0 set in onProceed to 1, recording one finished
                        // pass.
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
        // Only the request's status changes; the player and the surface are left alone.
        setStatus(status);
    }

    @Override
    void onRequestStatus(@NonNull VideoView view, VideoPlayback.Status status, boolean notify) {
        // With notify, a running player is paused and the surface is queued with the new status
        // before the status is stored; without it, this does the same as the two-argument form.
        if (notify) {
            if (view.getPlayer().getState() == StatedMediaPlayer.State.STARTED) {
                view.getPlayer().pause();
            }
            view.queueSurfaceRequest(this, status);
        }
        setStatus(status);
    }
}
