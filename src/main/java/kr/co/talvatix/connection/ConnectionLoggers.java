package kr.co.talvatix.connection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The one logger that the channel classes and the app's connection code share.
 */
public final class ConnectionLoggers {

	public static final Logger LOGGER = LoggerFactory.getLogger("connection");

	private ConnectionLoggers() {
	}
}
