/*
 * Keeps one process-wide Netty HashedWheelTimer and uses it to run TimerTasks again and again with
 * a fixed delay. registerScheduledTask schedules a wrapper that, after each run of the task,
 * schedules itself again on the same timer. It returns a Timeout whose cancel sets a flag that the
 * wrapper checks before each run. All callers share the timer's worker, so a slow task can hold up
 * the others.
 */
package kr.co.talvatix.concurrent;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jboss.netty.util.HashedWheelTimer;
import org.jboss.netty.util.Timeout;
import org.jboss.netty.util.Timer;
import org.jboss.netty.util.TimerTask;

public final class HashedWheelTimers {

    private static final HashedWheelTimer sharedTimer = new HashedWheelTimer();

    private HashedWheelTimers() {
    }

    /**
     * start is called on every request so the shared timer's worker is running before a timeout is
     * added; each caller gets the same instance.
     */
    public static HashedWheelTimer getTimerInstance() {
        sharedTimer.start();
        return sharedTimer;
    }

    public static Timeout registerScheduledTask(final TimerTask task, final long timeout, final TimeUnit unit) {
        // Each run is a new timer Timeout, so the one returned stands for them all: its cancel
        // marks the task cancelled, and a run after that does nothing and schedules no other.
        final AtomicBoolean cancelled = new AtomicBoolean();
        final Timeout first = getTimerInstance().newTimeout(wrapRecurring(task, timeout, unit, cancelled), timeout, unit);
        return new Timeout() {
            @Override
            public Timer getTimer() {
                return first.getTimer();
            }

            @Override
            public TimerTask getTask() {
                return first.getTask();
            }

            @Override
            public boolean isExpired() {
                return first.isExpired();
            }

            @Override
            public boolean isCancelled() {
                return cancelled.get();
            }

            @Override
            public void cancel() {
                cancelled.set(true);
                first.cancel();
            }
        };
    }

    private static TimerTask wrapRecurring(final TimerTask task, final long timeout, final TimeUnit unit, final AtomicBoolean cancelled) {
        return new TimerTask() {
            @Override
            public void run(Timeout timeoutTask) throws Exception {
                if (cancelled.get()) {
                    return;
                }
                // The next run is scheduled only after the task returns. With timeout 5 and
                // SECONDS, each run starts about 5 seconds after the previous one ends, not on a
                // fixed grid. If the task throws, the reschedule is never reached and the task
                // stops recurring.
                task.run(timeoutTask);
                // reschedule this wrapper so the task keeps recurring
                timeoutTask.getTimer().newTimeout(this, timeout, unit);
            }
        };
    }
}
