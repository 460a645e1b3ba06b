/*
 * Builds an authenticated DELETE that removes a user's profile photo. The reply is parsed as a
 * CValue wrapping a Boolean. For that reason the response builder is made from a parameterized
 * type, built once for the class.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.user;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.CValue;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpUriRequest;

public class RemoveUserProfilePhotoRequest extends APIRequest<CValue<Boolean>> {

    /**
     * The Boolean argument of CValue is erased at runtime, so it is passed explicitly to form the
     * full type CValue<Boolean> used for parsing.
     */
    private static final APIResponseBuilder<CValue<Boolean>> responseBuilder = APIResponseBuilder
            .forJavaType(Jackson.parametricType(CValue.class, new Class[]{Boolean.class}));
    private String userId;

    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {
        URIBuilder uriBuilder = new URIBuilder(client.getUri());
        uriBuilder.setPath(String.format("/%s/profilePhoto", userId));
        // No body is sent; the user id alone picks the photo, giving /u1/profilePhoto for user id
        // "u1".
        return addAuthorizationHeader(new HttpDelete(uriBuilder.build()));
    }

    @Override
    public APIResponseBuilder<CValue<Boolean>> buildResponseBuilder() {
        return responseBuilder;
    }
}
