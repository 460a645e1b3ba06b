/*
 * Builds an authorized GET listing a user's moment stories and reads the reply as a
 * CBaseCollection of CMomentStory. after_id, before_id, limit and a list of dates are sent as
 * query parameters. The setters store values that createHttpRequest reads when it runs.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.moment;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.List;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.api.model.moment.CMomentStory;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.between.sdk.utils.ParamUtils;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.http.client.utils.URIBuilderHelper;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetMomentStoriesRequest extends APIRequest<CBaseCollection<CMomentStory>> {
	private static final APIResponseBuilder<CBaseCollection<CMomentStory>> responseBuilder = APIResponseBuilder.forJavaType(Jackson.parametricType(CBaseCollection.class, CMomentStory.class));
	private String user;
	private String after;
	private String before;
	private String limit;
	/**
	 * Held by reference, so dates the caller adds before createHttpRequest runs are included in
	 * the query.
	 */
	private List<String> dates;
	
	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	public void setUserId(String user) {
		this.user = user;
	}

	public void setAfterId(String after) {
		this.after = after;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}

	public void setDates(List<String> dates) {
		this.dates = dates;
	}

	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {
		URIBuilder builder = new URIBuilder(client.getUri());
		// For user u1 the path is /u1/momentStories.
		builder.setPath(String.format("/%s/momentStories", this.user));
		
		URIBuilderHelper.addParameter(builder, "after_id", after);
		URIBuilderHelper.addParameter(builder, "before_id", before);
		// limit is a String and is passed through unchanged, so no number check happens here.
		URIBuilderHelper.addParameter(builder, "limit", limit);
		// ParamUtils.toJsonList turns the whole dates list into one JSON text. It is sent as a
		// single dates parameter, not as repeated parameters.
		URIBuilderHelper.addParameter(builder, "dates", ParamUtils.toJsonList(dates, String.class));

		return addAuthorizationHeader(new HttpGet(builder.build()));
	}

	@Override
	public APIResponseBuilder<CBaseCollection<CMomentStory>> buildResponseBuilder() {
		return responseBuilder;
	}
}
