/*
 * A TextureView that tracks whether its surface exists and its last reported size. It installs an
 * internal SurfaceTextureListener at construction and forwards each callback to a client listener
 * set through the overridden setter. State changes go to an optional OnStateChangedListener, which
 * is called on every transition, including repeats of the same state.
 */
package kr.co.talvatix.android.couple.widget.video.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.TextureView;

public class StatedTextureView extends TextureView {
    public enum State {
        NOT_AVAILABLE, AVAILABLE
    }

    public interface OnStateChangedListener {
        public void onStateChanged(@NonNull StatedTextureView statedTextureView, @NonNull State oldState, @NonNull State newState);
    }

    private State state = State.NOT_AVAILABLE;
    /**
     * Both stay at -1 until the first surface-available callback. They keep their last values
     * after the surface is destroyed.
     */
    private int width;
    private int height;

    private OnStateChangedListener stateListener;

    private SurfaceTextureListener surfaceTextureListener;

    public StatedTextureView(Context context) {
        super(context);

        init();
    }

    public StatedTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    /**
     * Shared by both constructors, so each construction path installs the internal listener.
     */
    private void init() {
        width = -1;
        height = -1;

        installListener();
    }

    /**
     * The listener is called on every call, even when the old and new states are equal.
     */
    private synchronized void setState(@NonNull State newState) {
        State oldState = this.state;
        this.state = newState;
        if (stateListener != null) {
            stateListener.onStateChanged(this, oldState, newState);
        }
    }

    @NonNull
    public synchronized State getState() {
        return this.state;
    }

    public void setOnStateChangedListener(OnStateChangedListener stateChangedListener) {
        this.stateListener = stateChangedListener;
    }

    public int getLastWidth() {
        return width;
    }

    public int getmLastHeight() {
        return height;
    }

    @Override
    public void setSurfaceTextureListener(SurfaceTextureListener surfaceTextureListener) {
        this.surfaceTextureListener = surfaceTextureListener;
    }

    private SurfaceTextureListener internalSurfaceTextureListener = new SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            // State changes before the size is updated, so a state listener reading getLastWidth
            // sees the previous size, which is -1 the first time.
            setState(State.AVAILABLE);

            StatedTextureView.this.width = width;
            StatedTextureView.this.height = height;

            if (surfaceTextureListener != null) {
                surfaceTextureListener.onSurfaceTextureAvailable(surfaceTexture, width, height);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            StatedTextureView.this.width = width;
            StatedTextureView.this.height = height;

            if (surfaceTextureListener != null) {
                surfaceTextureListener.onSurfaceTextureSizeChanged(surfaceTexture, width, height);
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            // NOT_AVAILABLE is set before the client is consulted, whatever the client returns.
            setState(State.NOT_AVAILABLE);

            // With no client listener this returns true, so the platform releases the
            // SurfaceTexture on this call.
            return surfaceTextureListener == null || surfaceTextureListener.onSurfaceTextureDestroyed(surfaceTexture);
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            if (surfaceTextureListener != null) {
                surfaceTextureListener.onSurfaceTextureUpdated(surfaceTexture);
            }
        }
    };


    private void installListener() {
        // This must use the super setter, because the override only stores a client listener.
        super.setSurfaceTextureListener(internalSurfaceTextureListener);
    }
}
