/*
 * Builds an authorized DELETE for one anniversary, addressed by id, and parses the reply as
 * CBooleanWithOrders through a builder shared by all instances.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.anniversary;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.api.model.anniversary.CBooleanWithOrders;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpUriRequest;

public class DeleteAnniversaryRequest extends APIRequest<CBooleanWithOrders> {

	private static final APIResponseBuilder<CBooleanWithOrders>	responseBuilder	= APIResponseBuilder.forClass(CBooleanWithOrders.class);

	/**
	 * Must be set before createHttpRequest. It is the only input, since this DELETE carries no
	 * body.
	 */
	private String												anniversaryId;

	public void setAnniversaryId(String anniversaryId) {
		this.anniversaryId = anniversaryId;
	}

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {

		URIBuilder builder = new URIBuilder(client.getUri());
		// For anniversary id n1 the path is /n1/withOrders, and an unset id is formatted as the
		// text null.
		builder.setPath(String.format("/%s/withOrders", anniversaryId));

		// The request is wrapped and returned in one step, and whatever addAuthorizationHeader
		// returns is what callers send.
		return addAuthorizationHeader(new HttpDelete(builder.build()));
	}

	@Override
	public APIResponseBuilder<CBooleanWithOrders> buildResponseBuilder() {
		return responseBuilder;
	}
}
