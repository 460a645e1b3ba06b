/*
 * Forwards every Future and Controller call to the ControllerFuture given at construction and adds
 * no behavior of its own, so a subclass can override single methods while the rest still reach the
 * delegate.
 */
package kr.co.talvatix.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * ControllerFuture를 구현한 껍데기 클래스
 * 
 * 
 */
public class ControllerFutureWrapper<V> implements ControllerFuture<V> {

	/**
	 * Set only by the constructor; a null delegate makes every later call throw
	 * NullPointerException.
	 */
	private ControllerFuture<V> delegate;

	/**
	 * 생성자
	 */
	public ControllerFutureWrapper(ControllerFuture<V> delegate) {
		this.delegate = delegate;
	}

	/**
	 * Returns the delegate's own return value, so a chained call continues on that object rather
	 * than on this wrapper.
	 */
	@Override
	public Controller<V> reportProgress(long complete) {
		return delegate.reportProgress(complete);
	}

	@Override
	public Controller<V> addExecutionCallback(ControllerExecutionCallback callback) {
		return delegate.addExecutionCallback(callback);
	}

	@Override
	public Controller<V> addCompleteCallback(CompleteCallback<V> callback) {
		return delegate.addCompleteCallback(callback);
	}

	@Override
	public Controller<V> addProgressCallback(ControllerProgressCallback callback) {
		return delegate.addProgressCallback(callback);
	}

	@Override
	public boolean cancel(boolean mayInterruptIfRunning) {
		return delegate.cancel(mayInterruptIfRunning);
	}

	@Override
	public V get() throws InterruptedException, ExecutionException {
		return delegate.get();
	}

	@Override
	public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
		return delegate.get(timeout, unit);
	}

	@Override
	public boolean isCancelled() {
		return delegate.isCancelled();
	}

	@Override
	public boolean isDone() {
		return delegate.isDone();
	}
}
