/*
 * Builds an authorized multipart HTTP POST that uploads a photo to
 * "/<objectId>/files/uploadPhoto", and decodes the reply as a CFile. Unlike the audio upload, it
 * sends no query parameters. It wraps the multipart body in a NotifyingEntity together with the
 * transfer listener before attaching it to the request. The setters should run before
 * createHttpRequest, which reads all three fields.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.file;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.attachment.CFile;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.NotifyingEntity;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ContentBody;

public class UploadPhotoFileRequest extends APIRequest<CFile> {

	/**
	 * One static builder is shared by every instance, and getResponseBuilder returns it too.
	 */
	private static final APIResponseBuilder<CFile> responseBuilder = APIResponseBuilder.forClass(CFile.class);

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}

	private String objectId;
	private ContentBody fileBody;
	/**
	 * Listener passed to NotifyingEntity; null unless set through setTransferListener.
	 */
	private NotifyingEntity.TransferredListener transferListener;

	public void setTransferListener(NotifyingEntity.TransferredListener transferListener) {
		this.transferListener = transferListener;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public void setFileBody(ContentBody fileBody) {
		this.fileBody = fileBody;
	}

	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {
		URIBuilder builder = new URIBuilder(client.getUri());
		builder.setPath(String.format("/%s/files/uploadPhoto", objectId));
		HttpPost post = new HttpPost(builder.build());

		MultipartEntity multipartEntity = new MultipartEntity();
		// The photo is the only part, named "file_body", the same part name the audio upload uses.
		multipartEntity.addPart("file_body", fileBody);
		// The post receives the wrapper rather than multipartEntity itself, so transferListener
		// must be set before this call to be included.
		NotifyingEntity entity = new NotifyingEntity(multipartEntity, transferListener);
		post.setEntity(entity);
		return addAuthorizationHeader(post);
	}

	@Override
	public APIResponseBuilder<CFile> buildResponseBuilder() {
		return responseBuilder;
	}

}
