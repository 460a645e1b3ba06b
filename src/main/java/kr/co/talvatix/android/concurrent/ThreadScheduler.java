package kr.co.talvatix.android.concurrent;

import android.os.Handler;
import android.os.Looper;

/**
 * Calls back onTick every interval milliseconds on the main thread from start() until shutdown().
 */
public class ThreadScheduler {

    /**
     * Implementers override what they need: the scheduler calls onTick and onShutdown;
     * ThreadSchedulerManager reports each tick as onTaskCompleted and its stop as
     * onTaskCancelled.
     */
    public interface TaskCallback {
        default void onShutdown() {
        }

        default void onTick() {
        }

        default void onTaskCompleted() {
        }

        default void onTaskCancelled() {
        }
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
