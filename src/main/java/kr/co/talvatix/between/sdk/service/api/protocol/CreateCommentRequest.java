/*
 * Builds an authorized HTTP POST that creates a comment on the object named by objectId, and
 * supplies the static response builder that reads the reply as a CComment. Callers set objectId,
 * message and attachment through the setters before createHttpRequest runs. The path is
 * "/<objectId>/comments", and the optional message and JSON-serialized attachment travel as UTF-8
 * form fields.
 */
package kr.co.talvatix.between.sdk.service.api.protocol;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.common.base.Charsets;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.attachment.CAttachment;
import kr.co.talvatix.between.sdk.service.api.model.attachment.CComment;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class CreateCommentRequest extends APIRequest<CComment> {

	/**
	 * One builder is shared by every instance of this class, and both getResponseBuilder and
	 * buildResponseBuilder return it.
	 */
	private static final APIResponseBuilder<CComment> responseBuilder = APIResponseBuilder.forClass(CComment.class);

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}
	
	private String objectId;
	private String message;
	private CAttachment attachment;

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setAttachment(CAttachment attachment) {
		this.attachment = attachment;
	}

	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {
		URIBuilder builder = new URIBuilder(client.getUri());
		// With objectId "42" the path becomes "/42/comments"; a null objectId gives the literal
		// segment "null".
		builder.setPath(String.format("/%s/comments", objectId));
		HttpPost post = new HttpPost(builder.build());

		List<NameValuePair> parameters = new ArrayList<NameValuePair>(3);
		// Only non-null fields become form parameters, so when neither field is set the body is an
		// empty form.
		if (message != null) {
			parameters.add(new BasicNameValuePair("message", message));
		}
		if (attachment != null) {
			// If Jackson serialization throws, the stack trace is printed and the request is still
			// sent without an attachment field.
			try {
				parameters.add(new BasicNameValuePair("attachment", Jackson.toJson(this.attachment, CAttachment.class)));
			} catch (JsonProcessingException e) {
				e.printStackTrace();
			}
		}
		// Charsets.UTF_8 is used for form encoding; the "UnsupportedEncodingException" declared by
		// buildRequest comes from this line.
		HttpEntity requestEntity = new UrlEncodedFormEntity(parameters, Charsets.UTF_8.name());
		post.setEntity(requestEntity);
		return addAuthorizationHeader(post);
	}

	@Override
	public APIResponseBuilder<CComment> buildResponseBuilder() {
		return responseBuilder;
	}

}
