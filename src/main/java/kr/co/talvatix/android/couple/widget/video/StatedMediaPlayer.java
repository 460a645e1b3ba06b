/*
 * Wraps the platform MediaPlayer to track which life-cycle state it is in, and reports each change
 * to one package-level listener. Each state-changing call is overridden to run the base call and
 * then record the resulting State. Failures are caught and turned into ERROR instead of being
 * thrown, so callers learn of them through getState or the listener. All base player callbacks go
 * to one internal listener, which updates the state and the last video size before passing each
 * event on to the client listener saved by the matching setter. A call that succeeds from a state
 * this code does not expect is recorded as UNKNOWN.
 */
package kr.co.talvatix.android.couple.widget.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.annotation.NonNull;

import java.io.FileDescriptor;
import java.util.Map;

public class StatedMediaPlayer extends MediaPlayer {
    /**
     * The values mirror the platform player's life-cycle states. UNKNOWN is the value before
     * construction finishes, and also the value set after a call succeeds from a state its switch
     * does not list.
     */
    public enum State {
        UNKNOWN, IDLE, INITIALIZED, PREPARING, PREPARED, STARTED, PAUSED, PLAYBACK_COMPLETED, STOPPED, END, ERROR

    }

    interface OnStateChangedListener {
        void onStateChanged(@NonNull MediaPlayer mediaPlayer, @NonNull State oldState, @NonNull State newState);
    }

    /**
     * Changed through setState and read through getState, which share this object's lock. The
     * constructor writes it directly before any listener can exist.
     */
    private State state;

    private OnStateChangedListener stateChangedListener;

    private OnPreparedListener preparedListener;

    private OnCompletionListener completionListener;

    private OnBufferingUpdateListener bufferingUpdateListener;

    private OnSeekCompleteListener seekCompleteListener;

    private OnVideoSizeChangedListener videoSizeChangedListener;

    private OnErrorListener errorListener;

    /**
     * Holds the last size reported by onVideoSizeChanged. It is -1 until the first report and is
     * not cleared by reset or by a new data source.
     */
    private int lastVideoWidth;
    private int lastVideoHeight;

    public StatedMediaPlayer() {
        super();
        this.state = State.UNKNOWN;
        this.lastVideoWidth = -1;
        this.lastVideoHeight = -1;

        // The internal listener field is already set here, because field initializers run before
        // the constructor body. No state listener can be registered yet, so the move to IDLE below
        // notifies nobody.
        attachListeners();

        setState(State.IDLE);
    }

    /**
     * Notifies only on an actual change, so setting STARTED while already STARTED is silent. The
     * listener runs on the calling thread while this object's lock is held.
     */
    public synchronized void setState(@NonNull State newState) {
        State oldState = state;

        state = newState;

        if (stateChangedListener != null) {
            if (oldState != newState) {
                stateChangedListener.onStateChanged(this, oldState, newState);
            }
        }
    }

    @NonNull
    public synchronized State getState() {
        return state;
    }

    /**
     * Only one listener is kept. A new one replaces the old, and null stops notifications.
     */
    void setStateChangedListener(OnStateChangedListener stateChangedListener) {
        this.stateChangedListener = stateChangedListener;
    }

    int getLastVideoWidth() {
        return lastVideoWidth;
    }

    int getLastVideoHeight() {
        return lastVideoHeight;
    }

    @Override
    public void reset() {
        super.reset();

        setState(State.IDLE);
    }

    @Override
    public void setDataSource(@NonNull Context context, @NonNull Uri uri) {
        // Any exception, including IOException and IllegalStateException, is swallowed and
        // recorded as ERROR. The method then returns normally, so the caller must check getState;
        // the other setDataSource overloads below do the same.
        try {
            super.setDataSource(context, uri);

            setState(State.INITIALIZED);
        }
        catch (Exception e) {
            setState(State.ERROR);
        }
    }

    @Override
    public void setDataSource(@NonNull Context context,
                              @NonNull Uri uri,
                              Map<String, String> headers) {
        try {
            super.setDataSource(context, uri, headers);

            setState(State.INITIALIZED);
        }
        catch (Exception e) {
            setState(State.ERROR);
        }
    }

    @Override
    public void setDataSource(String path) {
        try {
            super.setDataSource(path);

            setState(State.INITIALIZED);
        }
        catch (Exception e) {
            setState(State.ERROR);
        }
    }

    @Override
    public void setDataSource(FileDescriptor fd) {
        try {
            super.setDataSource(fd);

            setState(State.INITIALIZED);
        }
        catch (Exception e) {
            setState(State.ERROR);
        }
    }

    @Override
    public void setDataSource(FileDescriptor fd, long offset, long length) {
        try {
            super.setDataSource(fd, offset, length);

            setState(State.INITIALIZED);
        }
        catch (Exception e) {
            setState(State.ERROR);
        }
    }

    @Override
    public void prepare() {
        try {
            // Blocking preparation: on success the state goes straight to PREPARED, and any
            // failure becomes ERROR.
            super.prepare();

            setState(State.PREPARED);
        }
        catch (Exception e) {
            setState(State.ERROR);
        }
    }

