/*
 * Builds an authorized GET for one memo addressed by its id and reads the reply as a single CMemo.
 * detach_comment is the only query parameter.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.memo;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.memo.CMemo;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.http.client.utils.URIBuilderHelper;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetMemoRequest extends APIRequest<CMemo>{
	/**
	 * forClass fits because the reply is a single CMemo. One static instance serves every request.
	 */
	private static final APIResponseBuilder<CMemo> responseBuilder = APIResponseBuilder.forClass(CMemo.class);
	private String memo;
	private Boolean detachComment;

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	public void setMemoId(String memo) {
		this.memo = memo;
	}

	public void setDetachComment(Boolean detachComment) {
		this.detachComment = detachComment;
	}

	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {
		URIBuilder builder = new URIBuilder(client.getUri());
		// The memo id is the whole path, for example /m7. It must be set before this runs, or the
		// text null takes its place.
		builder.setPath(String.format("/%s", this.memo));

		// The Boolean is passed as is, whereas GetMomentStoryMomentsRequest turns it into a string
		// first. What a null produces is left to URIBuilderHelper.
		URIBuilderHelper.addParameter(builder, "detach_comment", detachComment);

		return addAuthorizationHeader(new HttpGet(builder.build()));
	}

	@Override
	public APIResponseBuilder<CMemo> buildResponseBuilder() {
		return responseBuilder;
	}
}
