/*
 * Uploads a relationship's profile photo as a multipart POST to /{id}/profilePhoto and reads the
 * reply as CProfilePhoto. setPhoto wraps the given file in a FileBody up front, and
 * createHttpRequest later puts that body into a fresh MultipartEntity under a fixed part name, so
 * the photo must be set before the request is built.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.relationship;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.api.model.user.CProfilePhoto;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.entity.mime.content.FileBody;

public class PostRelationshipProfilePhotoRequest extends APIRequest<CProfilePhoto> {
	private static final APIResponseBuilder<CProfilePhoto> responseBuilder = APIResponseBuilder.forClass(CProfilePhoto.class);
	
	private ContentBody photo;
	private String relationshipId;
	
	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return buildResponseBuilder();
	}
	
	public void setRelationshipId(final String relationshipId) {
		this.relationshipId = relationshipId;
	}
	
	/**
	 * The file is only wrapped here, not read; FileBody streams its contents when the entity is
	 * written out.
	 */
	public void setPhoto(final File photo) {
		this.photo = new FileBody(photo);
	}
	
	@Override
	public HttpUriRequest createHttpRequest(BetweenHttpClient apiClient)
			throws URISyntaxException, UnsupportedEncodingException {
		URIBuilder builder = new URIBuilder(apiClient.getUri());
		builder.setPath(String.format("/%s/profilePhoto", relationshipId));
		HttpPost request = new HttpPost(builder.build());
		MultipartEntity entity = new MultipartEntity();
		// The part name is always the literal "relationship_profile_photo.jpeg", whatever the
		// file's own name or format.
		entity.addPart("relationship_profile_photo.jpeg", photo);
		
		request.setEntity(entity);
		return addAuthorizationHeader(request);
	}

	@Override
	public APIResponseBuilder<CProfilePhoto> buildResponseBuilder() {
		return responseBuilder;
	}

}
