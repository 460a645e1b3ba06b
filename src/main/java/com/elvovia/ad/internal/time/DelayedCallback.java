/*
 * Runs a one-shot callback after a wall-clock deadline ten seconds after construction, polling on
 * the main thread. schedule() starts the polling and must be called once. Each poll either fires
 * or posts itself again. cancel() competes with firing under the shared lock, so the callback runs
 * at most once.
 */
package com.elvovia.ad.internal.time;

import android.os.Handler;
import android.os.Looper;

/** Atomically invoke a callback after a certain time. */
public final class DelayedCallback {

    public final Object lock = new Object();
    public Callback callback;
    public boolean fired = false;

    public final Handler handler;
    public final DeadlineSource source;
    public final long deadlineMillis;

    public final long delayMillis;

    public DelayedCallback(DeadlineSource source, Callback callback) {
        this.handler = new Handler(Looper.getMainLooper());
        this.source = source;
        // Deadline is 10 seconds from now, checked once per second.
        this.deadlineMillis = System.currentTimeMillis() + 10000L;
        this.delayMillis = 1000L;
        this.callback = callback;
    }

    public void fireIfExpired() {
        if (deadlineMillis < System.currentTimeMillis()) {
            final Callback c;
            // Takes and clears the callback under the lock, then invokes it outside the lock, so
            // onDeadline does not hold the lock that cancel() needs.
            synchronized (lock) {
                if (callback == null) {
                    return;
                }
                c = callback;
                callback = null;
                fired = true;
            }
            c.onDeadline();
        } else {
            // Stops polling once cancel() has cleared the callback; otherwise checks again after
            // delayMillis.
            synchronized (lock) {
                if (callback == null) {
                    return;
                }
            }
            schedule();
        }
    }

    /**
     * Returns false only if a poll has already taken the callback to fire it; a true result means
     * it will never run, and repeated cancels keep returning true.
     */
    public boolean cancel() {
        synchronized (lock) {
            if (!fired) {
                callback = null;
                return true;
            } else {
                return false;
            }
        }
    }

    public void schedule() {
        handler.postDelayed(this::fireIfExpired, delayMillis);
    }
}
