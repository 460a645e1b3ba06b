/*
 * Supplies the ExecutorService task methods on top of the single execute method a subclass
 * provides. Each submit wraps its work in a ListenableFutureTask, passes that task to execute, and
 * returns the same task as the listenable future. invokeAny delegates to
 * MoreExecutors.invokeAnyImpl with this executor. Both invokeAll forms start every task, wait on
 * the futures in list order, and cancel all of them with interruption if they leave before seeing
 * every task finish.
 */
package com.google.common.util.concurrent;

import com.google.common.annotations.Beta;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.Nullable;

/**
 * An abstract implementation of {@link ListeningExecutorService}. Subclasses typically
 * only need to implement {@link Executor#execute(Runnable)}.
 */
@Beta
public abstract class AbstractListeningExecutorService implements ListeningExecutorService {

    /**
     * The Runnable gets a fixed null result, so the returned future completes with null once the
     * task has run.
     */
    public ListenableFuture<?> submit(Runnable runnable) {
        ListenableFutureTask<Void> task = ListenableFutureTask.create(runnable, (Void) null);
        execute(task);
        return task;
    }

    public <T> ListenableFuture<T> submit(Runnable runnable, @Nullable T result) {
        ListenableFutureTask<T> task = ListenableFutureTask.create(runnable, result);
        execute(task);
        return task;
    }

    @Override
	public <T> ListenableFuture<T> submit(Callable<T> callable) {
        // The task object is both what execute runs and what the caller receives, so listeners
        // added to the returned future fire when execute's thread finishes it.
        ListenableFutureTask<T> task = ListenableFutureTask.create(callable);
        execute(task);
        return task;
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
            throws InterruptedException, ExecutionException {
        try {
            // The timed flag is false, so the zero timeout is never consulted and invokeAnyImpl is
            // not expected to time out.
            return MoreExecutors.invokeAnyImpl(this, tasks, false, 0, TimeUnit.NANOSECONDS);
        } catch (TimeoutException e) {
            // should be unreachable
            throw new AssertionError();
        }
    }

    @Override
    public <T> T invokeAny(
            Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // The timeout is converted to nanoseconds once, so invokeAnyImpl counts down in a single
        // unit.
        return MoreExecutors.invokeAnyImpl(this, tasks, true, unit.toNanos(timeout), TimeUnit.NANOSECONDS);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
            throws InterruptedException {
        if (tasks == null) {
            throw new NullPointerException();
        }
        List<Future<T>> futures = new ArrayList<Future<T>>(tasks.size());
        boolean done = false;
        try {
            // Each task is created, recorded and executed before any waiting starts, so all of
            // them may run concurrently.
            for (Callable<T> t : tasks) {
                ListenableFutureTask<T> f = ListenableFutureTask.create(t);
                futures.add(f);
                execute(f);
            }
            // Waiting follows list order. A cancelled or failed task is reported to the caller
            // through its own future, so those exceptions are swallowed here.
            for (Future<T> f : futures) {
                if (!f.isDone()) {
                    try {
                        f.get();
                    } catch (CancellationException ignored) {
                    } catch (ExecutionException ignored) {
                    }
                }
            }
            done = true;
            return futures;
        } finally {
            // done stays false when execute throws or get is interrupted, and then every future is
            // cancelled with interruption; cancelling an already finished one has no effect.
            if (!done) {
                for (Future<T> f : futures) {
                    f.cancel(true);
                }
            }
        }
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException {
        if (tasks == null || unit == null) {
            throw new NullPointerException();
        }

        // nanos is the remaining budget, reduced after every step by the time elapsed since
        // lastTime.
        long nanos = unit.toNanos(timeout);
        List<Future<T>> futures = new ArrayList<Future<T>>(tasks.size());

        boolean allCmpl = false;
        try {
            // All tasks are created before any is executed, so the returned list holds one future
            // per task even if the budget runs out during submission.
            for (Callable<T> t : tasks) {
                futures.add(ListenableFutureTask.create(t));
            }

            long lastTime = System.nanoTime();
            // Interleave time checks and calls to execute.
            for (Iterator<Future<T>> it = futures.iterator(); it.hasNext();) {
                execute((Runnable) it.next());
                long now = System.nanoTime();
                nanos -= now - lastTime;
                lastTime = now;
                if (nanos <= 0) {
                    // Returning early leaves allCmpl false, so the finally block cancels every
                    // task that has not yet finished.
                    return futures;
                }
            }

            for (Future<T> f : futures) {
                if (!f.isDone()) {
                    if (nanos <= 0) {
                        return futures;
                    }
                    try {
                        // Example: with a 100 ms budget, if starting the tasks took 30 ms, 70 ms
                        // remain; a first get that returns after 50 ms leaves 20 ms, so the next
                        // get waits at most 20 ms before timing out and returning.
                        f.get(nanos, TimeUnit.NANOSECONDS);
                    } catch (CancellationException ignored) {
                    } catch (ExecutionException ignored) {
                    } catch (TimeoutException toe) {
                        return futures;
                    }
                    long now = System.nanoTime();
                    nanos -= now - lastTime;
                    lastTime = now;
                }
            }
            allCmpl = true;
            return futures;
        } finally {
            if (!allCmpl) {
                for (Future<T> f : futures) {
                    f.cancel(true);
                }
            }
        }
    }
}
