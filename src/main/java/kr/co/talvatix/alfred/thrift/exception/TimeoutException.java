package kr.co.talvatix.alfred.thrift.exception;

import org.apache.thrift.transport.TTransportException;

/**
 * Thrown from a remote call when no reply arrived within the call timeout.
 */
public class TimeoutException extends TTransportException {

	public TimeoutException(String message) {
		super(TTransportException.TIMED_OUT, message);
	}
}
