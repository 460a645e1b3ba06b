/*
 * Passes each execute and submit call unchanged to the ControllerTaskExecutor given at
 * construction, so a subclass can override one method and keep the rest.
 */
package kr.co.talvatix.concurrent;

import java.util.concurrent.Callable;

/**
 * ControllerTaskExecutor를 구현한 껍데기 클래스
 * 
 * 
 */
public class ControllerTaskExecutorWrapper implements ControllerTaskExecutor {

	private ControllerTaskExecutor delegate;

	/**
	 * 생성자
	 * 
	 * @param delegate
	 *            ControllerTaskExecutor 인스턴스
	 */
	public ControllerTaskExecutorWrapper(ControllerTaskExecutor delegate) {
		this.delegate = delegate;
	}

	@Override
	public void execute(Runnable runnable) {
		delegate.execute(runnable);
	}

	@Override
	public void execute(Callable<?> callable) {
		delegate.execute(callable);
	}

	@Override
	public void execute(ControllerTask<?> callback) {
		delegate.execute(callback);
	}

	/**
	 * Futures come straight from the delegate, so callbacks registered on them run however the
	 * delegate schedules them.
	 */
	@Override
	public <T> ControllerFuture<T> submit(Runnable runnable, T result) {
		return delegate.submit(runnable, result);
	}

	@Override
	public <T> ControllerFuture<T> submit(Callable<T> callable) {
		return delegate.submit(callable);
	}

	@Override
	public <T> ControllerFuture<T> submit(ControllerTask<T> callback) {
		return delegate.submit(callback);
	}

}
