package kr.co.talvatix.concurrent;

import java.util.concurrent.TimeUnit;

import org.jboss.netty.util.HashedWheelTimer;
import org.jboss.netty.util.Timeout;
import org.jboss.netty.util.TimerTask;

/**
 * Holds one process-wide HashedWheelTimer shared by every caller of this class.
 */
public final class HashedWheelTimers {

    private static final HashedWheelTimer sharedTimer = new HashedWheelTimer();

    private HashedWheelTimers() {
    }

    public static HashedWheelTimer getTimerInstance() {
        // Calling start on an already running timer does nothing, so every access can call it to
        // make sure the worker thread exists.
        sharedTimer.start();
        return sharedTimer;
    }

    /**
     * The task first runs after one period and then repeats at that period until the returned
     * Timeout is cancelled.
     */
    public static Timeout registerScheduledTask(final TimerTask task, final long timeout, final TimeUnit unit) {
        return getTimerInstance().newTimeout(wrapRecurring(task, timeout, unit), timeout, unit);
    }

    private static TimerTask wrapRecurring(final TimerTask task, final long timeout, final TimeUnit unit) {
        return new TimerTask() {
            @Override
            public void run(Timeout timeoutTask) throws Exception {
                // If the task throws, the reschedule below never happens and the repetition stops.
                task.run(timeoutTask);
                // reschedule this wrapper so the task keeps recurring
                timeoutTask.getTimer().newTimeout(this, timeout, unit);
            }
        };
    }
}
