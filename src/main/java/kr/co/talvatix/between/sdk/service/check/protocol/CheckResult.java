package kr.co.talvatix.between.sdk.service.check.protocol;

import kr.co.talvatix.serial.annotation.Bind;

/**
 * The check server's answer: its status, the error when it failed, the result when it did not.
 */
public final class CheckResult<T> {

	@Bind("status")
	private CStatus status;

	@Bind("error")
	private CError error;

	@Bind("result")
	private T result;

	public CStatus getStatus() {
		return status;
	}

	public CError getError() {
		return error;
	}

	public T getResult() {
		return result;
	}
}
