/*
 * Puts a pause switch in front of a ControllerTaskExecutor. Each task passed to submit is wrapped
 * so that, when it starts running, it blocks until the executor is not paused and then runs the
 * real task. Pausing has no effect on tasks that have already passed that check. The flag, a fair
 * lock and its condition are shared by all wrapped tasks.
 */
package kr.co.talvatix.concurrent;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class PausableControllerExecutor extends ControllerTaskExecutorWrapper {

    private AtomicBoolean paused = new AtomicBoolean(false);
    private Lock lock = new ReentrantLock(true);
    private Condition resumed = lock.newCondition();

    public PausableControllerExecutor(ControllerTaskExecutor delegate) {
        super(delegate);
    }

    @Override
    public <T> ControllerFuture<T> submit(ControllerTask<T> task) {
        return super.submit(wrapTask(task));
    }

    private <T> ControllerTask<T> wrapTask(ControllerTask<T> task) {
        return new PausableControllerTask<T>(task);
    }

    public void setPause(boolean pause) {
        applyPause(pause);
    }

    private void applyPause(boolean pause) {
        paused.set(pause);
        try {
            lock.lock();
            // Signalling while holding the lock means a task that read paused as true is already
            // inside await, so clearing the flag cannot slip past it. Waiters woken by
            // setPause(true) see the flag and wait again.
            resumed.signalAll();
        } finally {
            lock.unlock();
        }
    }

    private boolean awaitResume() throws InterruptedException {
            try {
                lock.lock();
                while (paused.get()) {
                    resumed.await();
                }

                return true;
            } finally {
                lock.unlock();
            }
    }

    private class PausableControllerTask<T> implements ControllerTask<T> {

        private final ControllerTask<T> task;

        public PausableControllerTask(ControllerTask<T> task) {
            this.task = task;
        }

        @Override
        public T run(Controller<T> controller) throws Exception {
            awaitResume();
            return task.run(controller);
        }
    }
}
