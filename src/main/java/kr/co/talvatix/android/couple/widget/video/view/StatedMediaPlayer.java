/*
 * Extends the platform MediaPlayer and mirrors its lifecycle in a State field. The state is set
 * after each wrapped call succeeds, set to ERROR when the call throws, and also updated from the
 * platform callbacks. The constructor registers one internal listener for all six platform
 * callbacks. The public setOn...Listener overrides only store the client's listener, which the
 * internal listener forwards to after updating state or size. Wrapped calls swallow exceptions, so
 * callers learn of failures only through getState() or the state-change listener.
 */
package kr.co.talvatix.android.couple.widget.video.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.annotation.NonNull;

import java.io.FileDescriptor;
import java.util.Map;

public class StatedMediaPlayer extends MediaPlayer {
    /**
     * UNKNOWN is the starting value. It is also the result when a wrapped call succeeds from a
     * state its switch does not accept.
     */
    public enum State {
        UNKNOWN, IDLE, INITIALIZED, PREPARING, PREPARED, STARTED, PAUSED, PLAYBACK_COMPLETED, STOPPED, END, ERROR
    }


    /**
     * A private combined interface, so a single object can be registered for every platform
     * callback.
     */
    private interface MediaPlayerListener extends OnBufferingUpdateListener,
            OnCompletionListener, OnErrorListener, OnPreparedListener,
            OnSeekCompleteListener, OnVideoSizeChangedListener {
    }


    public interface OnStateChangedListener {
        public void onStateChanged(@NonNull MediaPlayer mediaPlayer, @NonNull State oldState, @NonNull State newState);
    }


    private State state = State.UNKNOWN;
    /**
     * Both dimensions stay at -1 until the first onVideoSizeChanged callback.
     */
    private int videoWidth;
    private int videoHeight;

    private OnStateChangedListener stateListener;
    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private OnBufferingUpdateListener bufferingUpdateListener;
    private OnSeekCompleteListener seekCompleteListener;
    private OnVideoSizeChangedListener videoSizeChangedListener;
    private OnErrorListener errorListener;

    public StatedMediaPlayer() {
        super();
        videoWidth = -1;
        videoHeight = -1;
        // This calls the super setters because the overrides only store client listeners. It runs
        // before any data source is set, so no callback arrives unhandled.
        attachListeners();
        setState(State.IDLE);
    }

    /**
     * Synchronized together with getState, so callers on any thread read the latest value. Repeats
     * are not reported: IDLE to IDLE fires no callback. The listener runs while the lock is held.
     */
    public synchronized void setState(@NonNull State newState) {
        State oldState = this.state;
        this.state = newState;
        if (stateListener != null && oldState != newState) {
            stateListener.onStateChanged(this, oldState, newState);
        }
    }

    @NonNull
    public synchronized State getState() {
        return state;
    }

    public void setOnStateChangedListener(OnStateChangedListener onStateChangedListener) {
        stateListener = onStateChangedListener;
    }

    public int getReportedWidth() {
        return videoWidth;
    }

    public int getReportedHeight() {
        return videoHeight;
    }

    @Override
    public void reset() {
        super.reset();
        setState(State.IDLE);
    }

    @Override
    public void setDataSource(Context context, Uri uri) {
        try {
            super.setDataSource(context, uri);
            setState(State.INITIALIZED);
        } catch (Exception e) {
            setState(State.ERROR);
        }
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) {
        try {
            super.setDataSource(context, uri, headers);
            setState(State.INITIALIZED);
        } catch (Exception e) {
            setState(State.ERROR);
        }
    }

    @Override
    public void setDataSource(String path) {
        try {
            super.setDataSource(path);
            setState(State.INITIALIZED);
        } catch (Exception e) {
            setState(State.ERROR);
        }
    }

    @Override
    public void setDataSource(FileDescriptor fd) {
        try {
            super.setDataSource(fd);
            setState(State.INITIALIZED);
        } catch (Exception e) {
            setState(State.ERROR);
        }
    }

    @Override
    public void setDataSource(FileDescriptor fd, long offset, long length) {
        try {
            super.setDataSource(fd, offset, length);
            setState(State.INITIALIZED);
        } catch (Exception e) {
            setState(State.ERROR);
        }
    }

    @Override
    public void prepare() {
        try {
            super.prepare();
            setState(State.PREPARED);
        } catch (Exception e) {
            setState(State.ERROR);
        }
    }

    @Override
    public void prepareAsync() {
        try {
            // PREPARING is set before the asynchronous call. If it were set afterwards, it could
            // overwrite the PREPARED state written by an onPrepared callback that had already
            // arrived.
            setState(State.PREPARING);
            super.prepareAsync();
        } catch (Exception e) {
            setState(State.ERROR);
        }
    }

