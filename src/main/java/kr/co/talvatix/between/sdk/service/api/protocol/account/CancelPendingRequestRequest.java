/*
 * Builds a POST with no body that cancels a user's pending request, with the user id as the only
 * parameter, carried in the path. The reply is decoded as a CValue<Boolean> through a builder
 * shared by every instance.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.account;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.CValue;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;

public class CancelPendingRequestRequest extends APIRequest<CValue<Boolean>> {

	// ~ Static fields/initializers
	// ================================================================================================
	private static final APIResponseBuilder<CValue<Boolean>>	RESPONSE_BUILDER	= APIResponseBuilder
																									.forJavaType(Jackson.constructParametricType(
																											CValue.class,
																											Boolean.class));

	// ~ Instance fields
	// ================================================================================================
	private String																userId;

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		// Returns the same shared builder as buildResponseBuilder, typed as the interface the
		// client asks for.
		return buildResponseBuilder();
	}

	public void setUserId(final String userId) {
		this.userId = userId;
	}

	@Override
	public HttpUriRequest createHttpRequest(final BetweenHttpClient httpClient) throws URISyntaxException,
			UnsupportedEncodingException {

		URIBuilder uriBuilder = new URIBuilder(httpClient.getUri());
		// userId 42 yields /42/cancelPendingRequest; an unset id renders as
		// /null/cancelPendingRequest, so setUserId must come first.
		uriBuilder.setPath(String.format("/%s/cancelPendingRequest", this.userId));

		// No entity is attached; the path and the authorization header carry everything the call
		// sends.
		HttpPost httpPost = new HttpPost(uriBuilder.build());

		return addAuthorizationHeader(httpPost);

	}

	@Override
	public APIResponseBuilder<CValue<Boolean>> buildResponseBuilder() {
		return RESPONSE_BUILDER;
	}

}
