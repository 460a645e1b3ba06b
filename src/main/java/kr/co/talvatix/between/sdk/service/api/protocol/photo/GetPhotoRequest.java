/*
 * Builds an authenticated GET for one photo, addressed by its id, with an optional detach_comment
 * query flag. The reply is read as a CPhoto through a single static response builder that every
 * instance reuses.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.photo;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.photo.CPhoto;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.http.client.utils.URIBuilderHelper;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetPhotoRequest extends APIRequest<CPhoto> {

    private static final APIResponseBuilder<CPhoto> responseBuilder = APIResponseBuilder.forClass(CPhoto.class);

    private String photoId;
    // GET 파라미터
    private Boolean detachComment;

    public GetPhotoRequest() {
        super();
    }

    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    /**
     * The flag is a Boolean rather than a boolean, so it stays null when the caller never sets it.
     * How a null value reaches the query depends on URIBuilderHelper.
     */
    public void setDetachComment(Boolean detachComment) {
        this.detachComment = detachComment;
    }

    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient client)
            throws URISyntaxException, UnsupportedEncodingException {
        URIBuilder uriBuilder = new URIBuilder(client.getUri());
        // Photo id "p9" yields the path "/p9"; an unset id yields "/null".
        uriBuilder.setPath(String.format("/%s",
                this.photoId));

        URIBuilderHelper.addParameter(uriBuilder, "detach_comment", detachComment);

        HttpGet get = new HttpGet(uriBuilder.build());
        // addAuthorizationHeader runs after the URI is final, so anything it adds goes on top of the built
        // query.
        return addAuthorizationHeader(get);
    }

    @Override
    public APIResponseBuilder<CPhoto> buildResponseBuilder() {
        return responseBuilder;
    }

}
