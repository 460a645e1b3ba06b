/*
 * Builds an authenticated multipart POST that uploads a user's profile photo and parses the reply
 * as a CProfilePhoto. Callers set the user id and the photo as a ContentBody. createHttpRequest
 * wraps that body as the single part of a multipart entity. The response builder is shared by all
 * instances.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.user;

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

public class PostUserProfilePhotoRequest extends APIRequest<CProfilePhoto> {

    private static final APIResponseBuilder<CProfilePhoto> responseBuilder = APIResponseBuilder.forClass(CProfilePhoto.class);
    private String userId;
    private ContentBody photoBody;

    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPhotoBody(ContentBody photoBody) {
        this.photoBody = photoBody;
    }

    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {
        URIBuilder uriBuilder = new URIBuilder(client.getUri());
        // With user id "u1" the path is /u1/profilePhoto; RemoveUserProfilePhotoRequest sends
        // DELETE to this same path.
        uriBuilder.setPath(String.format("/%s/profilePhoto", userId));
        HttpPost httpPost = new HttpPost(uriBuilder.build());
        // A multipart entity carries the photo as a binary part rather than a text form field; it
        // holds exactly one part, named profile_photo_body.
        MultipartEntity entity = new MultipartEntity();
        entity.addPart("profile_photo_body", photoBody);
        httpPost.setEntity(entity);
        return addAuthorizationHeader(httpPost);
    }

    @Override
    public APIResponseBuilder<CProfilePhoto> buildResponseBuilder() {
        return responseBuilder;
    }
}
