/*
 * Builds an authorized HTTP DELETE on "/<sessionId>" that ends a session, and reads the reply as a
 * CValue wrapping a Boolean. The sessionId set through its setter forms the entire path, so "s9"
 * targets "/s9" and a null id becomes "/null".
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

import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpUriRequest;

public class DeleteSessionRequest extends APIRequest<CValue<Boolean>> {

	/**
	 * CValue<Boolean> is described as a full generic type through Jackson.typeOf, since a Class
	 * literal alone carries no type argument. The static builder is shared by every instance.
	 */
	private static final APIResponseBuilder<CValue<Boolean>> responseBuilder = APIResponseBuilder.forJavaType(Jackson.typeOf(CValue.class, new Class[]{Boolean.class}));

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}
	
	private String sessionId;
	
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {
		URIBuilder builder = new URIBuilder(client.getUri());
		builder.setPath(String.format("/%s", sessionId));
		HttpDelete delete = new HttpDelete(builder.build());

		return addAuthorizationHeader(delete);
	}

	@Override
	public APIResponseBuilder<CValue<Boolean>> buildResponseBuilder() {
		return responseBuilder;
	}

}
