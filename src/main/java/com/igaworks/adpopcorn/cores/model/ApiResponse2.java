package com.igaworks.adpopcorn.cores.model;

/**
 * The answer of one API call: the body read (empty when none), whether the call timed out or failed, and the tag
 * the request was sent with.
 */
public class ApiResponse2 {
	private final String result;
	private final boolean timeout;
	private final boolean error;
	private final String requestTag;

	public ApiResponse2(String result, boolean timeout, boolean error, String requestTag) {
		this.result = result;
		this.timeout = timeout;
		this.error = error;
		this.requestTag = requestTag;
	}

	public String getResult() {
		return result;
	}

	public String getBody() {
		return result;
	}

	public boolean isTimeout() {
		return timeout;
	}

	public boolean hasError() {
		return error;
	}

	public String getRequestTag() {
		return requestTag;
	}
}
