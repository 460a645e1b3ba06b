/*
 * Response holder that adds a typed result, set after parsing, to the base response data.
 */
package kr.co.talvatix.between.sdk.service.check.protocol;

import kr.co.talvatix.between.sdk.client.http.AbstractBetweenHttpResponse;

public class CheckResponse<Result> extends AbstractBetweenHttpResponse<Result> {

	private Result result;

	public void setResult(Result result) {
		this.result = result;
	}

	public Result getResult() {
		return result;
	}
}
