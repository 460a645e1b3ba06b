/*
 * Builds an authorized GET for the memories listed under one user id, with after_id, before_id and
 * limit query parameters, and reads the reply as a CBaseCollection of CMemory. The setters only
 * store values. createHttpRequest reads them when it runs, so every setter call must come before
 * it.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.home;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.api.model.memory.CMemory;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.GetObjectRequest;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.http.client.utils.URIBuilderHelper;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetMemoriesRequest extends GetObjectRequest<CBaseCollection<CMemory>> {
	/**
	 * forJavaType is given a type built from both classes because a CMemory class literal alone
	 * cannot carry the element type through erasure. This one static instance serves every request
	 * of the class.
	 */
	private static final APIResponseBuilder<CBaseCollection<CMemory>> responseBuilder = APIResponseBuilder.forJavaType(Jackson.parametricType(CBaseCollection.class, CMemory.class));
	private String after;
	private String before;
	private Integer limit;
	private String user;

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	public void setAfterId(String after) {
		this.after = after;
	}

	/**
	 * The int is boxed into the Integer field. After any call the field is non-null, and it stays
	 * null only if this is never called.
	 */
	public void setLimit(int limit) {
		this.limit = limit;
	}

	public void setUserId(String user) {
		this.user = user;
	}

	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {
		URIBuilder builder = new URIBuilder(client.getUri());
		// For user u1 the path is /u1/memories. The id must be set first, because String.format
		// writes a null as the text null.
		builder.setPath(String.format("/%s/memories", this.user));

		URIBuilderHelper.addParameter(builder, "after_id", after);
		URIBuilderHelper.addParameter(builder, "before_id", before);
		URIBuilderHelper.addParameter(builder, "limit", limit);

		return addAuthorizationHeader(new HttpGet(builder.build()));
	}

	@Override
	public APIResponseBuilder<CBaseCollection<CMemory>> buildResponseBuilder() {
		return responseBuilder;
	}
}
