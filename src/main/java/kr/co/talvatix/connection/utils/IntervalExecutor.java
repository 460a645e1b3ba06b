package kr.co.talvatix.connection.utils;

import java.util.concurrent.Executor;

/**
 * Runs a task on the executor unless one ran less than the interval ago; such a task is dropped.
 * {@link #reset()} lets the next task run at once.
 */
public class IntervalExecutor implements Executor {

	private final Executor executor;
	private final long intervalMillis;
	private long lastMillis = -1;

	public IntervalExecutor(Executor executor) {
		this(executor, 0L);
	}

	public IntervalExecutor(Executor executor, long intervalMillis) {
		this.executor = executor;
		this.intervalMillis = intervalMillis;
	}

	@Override
	public void execute(Runnable task) {
		synchronized (this) {
			long now = System.currentTimeMillis();
			if (this.lastMillis >= 0 && now - this.lastMillis < this.intervalMillis) {
				return;
			}
			this.lastMillis = now;
		}
		this.executor.execute(task);
	}

	public synchronized void reset() {
		this.lastMillis = -1;
	}
}
