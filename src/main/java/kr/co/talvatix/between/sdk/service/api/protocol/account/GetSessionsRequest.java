/*
 * Builds an authorized HTTP GET for a user's sessions at "/<userId>/sessions" and decodes the
 * reply as a CBaseCollection of CSession. userId is set beforehand and read back through getUserId
 * when the path is built; no query or body is added.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.account;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.api.model.account.CSession;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetSessionsRequest extends APIRequest<CBaseCollection<CSession>> {

	/**
	 * The element type CSession is attached through Jackson.typeOf so the collection's items
	 * decode to it. One static builder serves all instances.
	 */
	private static final APIResponseBuilder<CBaseCollection<CSession>> responseBuilder = APIResponseBuilder.forJavaType(Jackson.typeOf(CBaseCollection.class, new Class[]{CSession.class}));

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	private String userId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {
		URIBuilder builder = new URIBuilder(client.getUri());
		// With userId "u7" the path is "/u7/sessions"; a null userId yields "/null/sessions".
		builder.setPath(String.format("/%s/sessions", getUserId()));
		HttpGet get = new HttpGet(builder.build());
		return addAuthorizationHeader(get);
	}

	@Override
	public APIResponseBuilder<CBaseCollection<CSession>> buildResponseBuilder() {
		return responseBuilder;
	}

}
