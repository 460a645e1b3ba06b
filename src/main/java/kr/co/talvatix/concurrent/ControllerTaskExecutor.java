package kr.co.talvatix.concurrent;

import java.util.concurrent.Callable;

/**
 * 동시에 수행가능한 쓰레드풀에서 비동기 태스크의 수행을 대리하는 인터페이스
 * 
 * 
 */
public interface ControllerTaskExecutor {

	/**
	 * 자바 런어블 태스크를 실행
	 * 
	 * @param runnable
	 *            실행할 태스크
	 */
	public void execute(Runnable runnable);

	/**
	 * 자바 Callable 태스크를 실행
	 * 
	 * @param callable
	 *            실행할 태스크
	 */
	public void execute(Callable<?> callable);

	/**
	 * 비동기 컨트롤러가 가능한 ControllerTask를 실행
	 * 
	 * @param callback
	 *            실행할 태스크
	 */
	public void execute(ControllerTask<?> callback);

	/**
	 * 자바 Runnable 태스크를 실행
	 * 
	 * @param runnable
	 *            수행할 태스크
	 * @param result
	 *            수행후 결과값
	 * @return ControllerTask 재사용/한번 사용 가능한 Future
	 */
	public <T> ControllerFuture<T> submit(Runnable runnable, T result);

	/**
	 * Schedules a {@link Callable} for execution and returns a one-time
	 * {@link ControllerFuture}, the call's result is available even after the
	 * task finishes.
	 * 
	 * @param callable
	 *            Callabe
	 * @return ControllerTask 재사용/한번 사용 가능한 Future
	 */
	public <T> ControllerFuture<T> submit(Callable<T> callable);

	/**
	 * 비동기 컨트롤러가 가능한 ControllerTask를 실행, one-time {@link ControllerFuture}
	 * return, the callback's result is available even after the task finishes.
	 * 
	 * @param callback
	 *            콜백 컨트롤러
	 * @return ControllerTask 재사용/한번 사용 가능한 Future
	 */
	public <T> ControllerFuture<T> submit(ControllerTask<T> callback);

}
