/*
 * Builds an authenticated GET that reads a user's preference and parses it as a CUserPreference,
 * the same type the edit-preference request returns. The user id set before the call fills the
 * path. The response builder is one static instance.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.user;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.api.model.user.CUserPreference;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetUserPreferenceRequest extends APIRequest<CUserPreference> {

    private static final APIResponseBuilder<CUserPreference> responseBuilder = APIResponseBuilder.forClass(CUserPreference.class);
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
        // With user id "u1" the path is /u1/preference; the edit request posts to this same path
        // with /edit added.
        uriBuilder.setPath(String.format("/%s/preference", userId));
        return addAuthorizationHeader(new HttpGet(uriBuilder.build()));
    }

    @Override
    public APIResponseBuilder<CUserPreference> buildResponseBuilder() {
        return responseBuilder;
    }
}
