/*
 * Holds the outcome of one API call: APIResponseBuilder sets either the decoded result or a
 * CExceptionResult, never both, and also fills in the status line, headers and body.
 */
package kr.co.talvatix.between.sdk.service.api.protocol;

import kr.co.talvatix.between.sdk.client.http.AbstractBetweenHttpResponse;
import kr.co.talvatix.between.sdk.service.api.model.CExceptionResult;

public class APIResponse<Result> extends AbstractBetweenHttpResponse<Result> {

	private Result					result;
	private CExceptionResult	exception;

	public void setResult(final Result result) {
		this.result = result;
	}

	public Result getResult() {
		return this.result;
	}

	public CExceptionResult getException() {
		return this.exception;
	}

	public void setException(final CExceptionResult exception) {
		this.exception = exception;
	}

	public boolean hasResult() {
		return this.result != null;
	}

	/**
	 * Depends only on the exception, so a successful response can still report hasResult false
	 * when the decoded result is null.
	 */
	public boolean isSuccess() {
		return this.exception == null;
	}

}
