/*
 * Builds the POST that asks the server to extend an access token, with the token sent as a form
 * field in the body. The caller stores the token through setAuthorization. createHttpRequest then
 * points the endpoint path at the client's base URI and encodes the token into the body. Replies
 * are decoded by one response builder shared across all instances.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.authentication;

import com.google.common.base.Charsets;
import com.google.common.base.Strings;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class ExtendAccessTokenRequest extends APIRequest<ExtendAccessTokenResult> {

    /**
     * Static and final, so every instance decodes replies into ExtendAccessTokenResult through
     * this one builder. getResponseBuilder and buildResponseBuilder both return it.
     */
    private static final APIResponseBuilder<ExtendAccessTokenResult> responseBuilder = APIResponseBuilder.forClass(ExtendAccessTokenResult.class);

    private String                                                   accessToken;

    /**
     * {@inheritDoc}
     */
    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }

    /**
     * Keeps the token for the form body; nothing here puts it in a header. It must be called
     * before createHttpRequest, which reads the field at that moment.
     */
    @Override
    public void setAuthorization(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {

        URIBuilder uriBuilder = new URIBuilder(client.getUri());
        uriBuilder.setPath("/authentication/extendAccessToken");

        HttpPost httpPost = new HttpPost(uriBuilder.build());

        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();

        // A null or empty token leaves the list empty, so the POST goes out with an empty form
        // body. A token of abc yields the body access_token=abc.
        if (!Strings.isNullOrEmpty(accessToken)) {
            params.add(new BasicNameValuePair("access_token", accessToken));
        }
        httpPost.setEntity(new UrlEncodedFormEntity(params, Charsets.UTF_8.name()));

        return httpPost;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public APIResponseBuilder<ExtendAccessTokenResult> buildResponseBuilder() {
        return responseBuilder;
    }

}
