/*
 * A concrete subscriber that adds nothing to the shared chained callbacks. Every instance passes
 * the same static logger to ErrorLoggingSubscriber.
 */
package kr.co.talvatix.android.couple.rx;

import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

public final class BasicSubscriber<T> extends ErrorLoggingSubscriber<T,BasicSubscriber<T>> {

	protected static final Logger logger = LoggerFactory.getLogger("BasicSubscriber");

	public static <T> BasicSubscriber<T> create() {
		return new BasicSubscriber<T>();
	}

	private BasicSubscriber() {
		super(logger);
	}

}
