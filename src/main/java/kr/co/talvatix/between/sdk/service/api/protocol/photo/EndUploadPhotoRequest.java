/*
 * Builds the authenticated POST that closes a photo upload for one chat. It runs after
 * BeginUploadPhotoRequest has supplied a transaction and the UploadPhotoRequest calls have each
 * returned an upload token. The chat id goes into the path, the transaction and the list of tokens
 * travel as a URL-encoded form body, and the reply is a CValue wrapping a Boolean. All three
 * setters need to run before createHttpRequest.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.photo;

import com.google.common.base.Charsets;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.CValue;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.between.sdk.utils.ParamUtils;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class EndUploadPhotoRequest extends APIRequest<CValue<Boolean>> {

    /**
     * CValue<Boolean> is rebuilt with Jackson.parametricType because the Boolean type argument is
     * erased at runtime.
     */
    private static final APIResponseBuilder<CValue<Boolean>> RESPONSE_BUILDER = APIResponseBuilder
            .forJavaType(Jackson.parametricType(CValue.class,
                    new Class[]{Boolean.class}));

    private String chatId;

    private String transaction;

    /**
     * Keeps the caller's list by reference rather than copying it, so changes the caller makes
     * before createHttpRequest show up in the request.
     */
    private List<String> photoUploadTokens;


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

    public void setPhotoUploadTokens(final List<String> photoUploadTokens) {
        this.photoUploadTokens = photoUploadTokens;
    }

    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient client)
            throws URISyntaxException, UnsupportedEncodingException {
        URIBuilder uriBuilder = new URIBuilder(client.getUri());
        uriBuilder.setPath(String.format("/%s/photos/endUpload", chatId));
        HttpPost post = new HttpPost(uriBuilder.build());
        // Capacity 2 matches the two form fields added below.
        List<NameValuePair> params = new ArrayList<NameValuePair>(2);
        params.add(new BasicNameValuePair("transaction", transaction));
        // ParamUtils.toJsonList flattens the token list into one form value, so the server
        // receives a single photo_upload_tokens field rather than one field per token.
        params.add(new BasicNameValuePair("photo_upload_tokens", ParamUtils
                .toJsonList(photoUploadTokens, String.class)));
        // The form body is URL-encoded with the charset taken from Charsets.UTF_8, so the server must
        // decode with the same one.
        post.setEntity(new UrlEncodedFormEntity(params, Charsets.UTF_8.name()));
        return addAuthorizationHeader(post);
    }

    @Override
    public APIResponseBuilder<CValue<Boolean>> buildResponseBuilder() {
        return RESPONSE_BUILDER;
    }
}
