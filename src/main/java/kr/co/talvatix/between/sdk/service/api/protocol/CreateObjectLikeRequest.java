/*
 * Builds an authorized HTTP POST with no body to "/<objectId>/like", which adds a like to an
 * object; the reply is read as a CLike through a builder shared by all instances. objectId must be
 * set before createHttpRequest runs: if it is left null, String.format writes the segment "null"
 * and the path becomes "/null/like".
 */
package kr.co.talvatix.between.sdk.service.api.protocol;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.attachment.CLike;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;

public class CreateObjectLikeRequest extends APIRequest<CLike> {

	private static final APIResponseBuilder<CLike> responseBuilder = APIResponseBuilder.forClass(CLike.class);

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		// Returns the same static builder as buildResponseBuilder.
		return buildResponseBuilder();
	}
	
	private String objectId;

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {
		URIBuilder builder = new URIBuilder(client.getUri());
		builder.setPath(String.format("/%s/like", objectId));
		HttpPost post = new HttpPost(builder.build());
		return addAuthorizationHeader(post);
	}

	@Override
	public APIResponseBuilder<CLike> buildResponseBuilder() {
		return responseBuilder;
	}

}
