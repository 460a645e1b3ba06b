package kr.co.talvatix.connection.utils;

/**
 * A back-off whose reset takes effect only if no delay is asked for within a minute of it, so a
 * connection that drops right after connecting keeps backing off. {@link #resetNow()} resets at
 * once.
 */
public class DelayedResetBackOffTime {

	private static final long RESET_DELAY_MILLIS = 60000L;

	private final ExponentialBackOffTime backOffTime;
	private long resetRequestedMillis = -1;

	public DelayedResetBackOffTime(ExponentialBackOffTime backOffTime) {
		this.backOffTime = backOffTime;
	}

	public synchronized int getAndNext() {
		if (this.resetRequestedMillis >= 0
				&& System.currentTimeMillis() - this.resetRequestedMillis >= RESET_DELAY_MILLIS) {
			this.backOffTime.reset();
		}
		this.resetRequestedMillis = -1;
		return this.backOffTime.getAndNext();
	}

	public synchronized void reset() {
		this.resetRequestedMillis = System.currentTimeMillis();
	}

	public synchronized void resetNow() {
		this.resetRequestedMillis = -1;
		this.backOffTime.reset();
	}
}
