/*
 * Builds an authorized HTTP GET that lists the comments of an object at "/<objectId>/comments",
 * passes optional paging values as query parameters, and decodes the reply as a CBaseCollection of
 * CComment. The setters only store values; createHttpRequest reads them when it builds the URI.
 */
package kr.co.talvatix.between.sdk.service.api.protocol;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.api.model.attachment.CComment;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.http.client.utils.URIBuilderHelper;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetObjectCommentsRequest extends APIRequest<CBaseCollection<CComment>> {

	/**
	 * The element type CComment is passed to Jackson.typeOf, so it becomes part of the type the
	 * collection is decoded into. One builder serves all instances.
	 */
	private static final APIResponseBuilder<CBaseCollection<CComment>> responseBuilder = APIResponseBuilder.forJavaType(Jackson.typeOf(CBaseCollection.class, new Class[]{CComment.class}));

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}
	
	private String objectId;
	private String afterId;
	private String beforeId;
	/**
	 * limit is kept as a String and passed to the query unchanged, so no numeric check happens
	 * here.
	 */
	private String limit;
	
	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}
	
	public void setAfterId(String afterId) {
		this.afterId = afterId;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}

	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {
		URIBuilder builder = new URIBuilder(client.getUri());
		builder.setPath(String.format("/%s/comments", objectId));
		// Each paging value goes through URIBuilderHelper.addParameter under its snake_case query
		// name, for example after_id.
		URIBuilderHelper.addParameter(builder, "after_id", afterId);
		URIBuilderHelper.addParameter(builder, "before_id", beforeId);
		URIBuilderHelper.addParameter(builder, "limit", limit);
		HttpGet get = new HttpGet(builder.build());
		return addAuthorizationHeader(get);
	}

	@Override
	public APIResponseBuilder<CBaseCollection<CComment>> buildResponseBuilder() {
		return responseBuilder;
	}

}
