/*
 * Plays video on a TextureView: one media player draws into the view's surface, and the picture is
 * scaled by a chosen scale type. Callers load a selection through a VideoContext, and each load
 * becomes a VideoRequest that the view executes. Requests wait in slots until what they need is
 * ready: pendingRequest until the player is prepared, pendingSurfaceRequest until the surface
 * exists, and stopRequest for completion and seek callbacks. One listener object gets both player
 * and surface callbacks and moves requests between the slots, which are guarded by the view's
 * monitor.
 */
package kr.co.talvatix.android.couple.widget.video.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.google.common.collect.Sets;

import java.util.Set;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

public class VideoView extends StatedTextureView {

    private final Logger logger = LoggerFactory.getLogger(VideoView.class);

    /**
     * Registered as every media player callback in resetPlayer and as the surface texture listener
     * in applyAttributes, so all playback and surface events pass through this one object.
     */
    private VideoViewResourceListener resourceListener = new VideoViewResourceListener() {
        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            logger.debug("mVideoViewResourceListener.onBufferingUpdate()");
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            logger.info("mVideoViewResourceListener.onCompletion()");
            // Player callbacks arrive outside the view's synchronized methods, so each slot read
            // or swap locks the same monitor those methods use.
            synchronized (VideoView.this) {
                if (stopRequest != null) {
                    stopRequest.onCompletion(VideoView.this);
                }
            }
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            logger.info("mVideoViewResourceListener.onVideoError()");
            // Listeners hear of the error before resetPlayer finishes the pending, active and stop
            // requests with ERROR and fires STOP.
            notifyVideoError();
            resetPlayer(VideoPlayback.Status.ERROR);
            // By MediaPlayer's contract, false marks the error as not handled, so a completion
            // callback may follow; resetPlayer has already cleared stopRequest, so onCompletion
            // then does nothing.
            return false;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            logger.info("mVideoViewResourceListener.onPrepared()");
            // Preparation is done: any request still active is finished as STOPPED, and the
            // request that started this preparation is promoted to active and executed against the
            // now-prepared player.
            synchronized (VideoView.this) {
                if (activeRequest != null) {
                    activeRequest.finish(VideoView.this, VideoPlayback.Status.STOPPED);
                    activeRequest = null;
                }
                if (pendingRequest != null) {
                    activeRequest = pendingRequest;
                    pendingRequest = null;
                    activeRequest.execute(VideoView.this);
                }
            }
        }

