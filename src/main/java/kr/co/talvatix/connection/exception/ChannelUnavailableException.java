package kr.co.talvatix.connection.exception;

/**
 * Thrown when a call is made while no channel is connected.
 */
public class ChannelUnavailableException extends Exception {

	public ChannelUnavailableException(String message) {
		super(message);
	}
}
