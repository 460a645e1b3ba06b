/*
 * Builds ControllerTaskExecutor instances over a plain ExecutorService. Each submitted task gets
 * its own controller and is wrapped in a Callable that first signals start and then runs the task
 * with that controller. The pool's ListenableFuture gets a listener that reads the result and
 * fires the complete callbacks. Start, progress and complete callbacks are filed with the callback
 * executor passed at creation, and the caller receives the future and controller joined into one
 * ControllerFuture.
 */
package kr.co.talvatix.concurrent;

import com.google.common.util.concurrent.ExecutionList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * ControllerTaskExecutor 구현을 위한 유틸 클래스
 */
public class ControllerTaskExecutors {

	private static class ControllerTaskExecutorImpl implements ControllerTaskExecutor {

		/**
		 * Per-task callback registry. reportExecution and reportComplete are not part of
		 * Controller, so only submit, which keeps the concrete type, can fire them, while the task
		 * itself can call reportProgress.
		 */
		private static class ControllerImpl<V> implements Controller<V> {

			private final InvokableList<Void> executionCallbacks = new InvokableList<Void>();
			private final InvokableList<Long> progressCallbacks = new InvokableList<Long>();
			private final InvokableList<V> completeCallbacks = new InvokableList<V>();
			private final Executor callbackExecutor;

			public ControllerImpl(Executor callbackExecutor) {
				this.callbackExecutor = callbackExecutor;
			}

			public Controller<V> reportExecution() {
				executionCallbacks.invoke(null);
				return this;
			}

			@Override
			public Controller<V> reportProgress(long progress) {
				progressCallbacks.invoke(progress);
				return this;
			}

			public Controller<V> reportComplete(V result) {
				completeCallbacks.invoke(result);
				return this;
			}

			/**
			 * Adapts the callback to an Invokable and files it with callbackExecutor; the start
			 * signal carries no data, hence the Void type and the null passed by reportExecution.
			 */
			@Override
			public Controller<V> addExecutionCallback(final ControllerExecutionCallback callback) {
				executionCallbacks.add(new Invokable<Void>() {
					@Override
					public void invoke(Void data) {
						callback.onExecution();
					}
				}, this.callbackExecutor);
				return this;
			}

			@Override
			public Controller<V> addProgressCallback(final ControllerProgressCallback callback) {
				progressCallbacks.add(new Invokable<Long>() {
					@Override
					public void invoke(Long progress) {
						callback.onProgress(progress);
					}
				}, this.callbackExecutor);
				return this;
			}

			@Override
			public Controller<V> addCompleteCallback(final CompleteCallback<V> callback) {
				completeCallbacks.add(new Invokable<V>() {
					@Override
					public void invoke(V result) {
						callback.onComplete(result);
					}
				}, this.callbackExecutor);
				return this;
			}
		}

		private static class ControllerTaskCallable<V> implements Callable<V> {

			private final ExecutionList executionList = new ExecutionList();
			private final ControllerTask<V> task;
			private final Controller<V> controller;

			public static <T> ControllerTaskCallable<T> create(ControllerTask<T> callback, Controller<T> controller) {
				return new ControllerTaskCallable<T>(callback, controller);
			}

			private ControllerTaskCallable(ControllerTask<V> task, Controller<V> controller) {
				this.task = task;
				this.controller = controller;
			}

			@Override
			public V call() throws Exception {
				// Guava's ExecutionList runs its listeners here on the pool thread just before the
				// task starts; listeners added after this point run as soon as they are added.
				executionList.execute();
				return task.run(controller);
			}

			public void addListener(Runnable listener, Executor executor) {
				executionList.add(listener, executor);
			}
		}

		private final ListeningExecutorService executorService;
		private final Executor callbackExecutor;

		/**
		 * 생성자
		 * 
		 * @param executorService
		 *            Thread Pool
		 * @param callbackExecutor
		 *            callback 이 호출되는 Executor
		 */
		public ControllerTaskExecutorImpl(ListeningExecutorService executorService, Executor callbackExecutor) {
			this.executorService = executorService;
			this.callbackExecutor = callbackExecutor;
		}

