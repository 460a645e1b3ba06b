/*
 * Gives a growing retry delay: each getAndNext returns the current delay and then advances it,
 * from 0 to 1000, then doubling up to the maximum; reset goes back to 0.
 */
package kr.co.talvatix.connection.utils;

/**
 * Delays of 0, then 1 second, doubling up to the maximum.
 */
public class ExponentialBackOffTime {

	private static final int INITIAL_DELAY_MILLIS = 1000;

	private final String name;
	private final int maxDelayMillis;
	private int delayMillis;

	public ExponentialBackOffTime(String name, int maxDelayMillis) {
		this.name = name;
		this.maxDelayMillis = maxDelayMillis;
	}

	public synchronized int getAndNext() {
		int current = this.delayMillis;
		// With a maximum of 5000 the calls return 0, 1000, 2000, 4000, 5000, 5000.
		this.delayMillis = current == 0 ? INITIAL_DELAY_MILLIS : Math.min(current * 2, this.maxDelayMillis);
		return current;
	}

	public synchronized void reset() {
		this.delayMillis = 0;
	}

	@Override
	public String toString() {
		return this.name + "(" + this.delayMillis + ")";
	}
}
