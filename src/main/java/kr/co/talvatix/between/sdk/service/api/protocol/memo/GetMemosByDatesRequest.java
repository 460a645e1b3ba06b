/*
 * Builds an authorized GET for a user's memos by dates, paged with next_token and limit, and reads
 * the reply as a CSortedMemoResult. The setters store values that createHttpRequest reads when it
 * runs, so they must be called before it.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.memo;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.memo.CSortedMemoResult;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.GetObjectRequest;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.http.client.utils.URIBuilderHelper;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetMemosByDatesRequest extends GetObjectRequest<CSortedMemoResult> {
	private static final APIResponseBuilder<CSortedMemoResult> responseBuilder = APIResponseBuilder.forClass(CSortedMemoResult.class);
	private String user;
	/**
	 * Sent as next_token exactly as given. Nothing here parses or checks it.
	 */
	private String nextToken;
	/**
	 * Unlike the Integer in GetMemoriesRequest, limit is a String here, so no number check happens
	 * before it reaches the query. A value such as abc is sent unchanged.
	 */
	private String limit;

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}
	
	public void setUserId(String user) {
		this.user = user;
	}
	
	public void setNextToken(String nextToken) {
		this.nextToken = nextToken;
	}
	
	public void setLimit(String limit) {
		this.limit = limit;
	}

	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {
		URIBuilder builder = new URIBuilder(client.getUri());
		// For user u1 the path is /u1/memos/byDates. An unset id becomes the text null.
		builder.setPath(String.format("/%s/memos/byDates", this.user));

		URIBuilderHelper.addParameter(builder, "next_token", nextToken);
		URIBuilderHelper.addParameter(builder, "limit", limit);

		return addAuthorizationHeader(new HttpGet(builder.build()));
	}

	@Override
	public APIResponseBuilder<CSortedMemoResult> buildResponseBuilder() {
		return responseBuilder;
	}
}
