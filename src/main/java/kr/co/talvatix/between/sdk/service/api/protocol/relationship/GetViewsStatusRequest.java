/*
 * Builds an authorized GET for the views status of one relationship at /{id}/views/status and
 * reads the reply into CRelationshipStatusView. The relationship id must be set through
 * setRelationshipId before createHttpRequest runs, because the path is formatted from the field at
 * that moment.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.relationship;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.api.model.relationship.CRelationshipStatusView;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetViewsStatusRequest extends APIRequest<CRelationshipStatusView> {

	/**
	 * Built once per class and returned by both builder methods, so every request instance reuses
	 * it.
	 */
	private static final APIResponseBuilder<CRelationshipStatusView> responseBuilder = APIResponseBuilder.forClass(CRelationshipStatusView.class);
	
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
		// An id of "r1" gives /r1/views/status; an unset id gives /null/views/status.
		builder.setPath(String.format("/%s/views/status", relationshipId));
		HttpGet request = new HttpGet(builder.build());
		return addAuthorizationHeader(request);
	}
	
	@Override
	public APIResponseBuilder<CRelationshipStatusView> buildResponseBuilder() {
		return responseBuilder;
	}
}