        @Override
        public void onSeekComplete(MediaPlayer mp) {
            logger.info("mVideoViewResourceListener.onSeekComplete()");
            synchronized (VideoView.this) {
                if (stopRequest != null) {
                    stopRequest.onSeekComplete(VideoView.this);
                }
            }
        }

        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            logger.info("mVideoViewResourceListener.onVideoSizeChanged()");
            applyScaleTransform();
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            logger.info("mVideoViewResourceListener.onSurfaceTextureAvailable()");
            // A player released by releasePlayer leaves the field null, so one is created first;
            // otherwise setSurface below would have no player.
            Surface mSurface = new Surface(surface);
            if (player == null) {
                resetPlayer(VideoPlayback.Status.STOPPED);
            }
            player.setSurface(mSurface);
            applyScaleTransform();
            // A request queued by queueSurfaceRequest while no surface existed becomes the surface
            // request here and runs now.
            synchronized (VideoView.this) {
                if (pendingSurfaceRequest != null) {
                    surfaceRequest = pendingSurfaceRequest;
                    pendingSurfaceRequest = null;
                    surfaceRequest.execute(VideoView.this);
                }
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            logger.info("mVideoViewResourceListener.onSurfaceTextureSizeChanged()");
            applyScaleTransform();
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            logger.info("mVideoViewResourceListener.onSurfaceTextureDestroyed()");
            // Without a surface the request that needed it cannot go on, so it is cancelled with
            // PAUSED and its slot cleared.
            synchronized (VideoView.this) {
                if (surfaceRequest != null) {
                    surfaceRequest.cancel(VideoView.this, VideoPlayback.Status.PAUSED,
                            true);
                    surfaceRequest = null;
                }
            }
            // Returning true lets TextureView release the SurfaceTexture, since this class's code
            // does not.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            try {
                // Position and duration are read only in states where the player has media loaded;
                // in any other state, or if a call throws, no progress is reported for this frame.
                if (getPlayer().getState() == StatedMediaPlayer.State.PREPARED
                        || getPlayer().getState() == StatedMediaPlayer.State.STARTED
                        || getPlayer().getState() == StatedMediaPlayer.State.PAUSED
                        || getPlayer().getState() == StatedMediaPlayer.State.PLAYBACK_COMPLETED) {
                    if (progressListener != null)
                        progressListener.onProgress(getPlayer().getCurrentPosition(), getPlayer().getDuration());
                }
            } catch (Exception e) {
                logger.debugWithCause("cannot get progress", e);
            }
        }
    };
    private VideoViewListener videoViewListener;
    private StatedMediaPlayer.OnStateChangedListener playerStateListener;
    private VideoProgressListener progressListener;
    private StatedMediaPlayer player;
    /**
     * The playback from the last request given to startRequest, kept for getLastPlayback.
     */
    private VideoPlayback lastPlayback;
    /**
     * Request slots, package-private so other classes in this package can reach them.
     * pendingRequest waits for onPrepared; activeRequest owns the prepared player;
     * pendingSurfaceRequest waits for a surface; surfaceRequest holds the current surface;
     * stopRequest gets completion and seek callbacks.
     */
    VideoRequest pendingRequest;
    VideoRequest activeRequest;
    VideoRequest pendingSurfaceRequest;
    VideoRequest surfaceRequest;
    VideoRequest stopRequest;
    /**
     * Only read in this class, by loadSelectionOrRestart, to decide whether a paused player may be
     * reused.
     */
    VideoRequest frozenRequest;
    private ScaleType scaleType = ScaleType.CENTER;

    public VideoView(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {

        // Without attributes the scale type keeps its field default of CENTER.
        if (context != null && attrs != null) {
            TypedArray defAttr = context.obtainStyledAttributes(attrs,
                    R.styleable.VideoView);

            try {
                // Default scaleType is CENTER.
                scaleType = ScaleType.fromValue(defAttr.getInt(0,
                        ScaleType.CENTER.getValue()));
            } finally {
                // The TypedArray is recycled in finally, so it is returned even if reading the
                // attribute throws.
                defAttr.recycle();
            }
        }

        // Set listener and Reinitialize media player.
        setSurfaceTextureListener(resourceListener);
        // Creates the player as soon as the view is built, so getPlayer and the request methods
        // have one before any surface exists.
        resetPlayer(VideoPlayback.Status.STOPPED);
    }

    @Override
    protected void finalize() throws Throwable {
        // Releases the player if the view is collected without an explicit release.
        releasePlayer();
        super.finalize();
    }

    @NonNull
    synchronized StatedMediaPlayer getPlayer() {
        if (player == null) {
            logger.warn("trying to get player while player is trashed.");
            resetPlayer(VideoPlayback.Status.STOPPED);
        }
        return player;
    }

    public void setVideoViewListener(VideoViewListener listener) {
        this.videoViewListener = listener;
    }

    void notifyEvent(Event event) {
        if (videoViewListener != null) {
            videoViewListener.onEvent(this, event);
        }
    }

    void notifyVideoError() {
        if (videoViewListener != null) {
            videoViewListener.onVideoError(this);
        }
    }

    /**
     * Stored as well as applied, so a player created later by resetPlayer gets the same listener.
     */
    public void setPlayerOnStateChangedListener(StatedMediaPlayer.OnStateChangedListener listener) {
        this.playerStateListener = listener;
        if (this.player != null) {
            this.player.setOnStateChangedListener(this.playerStateListener);
        }
    }

    public void setVideoProgressListener(VideoProgressListener listener) {
        this.progressListener = listener;
    }

    /**
     * lastPlayback is set before execute, so a request that reads getLastPlayback while running
     * sees its own playback.
     */
    synchronized VideoPlayback startRequest(@NonNull VideoRequest request) {
        lastPlayback = request.getPlayback();
        request.execute(this);
        return lastPlayback;
    }

    @Nullable
    public synchronized VideoPlayback getLastPlayback() {
        return lastPlayback;
    }

    public VideoPlayback loadAndPause(@NonNull VideoContext videoContext,
                                      @NonNull VideoSelection videoSelection) {
        VideoPlayback videoPlayback;
        // Each load makes a new playback from the context and attaches this view to the context
        // before the request runs; the three load methods differ only in the request type built.
        videoPlayback = videoContext.createPlayback(videoSelection);
        videoContext.attach(this);
        return startRequest(new VideoRequestLoadAndPause(videoPlayback));
    }

    public VideoPlayback loadAndResume(@NonNull VideoContext videoContext,
                                       @NonNull VideoSelection videoSelection,
                                       boolean loop) {
        VideoPlayback videoPlayback;
        videoPlayback = videoContext.createPlayback(videoSelection);
        videoContext.attach(this);
        return startRequest(loop ? new VideoRequestLoadAndResumeLoop(videoPlayback)
                : new VideoRequestLoadAndResumeOnce(videoPlayback));
    }

    public VideoPlayback loadAndRestart(@NonNull VideoContext videoContext,
                                        @NonNull VideoSelection videoSelection,
                                        boolean loop) {
        VideoPlayback videoPlayback;
        videoPlayback = videoContext.createPlayback(videoSelection);
        videoContext.attach(this);
        return startRequest(loop ? new VideoRequestLoadAndRestartLoop(videoPlayback)
                : new VideoRequestLoadAndRestartOnce(videoPlayback));
    }

    /**
     * The field is nulled in finally even when release throws; the exception itself is dropped and
     * the next getPlayer builds a new player.
     */
    synchronized void releasePlayer() {
        if (player != null) {
            try {
                player.release();
            } catch (Exception e) {
                return;
            } finally {
                player = null;
            }
        }
    }

    /**
     * Leaves one player with cleared state: a new player gets every callback wired to
     * resourceListener, while an existing one is only reset. Every request holding the player is
     * then finished with the given status, and STOP is fired.
     */
    synchronized void resetPlayer(VideoPlayback.Status status) {
        // In the layout editor no player is made, so no media work happens in preview.
        if (isInEditMode())
            return;

        if (player == null) {
            player = new StatedMediaPlayer();
            player.setOnBufferingUpdateListener(resourceListener);
            player.setOnCompletionListener(resourceListener);
            player.setOnErrorListener(resourceListener);
            player.setOnPreparedListener(resourceListener);
            player.setOnSeekCompleteListener(resourceListener);
            player.setOnVideoSizeChangedListener(resourceListener);
            player.setOnStateChangedListener(this.playerStateListener);
        } else {
            player.reset();
        }
        // A set, so a request held in more than one slot is finished only once.
        Set<VideoRequest> requests = Sets.newHashSet();
        if (pendingRequest != null) {
            requests.add(pendingRequest);
        }
        if (activeRequest != null) {
            requests.add(activeRequest);
        }
        if (stopRequest != null) {
            requests.add(stopRequest);
        }
        for (VideoRequest request : requests) {
            request.finish(this, status);
        }
        // The surface slots and frozenRequest are left alone; only requests tied to the player's
        // media are cleared.
        pendingRequest = null;
        activeRequest = null;
        stopRequest = null;
        notifyEvent(Event.STOP);
    }

    /**
     * Loads a selection for a request but avoids reloading when the player already holds it. If
     * the same selection is still preparing, the new request takes over the pending slot. If it is
     * already prepared, started, paused or completed, it takes over the active slot. Otherwise the
     * player is reset and asynchronous preparation begins. Returns the player state the request
     * should act on.
     */
    synchronized StatedMediaPlayer.State loadSelection(@NonNull VideoRequest request,
                                                       @NonNull VideoSelection videoSelection,
                                                       VideoPlayback.Status lastStatus) {
        if (player != null) {
            if (pendingRequest != null
                    && videoSelection.equals(pendingRequest.getSelection())
                    && player.getState() == StatedMediaPlayer.State.PREPARING) {
                if (activeRequest != null) {
                    activeRequest.finish(this, lastStatus);
                    activeRequest = null;
                }
                // The same request asking again: nothing is replaced and preparation just goes on.
                if (request == pendingRequest) {
                    return player.getState();
                }
                // The earlier requester is finished, and the new one waits for the same
                // preparation, so onPrepared will execute it.
                pendingRequest.finish(this, lastStatus);
                pendingRequest = request;
                pendingRequest.setStatus(VideoPlayback.Status.LOADING);
                notifyEvent(Event.LOAD);
                return StatedMediaPlayer.State.PREPARING;
            } else if (activeRequest != null
                    && videoSelection.equals(activeRequest.getSelection())
                    && (player.getState() == StatedMediaPlayer.State.PREPARED
                    || player.getState() == StatedMediaPlayer.State.STARTED
                    || player.getState() == StatedMediaPlayer.State.PAUSED
                    || player.getState() == StatedMediaPlayer.State.PLAYBACK_COMPLETED)) {
                // The prepared media is reused as is; the old owner is finished and the new
                // request inherits the player in its current state.
                activeRequest.finish(this, lastStatus);
                activeRequest = request;
                return player.getState();
            }
        }
        // resetPlayer finishes the old requests before the new one is stored as pending, so the
        // new request is not finished by its own reset.
        resetPlayer(lastStatus);
        pendingRequest = request;
        player.setDataSource(videoSelection.getSource());
        player.prepareAsync();
        // prepareAsync leaves the player PREPARING when it accepts the source; any other state
        // counts as a failed load, so the request is marked UNDEFINED and listeners get an error.
        if (player.getState() == StatedMediaPlayer.State.PREPARING) {
            request.setStatus(VideoPlayback.Status.LOADING);
            notifyEvent(Event.LOAD);
        } else {
            request.setStatus(VideoPlayback.Status.UNDEFINED);
            notifyVideoError();
        }
        return player.getState();
    }

    /**
     * Works like loadSelection, except prepared media is reused only where playback can start from
     * the beginning without a reload. PREPARED and PLAYBACK_COMPLETED qualify, PAUSED only in the
     * cases below, and STARTED never does, so a running video is loaded again from scratch.
     */
    synchronized StatedMediaPlayer.State loadSelectionOrRestart(@NonNull VideoRequest request,
                                                                @NonNull VideoSelection videoSelection,
                                                                VideoPlayback.Status lastStatus) {
        if (player != null) {
            if (pendingRequest != null
                    && videoSelection.equals(pendingRequest.getSelection())
                    && player.getState() == StatedMediaPlayer.State.PREPARING) {
                if (activeRequest != null) {
                    activeRequest.finish(this, lastStatus);
                    activeRequest = null;
                }
                if (request == pendingRequest) {
                    return player.getState();
                }
                pendingRequest.finish(this, lastStatus);
                pendingRequest = request;
                request.setStatus(VideoPlayback.Status.LOADING);
                notifyEvent(Event.LOAD);
                return StatedMediaPlayer.State.PREPARING;
            } else if (activeRequest != null
                    && videoSelection.equals(activeRequest.getSelection())) {
                if (player.getState() == StatedMediaPlayer.State.PREPARED
                        || player.getState() == StatedMediaPlayer.State.PLAYBACK_COMPLETED) {
                    activeRequest.finish(this, lastStatus);
                    activeRequest = request;
                    return player.getState();
                } else if (player.getState() == StatedMediaPlayer.State.PAUSED) {
                    // A paused player is reused only when the stop request's intention is
                    // LOAD_AND_STOP, or when there is no stop request and the frozen request's
                    // intention is not FREEZE.
                    if ((stopRequest != null && stopRequest.getIntention() == VideoRequest.Intention.LOAD_AND_STOP)
                            || (stopRequest == null && frozenRequest != null
                            && frozenRequest.getIntention() != VideoRequest.Intention.FREEZE)) {
                        activeRequest.finish(this, lastStatus);
                        activeRequest = request;
                        return player.getState();
                    }
                }
            }
        }
        resetPlayer(lastStatus);
        pendingRequest = request;
        player.setDataSource(videoSelection.getSource());
        player.prepareAsync();
        if (player.getState() == StatedMediaPlayer.State.PREPARING) {
            request.setStatus(VideoPlayback.Status.LOADING);
            notifyEvent(Event.LOAD);
        } else {
            request.setStatus(VideoPlayback.Status.UNDEFINED);
            notifyVideoError();
        }
        return player.getState();
    }

    /**
     * Gives a request the rendering surface. With the surface AVAILABLE, any queued request is
     * cancelled, the request takes the surface slot and true is returned so the caller can render
     * now. Otherwise it is queued as pending, marked LOADING, and false is returned;
     * onSurfaceTextureAvailable runs it later.
     */
    synchronized boolean queueSurfaceRequest(@NonNull VideoRequest request,
                                             VideoPlayback.Status lastStatus) {
        if (getState() == StatedTextureView.State.AVAILABLE) {
            if (pendingSurfaceRequest != null) {
                pendingSurfaceRequest.cancel(this, lastStatus, false);
            }
            pendingSurfaceRequest = null;
            if (surfaceRequest != null) {
                // Re-queueing the current surface owner is a no-op and does not cancel it.
                if (request == surfaceRequest) {
                    return true;
                }
                surfaceRequest.cancel(this, lastStatus, false);
            }
            surfaceRequest = request;
            return true;
        } else {
            if (pendingSurfaceRequest != null) {
                // A request already waiting is not cancelled and queued again; it keeps waiting.
                if (request == pendingSurfaceRequest) {
                    return false;
                }
                pendingSurfaceRequest.cancel(this, lastStatus, false);
            }
            pendingSurfaceRequest = request;
            request.setStatus(VideoPlayback.Status.LOADING);
            return false;
        }
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        applyScaleTransform();
    }

    /**
     * Applies the transform for the current scale type to the texture, or clears it
     * while the view or video size is unknown.
     */
    private void applyScaleTransform() {

        final float scaleX;
        final float scaleY;
        // -1 marks the view size as unknown while the surface is not AVAILABLE; the check below
        // then clears the transform.
        float px = -1.0f;
        float py = -1.0f;

        if (getState() == State.AVAILABLE)
            px = getLastWidth();
        if (getState() == State.AVAILABLE)
            py = getmLastHeight();

        // The video's reported size; it is not positive until the player knows the video
        // dimensions, and onVideoSizeChanged calls back here once it does.
        final float rx = getPlayer().getReportedWidth();
        final float ry = getPlayer().getReportedHeight();

        // With any size unknown the transform is cleared, and TextureView by default stretches the
        // picture to fill the view.
        if (px <= 0f || py <= 0f || rx <= 0f || ry <= 0f) {
            setTransform(null);
            return;
        }

        switch (scaleType) {
            // Scales the stretched picture back to the video's own size. View 1000x500, video
            // 500x500: scaleX 0.5, scaleY 1.0, giving a 500x500 picture in the middle.
            case CENTER:
                scaleX = rx / px;
                scaleY = ry / py;
                break;
            case CENTER_CROP:
                // The test is the cross-multiplied ry/rx >= py/px, true when the video is
                // relatively taller than the view. View 1000x500, video 400x400: 400000 >= 200000,
                // so scaleX 1.0 and scaleY 400*1000/500/400 = 2.0; the picture is 1000x1000 and
                // its top and bottom fall outside the view.
                if (ry * px >= py * rx) {
                    scaleX = 1.0f;
                    scaleY = ry * px / py / rx;
                } else {
                    scaleX = rx * py / px / ry;
                    scaleY = 1.0f;
                }
                break;
            case FIT_CENTER:
                // Same test, opposite choice, so the whole video fits. View 1000x500, video
                // 400x400: scaleX 400*500/1000/400 = 0.5, scaleY 1.0; the picture is 500x500 with
                // side bars.
                if (ry * px >= py * rx) {
                    scaleX = rx * py / px / ry;
                    scaleY = 1.0f;
                } else {
                    scaleX = 1.0f;
                    scaleY = ry * px / py / rx;
                }
                break;
            case CENTER_INSIDE:
                // A video that fits the view at its own size is shown at that size, as in CENTER;
                // a larger one is shrunk as in FIT_CENTER.
                if (rx <= px && ry <= py) {
                    scaleX = rx / px;
                    scaleY = ry / py;
                } else {
                    if (ry * px >= py * rx) {
                        scaleX = rx * py / px / ry;
                        scaleY = 1.0f;
                    } else {
                        scaleX = 1.0f;
                        scaleY = ry * px / py / rx;
                    }
                }
                break;
            // FIT_XY lands here: unit scale keeps TextureView's stretch to the full view, ignoring
            // aspect ratio.
            default:
                scaleX = 1.0f;
                scaleY = 1.0f;
                break;
        }

        final Matrix matrix = new Matrix();
        // Scaling about the view's center keeps the picture centered in every mode.
        matrix.setScale(scaleX, scaleY, px / 2f, py / 2f);
        setTransform(matrix);
    }

    /**
     * Gathers every callback the view needs, so one anonymous object can be registered with both
     * the player and the TextureView.
     */
    private interface VideoViewResourceListener extends
            MediaPlayer.OnBufferingUpdateListener,
            MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
            MediaPlayer.OnPreparedListener,
            MediaPlayer.OnSeekCompleteListener,
            MediaPlayer.OnVideoSizeChangedListener,
            TextureView.SurfaceTextureListener {
    }

    public interface VideoProgressListener {

        /**
         * Reported while frames are drawn; both values come from the player, in its time unit.
         */
        void onProgress(int position, int duration);

    }

    public interface VideoViewListener {

        void onVideoError(VideoView videoView);

        void onEvent(VideoView videoView, Event event);

    }

    /**
     * <p>VideoView의 이벤트를 나타낸다.</p>
     * <p>이 {@link Event}는 VideoView의 중요한 상태변화를 나타내고,
     * {@link VideoPlayback.Status}를 대체하거나 변경하지 않는다.</p>
     */
    public enum Event {
        STOP, PAUSE, PLAY, LOAD, LOOP, COMPLETE
    }

    public enum ScaleType {
        /**
         * The integers are the values read from the view's layout attribute by applyAttributes.
         */
        FIT_XY(1), CENTER(5), CENTER_CROP(6), FIT_CENTER(3), CENTER_INSIDE(7);
        private int value = 0;

        public int getValue() {
            return value;
        }

        ScaleType(int value) {
            this.value = value;
        }

        /**
         * Linear search over the constants; an integer matching none gives null.
         */
        public static ScaleType fromValue(int val) {
            for (ScaleType type : ScaleType.values()) {
                if (val == type.value)
                    return type;
            }
            return null;
        }
    }

}
