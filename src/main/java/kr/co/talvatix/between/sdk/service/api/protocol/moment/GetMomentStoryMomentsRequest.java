/*
 * Builds an authorized GET for the moments inside one moment story and reads the reply as a
 * CBaseCollection of CMoment. The request is paged by after_id and limit and has an optional
 * detach_comment flag. The setters store values that createHttpRequest reads when it runs.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.moment;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.api.model.moment.CMoment;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.http.client.utils.URIBuilderHelper;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetMomentStoryMomentsRequest extends APIRequest<CBaseCollection<CMoment>> {
	/**
	 * The type built from CBaseCollection and CMoment keeps the element type through erasure. One
	 * static instance is shared by all requests.
	 */
	private static final APIResponseBuilder<CBaseCollection<CMoment>> responseBuilder = APIResponseBuilder.forJavaType(Jackson.parametricType(CBaseCollection.class, CMoment.class));
	private String momentStory;
	private String after;
	private String limit;
	/**
	 * As a boxed Boolean it has three states: null leaves the flag unset, while true and false are
	 * sent.
	 */
	private Boolean detachComment;
	
	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	public void setMomentStoryId(String momentStory) {
		this.momentStory = momentStory;
	}

	public void setAfterId(String after) {
		this.after = after;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}

	/**
	 * Passing null here puts the flag back to unset, which the primitive setter in
	 * GetMomentRequest cannot do.
	 */
	public void setDetachComment(Boolean detachComment) {
		this.detachComment = detachComment;
	}
	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient client)
			throws URISyntaxException, UnsupportedEncodingException {

		URIBuilder builder = new URIBuilder(client.getUri());
		// The story id, not a user id, leads the path: for s9 it is /s9/moments.
		builder.setPath(String.format("/%s/moments", this.momentStory));
		URIBuilderHelper.addParameter(builder, "after_id", after);
		URIBuilderHelper.addParameter(builder, "limit", limit);
		// String.valueOf turns the Boolean into text before it reaches the helper; an
		// unset flag stays null so detach_comment is left out of the query.
		URIBuilderHelper.addParameter(builder, "detach_comment", detachComment == null ? null : String.valueOf(detachComment));

		return addAuthorizationHeader(new HttpGet(builder.build()));
	}

	@Override
	public APIResponseBuilder<CBaseCollection<CMoment>> buildResponseBuilder() {
		return responseBuilder;
	}

}
