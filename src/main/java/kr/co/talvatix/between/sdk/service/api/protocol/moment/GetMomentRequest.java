/*
 * Builds an authorized GET for one moment addressed by its id, with an optional detach_comment
 * flag, and reads the reply as a single CMoment. The setters store values that createHttpRequest
 * reads when it runs.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.moment;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.moment.CMoment;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.GetObjectRequest;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.http.client.utils.URIBuilderHelper;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetMomentRequest extends GetObjectRequest<CMoment> {
	/**
	 * forClass suffices for a single CMoment. One static instance is shared by all requests.
	 */
	private static final APIResponseBuilder<CMoment> responseBuilder = APIResponseBuilder.forClass(CMoment.class);
	private String moment;
	/**
	 * Left unset, the request sends no detach_comment parameter.
	 */
	private Boolean detachComment;

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}
	
	public void setMomentId(String moment) {
		this.moment = moment;
	}
	
	/**
	 * The primitive boolean is boxed into the Boolean field. After any call the field is non-null
	 * and the flag is sent. This instance has no way back to the unset state.
	 */
	public void setDetachComment(boolean detachComment) {
		this.detachComment = detachComment;
	}

	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {
		URIBuilder builder = new URIBuilder(client.getUri());
		// The moment id is the whole path, for example /mo3. It must be set first, or the text
		// null takes its place.
		builder.setPath(String.format("/%s", moment));
		// The flag, when set, is sent as the text "true" or "false".
		URIBuilderHelper.addParameter(builder, "detach_comment", detachComment);
		return addAuthorizationHeader(new HttpGet(builder.build()));
	}

	@Override
	public APIResponseBuilder<CMoment> buildResponseBuilder() {
		return responseBuilder;
	}
}
