/*
 * Builds an authorized GET for a single relationship, whose id forms the whole path, with the
 * reply typed as CRelationship. It extends GetObjectRequest rather than APIRequest directly, and
 * keeps one response builder in a static field shared by all instances.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.relationship;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.api.model.relationship.CRelationship;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.GetObjectRequest;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetRelationshipRequest extends GetObjectRequest<CRelationship> {

	private static final APIResponseBuilder<CRelationship> responseBuilder = APIResponseBuilder.forClass(CRelationship.class);
	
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
		// An id of "r1" gives the path /r1; if setRelationshipId was never called, String.format
		// writes /null.
		builder.setPath(String.format("/%s", relationshipId));
		HttpGet request = new HttpGet(builder.build());
		return addAuthorizationHeader(request);
	}
	
	@Override
	public APIResponseBuilder<CRelationship> buildResponseBuilder() {
		return responseBuilder;
	}
}
