/*
 * Forwards each Future method to the future given at construction, so a subclass can override
 * chosen methods while the rest keep the wrapped future's behaviour, including blocking in get and
 * its exceptions.
 */
package kr.co.talvatix.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class FutureWrapper<T> implements Future<T> {

    private final Future<T> delegate;

    public FutureWrapper(Future<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The timeout and unit are passed on unchanged, so any TimeoutException comes from the
        // wrapped future.
        return this.delegate.get(timeout,unit);
    }

    @Override
    public boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.delegate.isDone();
    }

}
