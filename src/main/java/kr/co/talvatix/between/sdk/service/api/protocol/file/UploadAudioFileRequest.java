/*
 * Builds an authorized multipart HTTP POST that uploads an audio file to
 * "/<objectId>/files/uploadAudio", and decodes the reply as a CFile. The caller sets objectId, the
 * file content and a duration. createHttpRequest then puts the duration in the query string and
 * the content in a multipart body part.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.file;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.attachment.CFile;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ContentBody;

public class UploadAudioFileRequest extends APIRequest<CFile> {

	private static final APIResponseBuilder<CFile> responseBuilder = APIResponseBuilder.forClass(CFile.class);

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	private String objectId;
	private ContentBody fileBody;
	/**
	 * This is a primitive long, so it is 0 when setDuration is never called, and 0 is then sent.
	 */
	private long duration;

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public void setFileBody(ContentBody fileBody) {
		this.fileBody = fileBody;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {
		URIBuilder builder = new URIBuilder(client.getUri());
		builder.setPath(String.format("/%s/files/uploadAudio", objectId));
		// Long.toString writes the value in decimal, so 3500 becomes "duration=3500" in the query.
		builder.addParameter("duration", Long.toString(duration));
		HttpPost post = new HttpPost(builder.build());

		MultipartEntity multipartEntity = new MultipartEntity();
		// The file travels as the single part named "file_body"; no other parts are added.
		multipartEntity.addPart("file_body", fileBody);
		post.setEntity(multipartEntity);
		return addAuthorizationHeader(post);
	}

	@Override
	public APIResponseBuilder<CFile> buildResponseBuilder() {
		return responseBuilder;
	}

}
