package kr.co.talvatix.android.concurrent;

import android.os.Handler;
import android.os.Looper;

/**
 * Calls back onTick every interval milliseconds on the main thread from start() until shutdown().
 */
public class ThreadScheduler {

    public interface TaskCallback {
        void onShutdown();

        void onTick();
    }

    private final long         intervalMillis;
    private final TaskCallback callback;
    private final Handler      handler = new Handler(Looper.getMainLooper());
    private boolean            running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (running) {
                callback.onTick();
                handler.postDelayed(this, intervalMillis);
            }
        }
    };

    public ThreadScheduler(long intervalMillis, TaskCallback callback) {
        this.intervalMillis = intervalMillis;
        this.callback = callback;
    }

    public void start() {
        if (!running) {
            running = true;
            handler.postDelayed(tick, intervalMillis);
        }
    }

    public void shutdown() {
        running = false;
        handler.removeCallbacks(tick);
        callback.onShutdown();
    }
}
