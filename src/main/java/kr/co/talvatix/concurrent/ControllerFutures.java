/*
 * Joins a Future, which answers cancel, get and done queries, with a Controller, which holds and
 * fires callbacks, into one ControllerFuture. The task executor uses it to hand back a single
 * handle for both.
 */
package kr.co.talvatix.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Future와 Controller를 묶어 ControllerFuture로 쉽게 사용할 수 있도록 해주는 유틸 클래스
 * 
 * 
 */
public class ControllerFutures {

	private ControllerFutures() {
		// prevent
	}

	/**
	 * 비동기 태스크에 Controller의 컨트롤 가능하게 해주는 ControllerFuture 생성
	 * 
	 * @param future
	 *            Future
	 * @param controller
	 *            Controller
	 * @return 새로 생성된 ControllerFuture
	 */
	public static <V> ControllerFuture<V> createFuture(Future<V> future, Controller<V> controller) {
		return new ControllerFutureImpl<V>(future, controller);
	}

	/**
	 * Each Controller method forwards to the controller and then returns this, so chained
	 * registrations stay on the combined future instead of on whatever the controller returns.
	 */
	private static class ControllerFutureImpl<V> implements ControllerFuture<V> {
		private final Future<V> future;
		private final Controller<V> controller;

		/**
		 * 생성자
		 * 
		 * @param future
		 *            Future
		 * @param controller
		 *            Controller
		 */
		public ControllerFutureImpl(Future<V> future, Controller<V> controller) {
			// Neither argument is checked, so a null future or controller fails only when the
			// matching method is first called.
			this.future = future;
			this.controller = controller;
		}

		@Override
		public ControllerFuture<V> reportProgress(long complete) {
			controller.reportProgress(complete);
			return this;
		}

		@Override
		public ControllerFuture<V> addExecutionCallback(ControllerExecutionCallback callback) {
			controller.addExecutionCallback(callback);
			return this;
		}

		@Override
		public ControllerFuture<V> addProgressCallback(ControllerProgressCallback callback) {
			controller.addProgressCallback(callback);
			return this;
		}

		@Override
		public ControllerFuture<V> addCompleteCallback(CompleteCallback<V> callback) {
			controller.addCompleteCallback(callback);
			return this;
		}

		/**
		 * Future-side calls go only to the future; cancelling does not touch the controller, so no
		 * callback is fired from here.
		 */
		@Override
		public boolean cancel(boolean mayInterruptIfRunning) {
			return future.cancel(mayInterruptIfRunning);
		}

		@Override
		public boolean isCancelled() {
			return future.isCancelled();
		}

		@Override
		public boolean isDone() {
			return future.isDone();
		}

		@Override
		public V get() throws InterruptedException, ExecutionException {
			return future.get();
		}

		@Override
		public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
			return future.get(timeout, unit);
		}
	}
}
