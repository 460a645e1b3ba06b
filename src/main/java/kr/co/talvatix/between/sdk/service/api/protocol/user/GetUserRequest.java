/*
 * Builds an authenticated GET for a single user and parses the reply as a CUser. It extends
 * GetObjectRequest rather than APIRequest directly. It still supplies its own request and response
 * builder in the same way as the other requests here.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.user;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.api.model.user.CUser;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.GetObjectRequest;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetUserRequest extends GetObjectRequest<CUser> {

    private static final APIResponseBuilder<CUser> responseBuilder = APIResponseBuilder.forClass(CUser.class);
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
        // The user id is the whole path: "u1" gives /u1, the same shape GetChatRoomRequest uses
        // for room ids.
        uriBuilder.setPath(String.format("/%s", userId));
        return addAuthorizationHeader(new HttpGet(uriBuilder.build()));
    }

    @Override
    public APIResponseBuilder<CUser> buildResponseBuilder() {
        return responseBuilder;
    }
}
