/*
 * Builds an authenticated GET that asks for a user's unread counts and parses the reply as a
 * CUnreadCounts. The user id is set through setUserId and placed into the path when
 * createHttpRequest runs. The response builder is static and shared by every instance.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.user;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.user.CUnreadCounts;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetUnreadCountsRequest extends APIRequest<CUnreadCounts> {
	
	private static final APIResponseBuilder<CUnreadCounts> responseBuilder = APIResponseBuilder.forClass(CUnreadCounts.class);
	public String userId;

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {
		URIBuilder uriBuilder = new URIBuilder(client.getUri());
		// With user id "u1" the path is /u1/unreadCounts. The segment is written in camel case,
		// unlike the snake case form field names used by the edit requests.
		uriBuilder.setPath(String.format("/%s/unreadCounts", userId));
		return addAuthorizationHeader(new HttpGet(uriBuilder.build()));
	}

	@Override
	public APIResponseBuilder<CUnreadCounts> buildResponseBuilder() {
		return responseBuilder;
	}
}