    @Override
    public void seekTo(int msec) {
        try {
            super.seekTo(msec);
            // Seeking leaves the four states where it is valid unchanged. Any other state in which
            // the platform call did not throw becomes UNKNOWN.
            switch (getState()) {
                case PREPARED:
                case STARTED:
                case PAUSED:
                case PLAYBACK_COMPLETED:
                    // no state change
                    break;
                default:
                    setState(State.UNKNOWN);
            }
        } catch (Exception e) {
            setState(State.ERROR);
        }
    }

    @Override
    public void stop() {
        try {
            super.stop();
            // STOPPED is accepted too, so stopping twice stays in STOPPED.
            switch (getState()) {
                case PREPARED:
                case STARTED:
                case PAUSED:
                case PLAYBACK_COMPLETED:
                case STOPPED:
                    setState(State.STOPPED);
                    break;
                default:
                    setState(State.UNKNOWN);
            }
        } catch (Exception e) {
            setState(State.ERROR);
        }
    }

    @Override
    public void start() {
        try {
            super.start();
            // Playback can also restart from PLAYBACK_COMPLETED, for example replaying after the
            // end.
            switch (getState()) {
                case PREPARED:
                case STARTED:
                case PAUSED:
                case PLAYBACK_COMPLETED:
                    setState(State.STARTED);
                    break;
                default:
                    setState(State.UNKNOWN);
            }
        } catch (Exception e) {
            setState(State.ERROR);
        }
    }

    @Override
    public void pause() {
        try {
            super.pause();
            // Only STARTED and PAUSED lead to PAUSED. Pausing from PREPARED, for example, gives
            // UNKNOWN.
            switch (getState()) {

                case STARTED:
                case PAUSED:
                    setState(State.PAUSED);
                    break;
                default:
                    setState(State.UNKNOWN);
            }
        } catch (Exception e) {
            setState(State.ERROR);
        }
    }

    @Override
    public void release() {
        // Unlike the other wrapped calls, this one has no catch: an exception from super.release
        // propagates, and END is then not set.
        super.release();
        setState(State.END);

    }

    @Override
    public void setOnPreparedListener(OnPreparedListener onPreparedListener) {
        // Only stored. The internal listener registered in the constructor forwards to it.
        preparedListener = onPreparedListener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener onCompletionListener) {
        completionListener = onCompletionListener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener onBufferingUpdateListener) {
        bufferingUpdateListener = onBufferingUpdateListener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener onSeekCompleteListener) {
        seekCompleteListener = onSeekCompleteListener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener onVideoSizeChangedListener) {
        videoSizeChangedListener = onVideoSizeChangedListener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener onErrorListener) {
        errorListener = onErrorListener;
    }

    private final MediaPlayerListener mediaPlayerListener = new MediaPlayerListener() {
        @Override
        public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
            if (bufferingUpdateListener != null) {
                bufferingUpdateListener.onBufferingUpdate(mediaPlayer, percent);
            }
        }

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // While looping, the player keeps playing, so the state is not moved to
            // PLAYBACK_COMPLETED. An ERROR state is kept rather than replaced.
            if (!isLooping() && getState() != State.ERROR) {
                setState(State.PLAYBACK_COMPLETED);
            }

            if (completionListener != null) {
                completionListener.onCompletion(mediaPlayer);
            }
        }

        @Override
        public boolean onError(MediaPlayer mediaPlayer, int where, int errorcode) {
            // ERROR is set before the client is asked. The result is false when no client is set,
            // which the MediaPlayer contract treats as unhandled and follows with onCompletion.
            setState(State.ERROR);

            return errorListener != null && errorListener.onError(mediaPlayer, where, errorcode);
        }

        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            // PREPARED is set first, so the client sees the new state from inside its own
            // onPrepared.
            setState(State.PREPARED);
            if (preparedListener != null) {
                preparedListener.onPrepared(mediaPlayer);
            }
        }

        @Override
        public void onSeekComplete(MediaPlayer mediaPlayer) {
            if (seekCompleteListener != null) {
                seekCompleteListener.onSeekComplete(mediaPlayer);
            }
        }

        @Override
        public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
            // The size is stored before forwarding, so getReportedWidth/Height already return the
            // new values inside the client callback.
            videoWidth = width;
            videoHeight = height;
            if (videoSizeChangedListener != null) {
                videoSizeChangedListener.onVideoSizeChanged(mediaPlayer, width, height);
            }
        }
    };

    private void attachListeners() {
        super.setOnBufferingUpdateListener(mediaPlayerListener);
        super.setOnCompletionListener(mediaPlayerListener);
        super.setOnErrorListener(mediaPlayerListener);
        super.setOnPreparedListener(mediaPlayerListener);
        super.setOnSeekCompleteListener(mediaPlayerListener);
        super.setOnVideoSizeChangedListener(mediaPlayerListener);
    }

}