    @Override
    public void prepareAsync() {
        try {
            // PREPARING is recorded before the base call, so the state is already set when
            // preparation begins. onPrepared later moves it to PREPARED, and a failure to start
            // preparing is recorded as ERROR.
            setState(State.PREPARING);

            super.prepareAsync();
        }
        catch (Exception e) {
            setState(State.ERROR);
        }
    }

    @Override
    public void seekTo(int msec) {
        try {
            super.seekTo(msec);

            // The state read here is still the one from before the call. A seek keeps the state
            // when it is one listed here, so PAUSED stays PAUSED, while a seek that succeeds from
            // IDLE or STOPPED yields UNKNOWN.
            switch (getState()) {
                case PREPARED:
                case STARTED:
                case PAUSED:
                case PLAYBACK_COMPLETED:{
                    break;
                }
                default: {
                    setState(State.UNKNOWN);
                    break;
                }
            }
        }
        catch (Exception e) {
            setState(State.ERROR);
        }
    }

    @Override
    public void stop() {
        try {
            super.stop();

            // Any listed state, STOPPED included, becomes STOPPED. For example, stopping from
            // PREPARED gives STOPPED, but a stop that succeeds from IDLE gives UNKNOWN.
            switch (getState()) {
                case PREPARED:
                case STARTED:
                case PAUSED:
                case PLAYBACK_COMPLETED:
                case STOPPED: {
                    setState(State.STOPPED);
                    break;
                }
                default: {
                    setState(State.UNKNOWN);
                    break;
                }
            }
        }
        catch (Exception e) {
            setState(State.ERROR);
        }
    }

    @Override
    public void start() {
        try {
            super.start();

            // PREPARED, PAUSED or PLAYBACK_COMPLETED (a restart) become STARTED. STOPPED is not
            // listed, so a start that succeeds after stop is recorded as UNKNOWN.
            switch (getState()) {
                case PREPARED:
                case STARTED:
                case PAUSED:
                case PLAYBACK_COMPLETED:{
                    setState(State.STARTED);
                    break;
                }
                default: {
                    setState(State.UNKNOWN);
                    break;
                }
            }
        }
        catch (Exception e) {
            setState(State.ERROR);
        }
    }

    @Override
    public void pause() {
        try {
            super.pause();

            // Only STARTED or PAUSED become PAUSED; pausing from PREPARED, for instance, yields
            // UNKNOWN.
            switch (getState()) {
                case STARTED:
                case PAUSED:{
                    setState(State.PAUSED);
                    break;
                }
                default: {
                    setState(State.UNKNOWN);
                    break;
                }
            }
        }
        catch (Exception e) {
            setState(State.ERROR);
        }
    }

    @Override
    public void release() {
        // Unlike most calls here, this one is not wrapped. An exception from the base release
        // propagates and leaves the state unchanged; reset above behaves the same way.
        super.release();

        setState(State.END);
    }

    /**
     * The client listener is only stored, while the base player's slot stays held by the internal
     * listener, which forwards each event to it. The other setters below work the same way.
     */
    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        bufferingUpdateListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        videoSizeChangedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    /**
     * Called once from the constructor. It goes through super because the overridden setters in
     * this class only store client listeners.
     */
    private void attachListeners() {
        super.setOnBufferingUpdateListener(mediaPlayerListener);
        super.setOnCompletionListener(mediaPlayerListener);
        super.setOnErrorListener(mediaPlayerListener);
        super.setOnPreparedListener(mediaPlayerListener);
        super.setOnSeekCompleteListener(mediaPlayerListener);
        super.setOnVideoSizeChangedListener(mediaPlayerListener);
    }

    /**
     * Combines the six callback interfaces so that one object can be registered for every base
     * player event.
     */
    private interface MediaPlayerListener
            extends OnBufferingUpdateListener, OnCompletionListener, OnErrorListener,
                    OnPreparedListener, OnSeekCompleteListener, OnVideoSizeChangedListener {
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
            // While looping, the state stays STARTED when the end is reached.
            // After an error the state stays ERROR.
            if (!isLooping() && getState() != State.ERROR) {
                setState(State.PLAYBACK_COMPLETED);
            }

            // The client completion listener runs even when the state above is kept, for example
            // in ERROR.
            if (completionListener != null) {
                completionListener.onCompletion(mediaPlayer);
            }
        }

        @Override
        public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            setState(State.ERROR);

            // Returns false when no client listener is set or the client does not handle the
            // error. The platform player then calls onCompletion, where the ERROR check keeps the
            // state from being overwritten.
            return ((errorListener != null) && errorListener.onError(mediaPlayer, what, extra));
        }

        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            // Set before the client listener runs, so that listener already sees PREPARED and can
            // call start, which moves to STARTED.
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
            // Stored before forwarding, so getLastVideoWidth and getLastVideoHeight already return
            // the new size inside the client callback.
            lastVideoWidth = width;
            lastVideoHeight = height;

            if (videoSizeChangedListener != null) {
                videoSizeChangedListener.onVideoSizeChanged(mediaPlayer, width, height);
            }
        }

    };

}
