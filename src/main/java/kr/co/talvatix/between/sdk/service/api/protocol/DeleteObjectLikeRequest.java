/*
 * Builds an authorized HTTP DELETE on "/<objectId>/like" that removes a like, the counterpart of
 * the POST to the same path. The reply is read as a CValue wrapping a Boolean.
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

public class DeleteObjectLikeRequest extends APIRequest<CValue<Boolean>> {

	/**
	 * The generic type CValue<Boolean> is built explicitly with Jackson.typeOf, because a plain
	 * Class literal cannot carry the Boolean type argument. This single builder serves every
	 * instance.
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
		// With objectId "a1" the request targets "/a1/like".
		builder.setPath(String.format("/%s/like", objectId));
		HttpDelete delete = new HttpDelete(builder.build());
		return addAuthorizationHeader(delete);
	}

	@Override
	public APIResponseBuilder<CValue<Boolean>> buildResponseBuilder() {
		return responseBuilder;
	}

}
