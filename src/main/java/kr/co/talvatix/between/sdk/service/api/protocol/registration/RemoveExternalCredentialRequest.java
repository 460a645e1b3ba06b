/*
 * Builds an authorized DELETE for one external credential, addressed by its id alone at the root
 * path rather than under a user. The reply is typed as CValue of Boolean through a parametric
 * Jackson type built once and shared by every instance.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.registration;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.CValue;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpUriRequest;

public class RemoveExternalCredentialRequest extends APIRequest<CValue<Boolean>> {
	private static final APIResponseBuilder<CValue<Boolean>> responseBuilder = APIResponseBuilder
			.forJavaType(Jackson.parametricType(CValue.class, new Class[]{Boolean.class}));

	private String credentialId;
	
	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}
	
	public void setCredentialId(final String credentialId) {
		this.credentialId = credentialId;
	}
	
	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient apiClient) throws URISyntaxException, UnsupportedEncodingException {
		URIBuilder builder = new URIBuilder(apiClient.getUri());
		// The id is the whole path, so an id of "abc" yields /abc, and an id never set yields
		// /null.
		builder.setPath(String.format("/%s", credentialId));
		HttpDelete request = new HttpDelete(builder.build());
		return addAuthorizationHeader(request);
	}
	
	@Override
	public APIResponseBuilder<CValue<Boolean>> buildResponseBuilder() {
		return responseBuilder;
	}
}
