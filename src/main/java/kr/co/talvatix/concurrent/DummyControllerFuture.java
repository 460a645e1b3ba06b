/*
 * Presents a value known at construction as a finished ControllerFuture: get never blocks, cancel
 * always fails and isDone is always true.
 */
package kr.co.talvatix.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 이미 완료된 값을 가지는 ControllerFuture 더미(dummy) 클래스
 */
public class DummyControllerFuture<T> implements ControllerFuture<T> {

	/**
	 * 주어진 값으로 더미 ControllerFuture 생성
	 * 
	 * @param value
	 *            더미의 값으로 사용 되는 데이터
	 * @return 생성된 더미 컨트롤러
	 */
	public static <T> DummyControllerFuture<T> create(T value) {
		return new DummyControllerFuture<T>(value);
	}

	/**
	 * CurrentExecutor runs each command synchronously on whichever thread hands it over.
	 */
	private static final Executor directExecutor = new CurrentExecutor();

	private final T result;
	private final RunnableList runnableList = new RunnableList();

	/**
	 * 생성자
	 * 
	 * @param result
	 *            Dummy의 결과값
	 */
	public DummyControllerFuture(T result) {
		this.result = result;
		// The list is run here while still empty; callbacks added later go to it with
		// directExecutor, and when they fire depends on how RunnableList handles additions made
		// after run.
		this.runnableList.run();
	}

	@Override
	public Controller<T> reportProgress(long complete) {
		return this;
	}

	@Override
	public Controller<T> addExecutionCallback(final ControllerExecutionCallback callback) {
		this.runnableList.add(new Runnable() {
			@Override
			public void run() {
				callback.onExecution();
			}
		}, directExecutor);
		return this;
	}

	@Override
	public Controller<T> addCompleteCallback(final CompleteCallback<T> callback) {
		this.runnableList.add(new Runnable() {
			@Override
			public void run() {
				// Passes the same stored result each time, so every complete callback sees one
				// value.
				callback.onComplete(result);
			}
		}, directExecutor);
		return this;
	}

	/**
	 * Progress callbacks are dropped, and reportProgress does nothing.
	 */
	@Override
	public Controller<T> addProgressCallback(ControllerProgressCallback callback) {
		return this;
	}

	@Override
	public boolean cancel(boolean mayInterruptIfRunning) {
		return false;
	}

	@Override
	public T get() throws InterruptedException, ExecutionException {
		return this.result;
	}

	@Override
	public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
		return this.result;
	}

	@Override
	public boolean isCancelled() {
		// Not cancellable..
		return false;
	}

	@Override
	public boolean isDone() {
		return true;
	}
}
