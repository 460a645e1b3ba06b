/*
 * A request that loads its selection, binds the view's surface, and leaves the player paused,
 * becoming the view's stopRequest. Each step returns early while the surface is not ready or
 * preparation is still running. When the view loses its surface, the request can re-queue a
 * surface request so it resumes paused.
 */
package kr.co.talvatix.android.couple.widget.video.view;

import android.support.annotation.NonNull;

import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

class VideoRequestLoadAndPause extends VideoRequest {

    private final Logger logger = LoggerFactory.getLogger(VideoRequestLoadAndPause.class);

    VideoRequestLoadAndPause(@NonNull VideoPlayback playback) {
        super(Intention.LOAD_AND_PAUSE, playback);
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
        // With no playback there is nothing to load, so the view is told of an error instead.
        if (getSelection() == null) {
            videoContainerView.notifyVideoError();
            return;
        }

        //1. Load selection and change status
        StatedMediaPlayer.State playerState = videoContainerView.loadSelection(this, getSelection(), VideoPlayback.Status.STOPPED);
        //2. Update surface
        boolean surfaceOK = videoContainerView.queueSurfaceRequest(this, VideoPlayback.Status.STOPPED);
        // False means the surface is not ready. The request returns without touching the player.
        if (!surfaceOK) {
            logger.debug("onProceed() wait view");
            return;
        }

        switch (playerState) {
            case PREPARING:
                //STATE.watch : do nothing, we will be notified
                return;
            case PREPARED:
            case PLAYBACK_COMPLETED:
                //STATE.watch : start mediaPlayer manually
                videoContainerView.getPlayer().start();
                break;
            case STARTED:
            case PAUSED:
                //STATE.watch : continue to pause mediaPlayer
                break;
            default:
                //We can't do anything
                logger.warn("onProceed() undefined player state");
                return;
        }

        //3. Pause video
        videoContainerView.getPlayer().pause();

        //Update events and requests
        if (this != videoContainerView.stopRequest && videoContainerView.stopRequest != null) {
            videoContainerView.stopRequest.setStatus(VideoPlayback.Status.STOPPED);
            videoContainerView.frozenRequest = videoContainerView.stopRequest;
        }
        // The PAUSED status and the PAUSE event are issued only the first time this request
        // becomes stopRequest. Running it again does not notify again.
        if (this != videoContainerView.stopRequest) {
            videoContainerView.stopRequest = this;

            this.setStatus(VideoPlayback.Status.PAUSED);
            videoContainerView.notifyEvent(VideoView.Event.PAUSE);
        }

        // Only logged. Nothing here changes the view's request fields.
        if (this != videoContainerView.activeRequest || this != videoContainerView.surfaceRequest) {
            logger.warn("Unexpected condition");
        }

    }

    @Override
    void onCompletion(@NonNull VideoView videoContainerView) {
    }

    @Override
    void onRequestStatus(@NonNull VideoView videoContainerView, VideoPlayback.Status status, boolean withCache) {
        logger.debug("onViewLost() temporal=" + withCache);
        // When the surface loss is temporary (withCache), a surface request is re-queued with
        // PAUSED. Status is then set in either case.
        if (withCache) {
            videoContainerView.queueSurfaceRequest(this, VideoPlayback.Status.PAUSED);
        }
        setStatus(status);
    }
}
