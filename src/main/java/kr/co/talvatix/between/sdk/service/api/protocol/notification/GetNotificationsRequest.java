/*
 * Builds an authenticated GET request for one user's notifications and supplies a response builder
 * that reads the reply as a CBaseCollection of CNotification. createHttpRequest starts from the
 * client's base URI, sets the user path, adds the optional paging parameters, and hands the
 * finished HttpGet to addAuthorizationHeader as the last step.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.notification;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.api.model.user.CNotification;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.http.client.utils.URIBuilderHelper;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetNotificationsRequest extends
		APIRequest<CBaseCollection<CNotification>> {

	/**
	 * Built once and shared by every instance. Jackson.constructType pairs the raw collection
	 * class with its element type, because a plain class literal cannot express a parameterized
	 * type.
	 */
	private static final APIResponseBuilder<CBaseCollection<CNotification>> responseBuilder = APIResponseBuilder
			.forJavaType(Jackson.constructType(CBaseCollection.class, CNotification.class));

	private String userId;
	// GET 파라미터
	private String afterId;
	private String beforeId;
	private Integer limit;

	public GetNotificationsRequest() {
		super();
	}

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient client)
			throws URISyntaxException, UnsupportedEncodingException {
		URIBuilder uriBuilder = new URIBuilder(client.getUri());
		// setUserId must run before this: userId "u1" gives "/u1/notifications", and String.format
		// writes a null userId as "null".
		uriBuilder.setPath(String.format("/%s/notifications", this.userId));

		URIBuilderHelper.addParameter(uriBuilder, "after_id", afterId);
		URIBuilderHelper.addParameter(uriBuilder, "before_id", beforeId);
		URIBuilderHelper.addParameter(uriBuilder, "limit", limit);

		HttpGet get = new HttpGet(uriBuilder.build());
		return addAuthorizationHeader(get);
	}

	@Override
	public APIResponseBuilder<CBaseCollection<CNotification>> buildResponseBuilder() {
		return responseBuilder;
	}
}
