/*
 * Holds a popup ad error's code and message, both fixed when the error is built and read back
 * unchanged.
 */
package com.igaworks.adpopcorn.cores.common;

public class APPopupAdError {
	private final int errorCode;
	private final String errorMessage;

	public APPopupAdError(int errorCode, String errorMessage) {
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
