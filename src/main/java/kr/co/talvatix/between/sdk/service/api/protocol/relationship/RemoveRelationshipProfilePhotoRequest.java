/*
 * Builds an authorized DELETE on /{id}/profilePhoto, the same path the upload request posts to, so
 * only the HTTP method separates removing the photo from replacing it. The reply is read as CValue
 * of Boolean through a parametric Jackson type, since CValue.class alone cannot name its Boolean
 * type argument.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.relationship;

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

public class RemoveRelationshipProfilePhotoRequest extends APIRequest<CValue<Boolean>> {
	/**
	 * Built once when the class loads and shared by every instance through both response-builder
	 * methods.
	 */
	private static final APIResponseBuilder<CValue<Boolean>> responseBuilder = APIResponseBuilder
			.forJavaType(Jackson.parametricType(CValue.class, new Class[]{Boolean.class}));

	private String relationshipId;
	
	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	public void setRelationshipId(final String relationshipId) {
		this.relationshipId = relationshipId;
	}
	
	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient apiClient) throws URISyntaxException, UnsupportedEncodingException {
		URIBuilder builder = new URIBuilder(apiClient.getUri());
		// An id of "r1" gives /r1/profilePhoto; an unset id gives /null/profilePhoto.
		builder.setPath(String.format("/%s/profilePhoto", relationshipId));
		HttpDelete request = new HttpDelete(builder.build());
		return addAuthorizationHeader(request);
	}
	
	@Override
	public APIResponseBuilder<CValue<Boolean>> buildResponseBuilder() {
		return responseBuilder;
	}
}
