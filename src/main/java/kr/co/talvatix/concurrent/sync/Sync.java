package kr.co.talvatix.concurrent.sync;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kr.co.talvatix.concurrent.exception.TimeoutException;

/**
 * Handoff of values through an unbounded queue. Each done adds one value and each sync call takes
 * at most one. Values nobody takes stay queued.
 */
public class Sync<T> {

	private final LinkedBlockingQueue<T> queue = new LinkedBlockingQueue<T>();

	/**
	 * 이벤트가 이미 지정되어 있다면 반환한다. 기다리지 않으며, 이벤트가 없으면 <code>null</code>값이 반환된다.
	 * 
	 * @return the value
	 */
	public T sync() {
		// Never blocks. Null means no value has been delivered yet.
		return this.queue.poll();
	}

	/**
	 * 이벤트를 기다린다. 만약 이벤트가 취소되거나 타임아웃이 발생할 경우 <code>null</code>값이 반환될 수 있다.
	 * 
	 * @param timeout
	 * @return the value
	 * @throws InterruptedException
	 */
	public T sync(long timeout) throws InterruptedException {
		return this.sync(timeout, TimeUnit.MILLISECONDS);
	}

	/**
	 * 이벤트를 기다린다. 만약 이벤트가 취소되거나 타임아웃이 발생할 경우 <code>null</code>값이 반환될 수 있다.
	 * 
	 * @param timeout
	 * @param unit
	 * @return the value
	 * @throws InterruptedException
	 */
	public T sync(long timeout, TimeUnit unit) throws InterruptedException {
		// Returns null on timeout. The queue cannot hold null, so null never stands for a
		// delivered value.
		return this.queue.poll(timeout, unit);
	}

	/**
	 * 이벤트를 기다린다. 만약 이벤트가 취소되거나 타임아웃이 발생할 경우 {@link TimeoutException}이 발생한다.
	 * 
	 * @param timeout
	 * @return the value
	 * @throws InterruptedException
	 * @throws TimeoutException
	 */
	public T syncWithException(long timeout) throws InterruptedException,
			TimeoutException {
		return this.syncWithException(timeout, TimeUnit.MILLISECONDS);
	}

	/**
	 * 이벤트를 기다린다. 만약 이벤트가 취소되거나 타임아웃이 발생할 경우 {@link TimeoutException}이 발생한다.
	 * 
	 * @param timeout
	 * @param unit
	 * @return the value
	 * @throws InterruptedException
	 * @throws TimeoutException
	 */
	public T syncWithException(long timeout, TimeUnit unit)
			throws InterruptedException, TimeoutException {
		// Null here can only mean the timeout elapsed.
		T value = this.queue.poll(timeout, unit);
		if (value == null) {
			throw new TimeoutException(String.format("timeout (%d, %s)",
					timeout, unit));
		}
		return value;
	}

	/**
	 * 이벤트를 지정한다.
	 * 
	 * @param value
	 */
	public void done(T value) {
		// The queue is unbounded, so offer never fails for capacity. A null value throws
		// NullPointerException.
		this.queue.offer(value);
	}

}
