/*
 * Builds an authorized GET for one moment story addressed by its id and reads the reply as a
 * single CMomentStory. Its only state is that id, which must be set before createHttpRequest runs.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.moment;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.moment.CMomentStory;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.GetObjectRequest;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetMomentStoryRequest extends GetObjectRequest<CMomentStory> {
	/**
	 * forClass is enough because the reply is a single object. One static instance serves every
	 * request.
	 */
	private static final APIResponseBuilder<CMomentStory> responseBuilder = APIResponseBuilder.forClass(CMomentStory.class);
	private String momentStory;

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}
	
	public void setMomentStoryId(String momentStory) {
		this.momentStory = momentStory;
	}

	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient client)
			throws URISyntaxException, UnsupportedEncodingException {
		URIBuilder builder = new URIBuilder(client.getUri());
		// The story id is the whole path, for example /s9. With no id set, String.format writes
		// the text null there.
		builder.setPath(String.format("/%s", this.momentStory));
		// No query parameters are added, so the GET carries only the path and whatever
		// addAuthorizationHeader applies.
		return addAuthorizationHeader(new HttpGet(builder.build()));

	}

	@Override
	public APIResponseBuilder<CMomentStory> buildResponseBuilder() {
		return responseBuilder;
	}

}
