/*
 * A request that starts its selection from the beginning and keeps it looping, counting loops in
 * its playback. onProceed loads or restarts the player, binds the surface, starts playback, resets
 * the count to 0 and sends PLAY. onCompletion repeats the load and start, increments the count and
 * sends LOOP, but only while this request is the view's stopRequest. On a temporary surface loss,
 * a started player is paused and the surface request is re-queued.
 */
package kr.co.talvatix.android.couple.widget.video.view;

import android.support.annotation.NonNull;

import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

public class VideoRequestLoadAndRestartLoop extends VideoRequest {

    private final Logger logger = LoggerFactory.getLogger(VideoRequestLoadAndRestartLoop.class);

    VideoRequestLoadAndRestartLoop(@NonNull VideoPlayback playback) {
        super(Intention.LOAD_AND_RESTART_LOOP, playback);
    }

    @Override
    void onFinish(@NonNull VideoView videoContainerView) {
    }

    @Override
    void onRequestStatus(@NonNull VideoView videoContainerView, VideoPlayback.Status status) {
        setStatus(status);
    }

    @Override
    void onProceed(@NonNull VideoView videoContainerView) {
        if (getSelection() == null) {
            videoContainerView.notifyVideoError();
            return;
        }

        //1. Load selection and change status
        StatedMediaPlayer.State playerState = videoContainerView.loadSelectionOrRestart(this, getSelection(), VideoPlayback.Status.STOPPED);
        //2. Update surface

        boolean surfaceOK = videoContainerView.queueSurfaceRequest(this, VideoPlayback.Status.STOPPED);
        if (!surfaceOK) {
            logger.debug("onProceed() wait view");
            return;
        }

        // PAUSED is started here too. A player already STARTED falls into the default branch,
        // which logs and returns before stopRequest, status or events are updated.
        switch (playerState) {
            case PREPARING:
                //STATE.watch : do nothing, we will be notified
                return;
            case PREPARED:
            case PLAYBACK_COMPLETED:
            case PAUSED:
                //STATE.watch : start mediaPlayer manually
                videoContainerView.getPlayer().start();
                break;
            default:
                logger.warn("onProceed() undefined player state");
                return;
        }

        //Update events and requests
        if (this != videoContainerView.stopRequest && videoContainerView.stopRequest != null) {
            videoContainerView.stopRequest.setStatus(VideoPlayback.Status.STOPPED);
            videoContainerView.frozenRequest = videoContainerView.stopRequest;
        }
        // Becomes stopRequest unconditionally, even if it already was.
        videoContainerView.stopRequest = this;

        if (getPlayback() != null) {
            getPlayback().setStatus(VideoPlayback.Status.PLAYING);
            // The count restarts at 0 on each proceed. onCompletion then adds 1 per finished pass.
            getPlayback().setLoopCount(0);
        }
        videoContainerView.notifyEvent(VideoView.Event.PLAY);

        if (this != videoContainerView.activeRequest || this != videoContainerView.surfaceRequest) {
            logger.warn("onProceed() Unexpected condition");
        }
    }

    @Override
    void onCompletion(@NonNull VideoView videoContainerView) {
        if (getSelection() == null) {
            videoContainerView.notifyVideoError();
            return;
        }

        //1. Load selection and change status
        StatedMediaPlayer.State playerState = videoContainerView.loadSelectionOrRestart(this, getSelection(), VideoPlayback.Status.STOPPED);
        //2. Update surface

        boolean surfaceOK = videoContainerView.queueSurfaceRequest(this, VideoPlayback.Status.STOPPED);
        if (!surfaceOK) {
            logger.debug("onCompletion() wait view");
            return;
        }

        switch (playerState) {
            case PREPARING:
                //STATE.watch : do nothing, we will be notified
                return;
            case PREPARED:
            case PLAYBACK_COMPLETED:
            case PAUSED:
                //STATE.watch : start mediaPlayer manually
                videoContainerView.getPlayer().start();
                break;
            default:
                logger.warn("onCompletion() undefined player state");
                return;
        }

        // A completion belongs to this loop only while it is still stopRequest. Otherwise the view
        // is told of an error and the count is left as is.
        if (this != videoContainerView.stopRequest) {
            videoContainerView.notifyVideoError();
            return;
        }
        videoContainerView.stopRequest = this;

        if (getPlayback() != null) {
            getPlayback().setStatus(VideoPlayback.Status.PLAYING);
            // For example, after three finished passes since onProceed, the count is 3.
            getPlayback().setLoopCount(getPlayback().getLoopCount() + 1);
        }
        videoContainerView.notifyEvent(VideoView.Event.LOOP);

        if (this != videoContainerView.activeRequest || this != videoContainerView.surfaceRequest) {
            logger.warn("onCompletion() Unexpected condition");
        }
    }

    @Override
    void onRequestStatus(@NonNull VideoView videoContainerView, VideoPlayback.Status status, boolean withCache) {
        logger.debug("onViewLost() temporal=" + withCache);
        if (withCache) {
            // Only a STARTED player is paused, because StatedMediaPlayer.pause from any other
            // state would give UNKNOWN.
            if (videoContainerView.getPlayer().getState() == StatedMediaPlayer.State.STARTED) {
                videoContainerView.getPlayer().pause();
            }
            // The given status goes to the surface request as it is, whereas the pause request
            // always passes PAUSED.
            videoContainerView.queueSurfaceRequest(this, status);
        }
        setStatus(status);
    }
}
