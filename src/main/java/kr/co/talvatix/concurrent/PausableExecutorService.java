/*
 * Makes each task given through execute or submit wait, on the thread that runs it, until the
 * service is not paused, and then run. Each task is wrapped in a Runnable or Callable that calls
 * awaitResume first. The wrapped task goes to super, which forwards it directly to the delegate.
 * The paused flag, a fair lock and its condition are shared by all wrappers, and setPause wakes
 * every waiter to recheck the flag. invokeAll and invokeAny are inherited and reach the delegate
 * without this wrapping.
 */
package kr.co.talvatix.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class PausableExecutorService extends ExecutorServiceWrapper {

    private final AtomicBoolean paused = new AtomicBoolean(false);
    private final Lock lock = new ReentrantLock(true);
    private final Condition resumed = lock.newCondition();

    public PausableExecutorService(ExecutorService service) {
        super(service);
    }

    @Override
    public void execute(Runnable runnable) {
        super.execute(wrapRunnable(runnable));
    }

    @Override
    public Future<?> submit(Runnable task) {
        return super.submit(wrapRunnable(task));
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        return super.submit(wrapCallable(task));
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        // If the wait is interrupted, the Runnable is skipped and this future still completes
        // normally with result.
        return super.submit(wrapRunnable(task),result);
    }

    private Runnable wrapRunnable(Runnable runnable) {
        return new PausableRunnable(runnable);
    }

    private <T> Callable<T> wrapCallable(Callable<T> callable) {
        return new PausableCallable<T>(callable);
    }

    public void setPause(boolean pause) {
        applyPause(pause);
    }

    private void applyPause(boolean pause) {
        paused.set(pause);
        try {
            lock.lock();
            // Signalling under the lock means a waiter that has read paused as true is already
            // inside await, so clearing the flag cannot miss it.
            resumed.signalAll();
        } finally {
            lock.unlock();
        }
    }

    private boolean awaitResume() {

            try {
                lock.lock();
                // The flag is checked again after each wakeup, so setPause(true) or a spurious
                // wakeup sends the task back to waiting.
                while (paused.get()) {
                	try {
                        resumed.await();
					} catch (InterruptedException e) {
						// An interrupt while paused abandons the task: the Runnable is skipped and
						// the Callable throws InterruptedException; the interrupt flag is kept.
						Thread.currentThread().interrupt();
						return false;
					}
                }

                return true;
            } finally {
                lock.unlock();
            }

    }

    private class PausableCallable<T> implements Callable<T> {

        private final Callable<T> callable;

        public PausableCallable(Callable<T> callable) {
            this.callable = callable;
        }

        @Override
        public T call() throws Exception {
            // An interrupted wait is reported as an InterruptedException rather than a result.
            if (!awaitResume()) {
                throw new InterruptedException();
            }
            return callable.call();
        }
    }

    private class PausableRunnable implements Runnable {

        private final Runnable runnable;

        public PausableRunnable(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void run() {
            if(awaitResume()) {
            	runnable.run();
            }
        }
    }
}
