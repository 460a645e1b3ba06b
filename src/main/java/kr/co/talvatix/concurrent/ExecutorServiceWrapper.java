/*
 * Forwards every ExecutorService call unchanged to the service given at construction and returns
 * the delegate's own results, futures and exceptions. A subclass such as PausableExecutorService
 * overrides only the methods it changes, wraps the task, and passes it back through super, which
 * arrives here and goes straight to the delegate. The delegate is the only state held, and no call
 * order is enforced beyond what the delegate itself requires.
 */
package kr.co.talvatix.concurrent;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ExecutorServiceWrapper implements ExecutorService {

    /**
     * Set once and never checked for null, so a null service makes each method throw
     * NullPointerException on first use.
     */
    private final ExecutorService delegate;

    public ExecutorServiceWrapper(ExecutorService service) {
        this.delegate = service;
    }

    @Override
    public void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return this.delegate.invokeAll(tasks);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(tasks);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public void shutdown() {
        this.delegate.shutdown();
    }

    /**
     * Returns whatever the delegate had queued. When a subclass wraps tasks before submitting
     * them, the list holds those wrappers, not the caller's original Runnables.
     */
    @Override
    public List<Runnable> shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public <T> java.util.concurrent.Future<T> submit(Callable<T> task) {
        return this.delegate.submit(task);
    }

    @Override
    public java.util.concurrent.Future<?> submit(Runnable task) {
        return this.delegate.submit(task);
    }

    @Override
    public <T> java.util.concurrent.Future<T> submit(Runnable task, T result) {
        return this.delegate.submit(task, result);
    }

}
