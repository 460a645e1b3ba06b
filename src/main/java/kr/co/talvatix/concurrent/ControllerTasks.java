package kr.co.talvatix.concurrent;

import java.util.concurrent.Callable;

/**
 * 
 * ControllerTask 구현을 위한 유틸 클래스
 */
public class ControllerTasks {

	private ControllerTasks() {
		// prevent
	}

	/**
	 * 아무것도 return 되지 않는 ControllerTask 생성. {@code null} type result.
	 * 
	 * @param runnable
	 *            Runnable
	 * @return 내용이 구성된 ControllerTask
	 */
	public static <T> ControllerTask<T> create(final Runnable runnable) {
		// The Runnable version always completes with null.
		return new ControllerTask<T>() {
			@Override
			public T run(Controller<T> controller) throws Exception {
				runnable.run();
				return null;
			}
		};
	}

	/**
	 * Runnable을 인자로 받는 ControllerTask 생성
	 * 
	 * @param runnable
	 *            Runnable
	 * @param value
	 *            반환할 값
	 * @return 내용이 구성된 ControllerTask
	 */
	public static <T> ControllerTask<T> create(final Runnable runnable, final T value) {
		return new ControllerTask<T>() {
			@Override
			public T run(Controller<T> controller) throws Exception {
				runnable.run();
				return value;
			}
		};
	}

	/**
	 * Callable을 인자로 받는 ControllerTask 생성
	 * 
	 * @param callable
	 *            Callable
	 * @return 내용이 구성된 ControllerTask
	 */
	public static <T> ControllerTask<T> create(final Callable<T> callable) {
		return new ControllerTask<T>() {
			@Override
			public T run(Controller<T> controller) throws Exception {
				return callable.call();
			}
		};
	}

	/**
	 * 기존의 ControllerTask 생성
	 * 
	 * @param callback
	 *            콜백 컨트롤러
	 * @return 수신된 파라미터 그대로
	 */
	public static <T> ControllerTask<T> create(ControllerTask<T> callback) {
		// Identity overload, so execute(ControllerTask) can go through the same create-then-submit
		// path.
		return callback;
	}
}
