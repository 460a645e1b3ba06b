/*
 * Wraps TextureView to track whether its surface texture is available and what surface size was
 * last reported. An internal SurfaceTextureListener, installed at construction, updates this state
 * and then forwards each event to the client listener stored by the overridden
 * setSurfaceTextureListener. An optional state listener hears each move between AVAILABLE and
 * NOT_AVAILABLE.
 */
package kr.co.talvatix.android.couple.widget.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.TextureView;

public class StatedTextureView extends TextureView {
    public enum State {
        NOT_AVAILABLE, AVAILABLE
    };

    public interface OnStateChangedListener {
        void onStateChanged(@NonNull StatedTextureView textureView,
                            @NonNull State oldState,
                            @NonNull State newState);
    }

    private State state;

    private OnStateChangedListener stateChangedListener;

    private SurfaceTextureListener surfaceTextureListener;

    /**
     * Together with lastHeight, this is -1 until the first available or size-changed callback, and
     * it keeps its value after the surface is destroyed.
     */
    private int lastWidth;

    private int lastHeight;

    public StatedTextureView(Context context) {
        super(context);

        state = State.NOT_AVAILABLE;

        initialize();
    }

    public StatedTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);

        state = State.NOT_AVAILABLE;

        initialize();
    }

    public StatedTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        state = State.NOT_AVAILABLE;

        initialize();
    }

    private void initialize() {
        lastWidth = -1;
        lastHeight = -1;

        // Every constructor calls this after super, by which time the field initializer for the
        // internal listener has run, so a non-null listener is installed.
        installInternalListener();
    }

    /**
     * Unlike the media player, this notifies the listener on every call, even when the state is
     * unchanged, and the listener runs while this view's lock is held.
     */
    private synchronized void setState(@NonNull State newState) {
        State oldState = this.state;

        this.state = newState;

        if (stateChangedListener != null) {
            stateChangedListener.onStateChanged(this, oldState, newState);
        }
    }

    @NonNull
    public synchronized State getState() {
        return state;
    }

    public void setOnStateChangedListener(OnStateChangedListener onStateChangedListener) {
        this.stateChangedListener = onStateChangedListener;
    }

    public int getLastWidth() {
        return lastWidth;
    }

    public int getLastHeight() {
        return lastHeight;
    }

    /**
     * Only stores the client listener. The base view keeps the internal listener, which forwards
     * each event to it.
     */
    @Override
    public void setSurfaceTextureListener(SurfaceTextureListener listener) {
        this.surfaceTextureListener = listener;
    }

    private void installInternalListener() {
        super.setSurfaceTextureListener(internalSurfaceTextureListener);
    }

    private SurfaceTextureListener internalSurfaceTextureListener = new SurfaceTextureListener() {

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture,
                                              int width,
                                              int height) {
            // The state changes before the size fields update, so a state listener that reads
            // getLastWidth on first availability still sees the old values, which are -1 the first
            // time.
            setState(State.AVAILABLE);

            lastWidth = width;
            lastHeight = height;

            if (surfaceTextureListener != null) {
                surfaceTextureListener.onSurfaceTextureAvailable(surfaceTexture, width, height);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture,
                                                int width,
                                                int height) {
            // Only the size is refreshed here; availability does not change.
            lastWidth = width;
            lastHeight = height;

            if (surfaceTextureListener != null) {
                surfaceTextureListener.onSurfaceTextureSizeChanged(surfaceTexture, width, height);
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            setState(State.NOT_AVAILABLE);

            // The result comes from the client listener. It is true when no client listener is
            // set, so TextureView releases the surface itself.
            return ((surfaceTextureListener == null) || surfaceTextureListener
                    .onSurfaceTextureDestroyed(surfaceTexture));
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            if (surfaceTextureListener != null) {
                surfaceTextureListener.onSurfaceTextureUpdated(surfaceTexture);
            }
        }
    };



}
