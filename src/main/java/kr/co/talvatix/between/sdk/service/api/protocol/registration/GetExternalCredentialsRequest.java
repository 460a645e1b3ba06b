/*
 * Builds an authorized GET with no query or body that lists the external credentials of the user
 * set through setUserId. The reply is read as a CBaseCollection of CExternalCredential using a
 * parametric Jackson type, because a plain class literal cannot carry the element type.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.registration;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.api.model.authentication.CExternalCredential;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetExternalCredentialsRequest extends APIRequest<CBaseCollection<CExternalCredential>> {
	/**
	 * Built once at class load and shared by all instances; getResponseBuilder and
	 * buildResponseBuilder both return this same object.
	 */
	private static final APIResponseBuilder<CBaseCollection<CExternalCredential>> responseBuilder = APIResponseBuilder
			.forJavaType(Jackson.parametricType(CBaseCollection.class, new Class[]{CExternalCredential.class}));

	private String userId;
	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}
	public void setUserId(final String userId) {
		this.userId = userId;
	}
	
	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient apiClient) throws URISyntaxException, UnsupportedEncodingException {
		URIBuilder builder = new URIBuilder(apiClient.getUri());
		// This is the same path the create request posts to, so only the HTTP method differs; a
		// user id left unset yields /null/externalCredentials.
		builder.setPath(String.format("/%s/externalCredentials", userId));
		HttpGet request = new HttpGet(builder.build());
		return addAuthorizationHeader(request);
	}
	
	@Override
	public APIResponseBuilder<CBaseCollection<CExternalCredential>> buildResponseBuilder() {
		return responseBuilder;
	}

}
