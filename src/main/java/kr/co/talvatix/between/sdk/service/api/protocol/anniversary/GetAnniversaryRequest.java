/*
 * Builds an authorized GET that fetches one anniversary by id and parses the reply as CAnniversary
 * through a builder shared by all instances.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.anniversary;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.GetObjectRequest;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetAnniversaryRequest extends GetObjectRequest<CAnniversary> {

	private static final APIResponseBuilder<CAnniversary>	responseBuilder	= APIResponseBuilder.forClass(CAnniversary.class);

	private String											anniversaryId;

	/**
	 * Delegates to buildResponseBuilder, so both accessors return the same static builder.
	 */
	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	public void setAnniversaryId(String anniversaryId) {
		this.anniversaryId = anniversaryId;
	}

	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {

		URIBuilder builder = new URIBuilder(client.getUri());
		// The format keeps a trailing slash, so id n1 gives the path /n1/, unlike the account
		// lookup's /a1.
		builder.setPath(String.format("/%s/", anniversaryId));

		HttpGet httpGet = new HttpGet(builder.build());

		// Returns the request as addAuthorizationHeader gives it back, and the GET carries no
		// body.
		return addAuthorizationHeader(httpGet);
	}

	@Override
	public APIResponseBuilder<CAnniversary> buildResponseBuilder() {
		return responseBuilder;
	}
}
