/*
 * Base for check-service requests: it holds an access token set by callers and lets subclasses
 * attach it as an Authorization header. getResponseBuilder hands back whatever each subclass
 * returns from createResponseBuilder, so each subclass fixes its own result type.
 */
package kr.co.talvatix.between.sdk.service.check.protocol;

import kr.co.talvatix.between.sdk.client.http.AbstractBetweenHttpRequest;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;

import org.apache.http.client.methods.HttpUriRequest;

public abstract class CheckRequest<Result> extends
		AbstractBetweenHttpRequest<Result, CheckResponse<Result>> {

	private String accessToken;

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return createResponseBuilder();
	}
	
	protected HttpUriRequest addAuthHeader(HttpUriRequest httpRequest) {
	  // If setAccessToken was never called, String.format puts the text null inside the quotes.
	  String authHeader = String.format("Between access_token=\"%s\"", accessToken);
    httpRequest.addHeader("Authorization", authHeader);
    return httpRequest;
	}

	public abstract CheckResponseBuilder<Result> createResponseBuilder();
}
