/*
 * Base for API calls that build an HTTP request and decode the reply into an APIResponse.
 * Subclasses supply their typed builder through buildResponseBuilder, which getResponseBuilder
 * hands out, and pass each finished request through addAuthorizationHeader.
 */
package kr.co.talvatix.between.sdk.service.api.protocol;

import com.google.common.base.Strings;

import kr.co.talvatix.between.sdk.client.http.AbstractBetweenHttpRequest;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;

import org.apache.http.client.methods.HttpUriRequest;

public abstract class APIRequest<Result> extends AbstractBetweenHttpRequest<Result, APIResponse<Result>> {

	/**
	 * Read only when addAuthorizationHeader runs, so it must be set before the request is built;
	 * null and empty both mean no header is sent.
	 */
	private String	authorization;

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	public void setAuthorization(final String authorization) {
		this.authorization = authorization;
	}

	protected HttpUriRequest addAuthorizationHeader(final HttpUriRequest request) {

		if (!Strings.isNullOrEmpty(this.authorization)) {
			request.addHeader("x-between-authorization", this.authorization);
		}

		return request;
	}

	public abstract APIResponseBuilder<Result> buildResponseBuilder();

}
