/*
 * Passes Runnables to the delegate Executor, but while paused it holds them in a list; resume
 * hands the held ones over in arrival order. All three methods synchronize on this, so a task
 * executed during resume waits until the backlog has been handed off and cannot overtake it.
 */
package kr.co.talvatix.concurrent;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class PausableExecutor implements Executor {

    private final Executor delegate;
    private final AtomicBoolean paused;
    private final List<Runnable> pending;

    public PausableExecutor(Executor executor) {
        this.delegate = executor;
        this.paused = new AtomicBoolean();
        this.pending = Lists.newArrayList();
    }

    @Override
    public void execute(Runnable runnable) {
        synchronized (this) {
            if (this.paused.get()) {
                this.pending.add(runnable);
            } else {
                this.delegate.execute(runnable);
            }
        }
    }

    public void pause() {
        synchronized (this) {
            // Pausing twice has no further effect, and resume does nothing when the executor is
            // not paused.
            this.paused.compareAndSet(false, true);
        }
    }

    public void resume() {
        synchronized (this) {
            if (this.paused.compareAndSet(true, false)) {
                for (Runnable runnable : pending) {
                    this.delegate.execute(runnable);
                }
                pending.clear();
            }
        }
    }
}
