/*
 * Holds a video error's code and message, both fixed at construction and returned unchanged by the
 * getters.
 */
package com.igaworks.adpopcorn.cores.common;

public class APVideoError {
	private final int errorCode;
	private final String errorMessage;

	public APVideoError(int errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
