/*
 * Builds the authenticated POST that sends one photo within an upload transaction opened by
 * BeginUploadPhotoRequest. The chat id fills the path, the transaction and date go in the query
 * string, and the image goes in a multipart body. The reply, UploadPhotoResult, carries an upload
 * token that EndUploadPhotoRequest later takes in its token list.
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
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ContentBody;

public class UploadPhotoRequest extends APIRequest<UploadPhotoResult> {

    private static final APIResponseBuilder<UploadPhotoResult> RESPONSE_BUILDER = APIResponseBuilder
            .forClass(UploadPhotoResult.class);

    private String chatId;

    private String transaction;

    /**
     * Held as a String and passed unchanged to addParameter as the date query parameter. No
     * parsing or formatting happens here.
     */
    private String date;

    private ContentBody photoBody;


    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }

    public void setChatId(final String chatId) {
        this.chatId = chatId;
    }

    public void setTransaction(final String transaction) {
        this.transaction = transaction;
    }

    public void setDate(final String date) {
        this.date = date;
    }

    public void setPhotoBody(final ContentBody photoBody) {
        this.photoBody = photoBody;
    }

    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient client)
            throws URISyntaxException, UnsupportedEncodingException {
        URIBuilder uriBuilder = new URIBuilder(client.getUri());
        uriBuilder.setPath(String.format("/%s/photos/upload", chatId));
        // These two parameters go through URIBuilder.addParameter directly, unlike the paging
        // parameters in other requests, which use URIBuilderHelper.
        uriBuilder.addParameter("transaction", transaction);
        uriBuilder.addParameter("date", date);
        HttpPost post = new HttpPost(uriBuilder.build());
        MultipartEntity multipartEntity = new MultipartEntity();
        // The whole request body is this single part named "photo_body". Its content type and
        // filename come from the ContentBody the caller supplied.
        multipartEntity.addPart("photo_body", photoBody);
        post.setEntity(multipartEntity);
        return addAuthorizationHeader(post);
    }

    @Override
    public APIResponseBuilder<UploadPhotoResult> buildResponseBuilder() {
        return RESPONSE_BUILDER;
    }
}
