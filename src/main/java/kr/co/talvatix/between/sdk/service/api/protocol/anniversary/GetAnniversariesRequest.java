/*
 * Builds an authorized GET that lists an account's anniversaries together with their ordering. The
 * reply is parsed as CAnniversariesWithOrders by a builder shared across all instances.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.anniversary;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.anniversary.CAnniversariesWithOrders;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.GetObjectRequest;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetAnniversariesRequest extends GetObjectRequest<CAnniversariesWithOrders> {

	private static final APIResponseBuilder<CAnniversariesWithOrders>	responseBuilder	= APIResponseBuilder.forClass(CAnniversariesWithOrders.class);

	/**
	 * Must be set before createHttpRequest, since it is the only value placed in the request.
	 */
	private String														accountId;

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {

		URIBuilder builder = new URIBuilder(client.getUri());
		// Only the path of the client's base URI changes. Account a1 gives
		// /a1/anniversaries/withOrders, and an unset id gives /null/anniversaries/withOrders.
		builder.setPath(String.format("/%s/anniversaries/withOrders", accountId));

		HttpGet httpGet = new HttpGet(builder.build());

		// The GET has no body, and what addAuthorizationHeader returns is the request callers
		// send.
		return addAuthorizationHeader(httpGet);
	}

	@Override
	public APIResponseBuilder<CAnniversariesWithOrders> buildResponseBuilder() {
		return responseBuilder;
	}
}
