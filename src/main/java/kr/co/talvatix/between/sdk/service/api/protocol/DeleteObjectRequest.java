/*
 * Builds an authorized HTTP DELETE on "/<objectId>" that removes the object itself, and decodes
 * the reply as a CValue wrapping a Boolean. Only the objectId set beforehand shapes the request,
 * which has no body and no query.
 */
package kr.co.talvatix.between.sdk.service.api.protocol;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.CValue;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpUriRequest;

public class DeleteObjectRequest extends APIRequest<CValue<Boolean>> {

	/**
	 * Built once from the parameterized type CValue<Boolean>, since a plain Class literal cannot
	 * carry the Boolean type argument; every instance returns this builder.
	 */
	private static final APIResponseBuilder<CValue<Boolean>> responseBuilder = APIResponseBuilder.forJavaType(Jackson.typeOf(CValue.class, new Class[]{Boolean.class}));

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	private String objectId;

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {
		URIBuilder builder = new URIBuilder(client.getUri());
		// objectId is the whole path, so "a1" gives "/a1".
		builder.setPath(String.format("/%s", objectId));
		HttpDelete delete = new HttpDelete(builder.build());
		return addAuthorizationHeader(delete);
	}

	@Override
	public APIResponseBuilder<CValue<Boolean>> buildResponseBuilder() {
		return responseBuilder;
	}

}
