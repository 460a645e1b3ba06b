/*
 * Builds the POST that asks the server to reissue an access token, sending the current token as
 * the access_token form field. setAuthorization stores the token and createHttpRequest builds the
 * body from it. Replies are decoded as GetAccessTokenV2Result, the same shape the login request
 * returns.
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

public class ReissueAccessTokenRequest extends APIRequest<GetAccessTokenV2Result> {

    /**
     * Decodes into GetAccessTokenV2Result, not a reissue-specific type. Because it is static,
     * every instance shares it.
     */
    private static final APIResponseBuilder<GetAccessTokenV2Result> responseBuilder = APIResponseBuilder.forClass(GetAccessTokenV2Result.class);

    private String                                                  accessToken;

    /**
     * {@inheritDoc}
     */
    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }

    /**
     * Stores the token for the body only; nothing here sends it in a header. It must be set before
     * createHttpRequest runs.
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
        uriBuilder.setPath("/authentication/reissueAccessToken");

        HttpPost httpPost = new HttpPost(uriBuilder.build());

        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();

        // A null or empty token means an empty form body; a token of xyz gives access_token=xyz.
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
    public APIResponseBuilder<GetAccessTokenV2Result> buildResponseBuilder() {
        return responseBuilder;
    }

}