		/**
		 * The three execute overloads submit the same way as submit but drop the returned future,
		 * so the caller cannot cancel or observe the task.
		 */
		@Override
		public void execute(Runnable runnable) {
			submit(ControllerTasks.create(runnable));
		}

		@Override
		public void execute(Callable<?> callable) {
			submit(ControllerTasks.create(callable));
		}

		@Override
		public void execute(ControllerTask<?> callback) {
			submit(ControllerTasks.create(callback));
		}

		@Override
		public <T> ControllerFuture<T> submit(Runnable runnable, T result) {
			return submit(ControllerTasks.create(runnable, result));
		}

		@Override
		public <T> ControllerFuture<T> submit(Callable<T> callable) {
			return submit(ControllerTasks.create(callable));
		}

		@Override
		public <T> ControllerFuture<T> submit(ControllerTask<T> callback) {
			final ControllerImpl<T> controller = new ControllerImpl<T>(callbackExecutor);
			final ControllerTaskCallable<T> callable = ControllerTaskCallable.create(callback, controller);

			// Registered before the callable is submitted, so the start listener is in place
			// before call() can run on the pool; with a direct callback executor, execution
			// callbacks finish before task.run begins.
			callable.addListener(new Runnable() {
				@Override
				public void run() {
					controller.reportExecution();
				}
			}, this.callbackExecutor);

			// Callbacks the caller adds to the returned future are registered only after this
			// submit, so the task may already be running or done by then.
			final ListenableFuture<T> future = executorService.submit(callable);
			future.addListener(new Runnable() {
				@Override
				public void run() {
					// The listener fires only once the future is done, so get() does not block
					// here. A task failure or interrupt is rethrown as RuntimeException on the
					// callback executor and complete callbacks are skipped, while a cancelled task
					// ends silently with no callback.
					try {
						T result = future.get();
						controller.reportComplete(result);
					} catch (InterruptedException e) {
						throw new RuntimeException(e);
					} catch (ExecutionException e) {
						throw new RuntimeException(e);
					} catch (CancellationException e) {
						// ignore
					}
				}
			}, this.callbackExecutor);

			return ControllerFutures.createFuture(future, controller);
		}
	}

	/**
	 * 백그라운드 thread pool과 callback 이 호출되는 Executor로 ControllerTaskExecutor 생성
	 * 
	 * @param executorService
	 *            백그라운드 쓰레드 풀
	 * @param callbackExecutor
	 *            callback 이 호출되는 Executor
	 * @return 새로 생성된 ControllerTaskExecutor
	 */
	public static ControllerTaskExecutor createExecutor(ExecutorService executorService, Executor callbackExecutor) {
		// listeningDecorator lets the plain pool return ListenableFuture, which the completion
		// listener in submit needs.
		return new ControllerTaskExecutorImpl(MoreExecutors.listeningDecorator(executorService), callbackExecutor);
	}

	/**
	 * pause()과 resume() 사용이 가능한 ControllerTaskExecutor wrapper 생성
	 * {@link PausableControllerExecutor}을 사용할 수 있도록 해주는 wrapper 클래스를 유틸 클래스에서
	 * 한번에 생성
	 * 
	 * @param executorService
	 *            백그라운드 thread pool
	 * @param callbackExecutor
	 *            callback 이 호출되는 쓰레드
	 * @return 새로 생성된 pausable ControllerTaskExecutor
	 */
	public static PausableControllerExecutor createPausableExecutor(ExecutorService executorService, Executor callbackExecutor) {
		// Builds the standard executor first and hands it to PausableControllerExecutor to wrap.
		ControllerTaskExecutor executor = ControllerTaskExecutors.createExecutor(executorService, callbackExecutor);
		return new PausableControllerExecutor(executor);
	}
}
