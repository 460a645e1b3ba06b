/*
 * Builds an authorized POST to /registration/resendConfirmEmail that carries nothing beyond the
 * fixed path and whatever addAuthorizationHeader adds, since the class has no fields to send. The
 * reply is read into ResendConfirmEmailResult through a builder shared by every instance.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.registration;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;

public class ResendConfirmEmailRequest extends APIRequest<ResendConfirmEmailResult> {

	/**
	 * Created once at class load; getResponseBuilder reaches it through buildResponseBuilder.
	 */
	private static final APIResponseBuilder<ResendConfirmEmailResult> responseBuilder = APIResponseBuilder.forClass(ResendConfirmEmailResult.class);
	
	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}
	
	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient apiClient) throws URISyntaxException, UnsupportedEncodingException {
		URIBuilder builder = new URIBuilder(apiClient.getUri());
		builder.setPath("/registration/resendConfirmEmail");
		// No entity is set, so the POST goes out without a body.
		HttpPost request = new HttpPost(builder.build());
		return addAuthorizationHeader(request);
	}
	
	@Override
	public APIResponseBuilder<ResendConfirmEmailResult> buildResponseBuilder() {
		return responseBuilder;
	}
}
