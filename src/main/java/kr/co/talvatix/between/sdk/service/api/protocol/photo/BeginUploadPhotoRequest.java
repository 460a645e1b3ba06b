/*
 * Builds the authenticated POST that opens a photo upload for one chat, sent to
 * "/{chatId}/photos/beginUpload" with no body. The reply is read into BeginUploadPhotoResult.
 * UploadPhotoRequest and EndUploadPhotoRequest both take its transaction string as input, so this
 * request comes first in that sequence.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.photo;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;

public class BeginUploadPhotoRequest extends APIRequest<BeginUploadPhotoResult> {

    /**
     * Shared by every instance, since it depends only on the result class.
     */
    private static final APIResponseBuilder<BeginUploadPhotoResult> RESPONSE_BUILDER = APIResponseBuilder
            .forClass(BeginUploadPhotoResult.class);

    private String chatId;

    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }

    public void setChatId(final String chatId) {
        this.chatId = chatId;
    }

    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient client)
            throws URISyntaxException, UnsupportedEncodingException {
        URIBuilder uriBuilder = new URIBuilder(client.getUri());
        uriBuilder.setPath(String.format("/%s/photos/beginUpload", chatId));
        // Only the chat id in the path carries data, and the POST is sent without an entity.
        HttpUriRequest req = new HttpPost(uriBuilder.build());
        return addAuthorizationHeader(req);
    }

    @Override
    public APIResponseBuilder<BeginUploadPhotoResult> buildResponseBuilder() {
        return RESPONSE_BUILDER;
    }
}
