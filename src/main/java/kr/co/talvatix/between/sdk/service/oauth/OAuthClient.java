/*
 * Sends OAuth requests through the shared HTTP client base, starting at a fixed default base URI
 * and stamping the stored access token onto each request before executing it.
 */
package kr.co.talvatix.between.sdk.service.oauth;

import com.google.common.base.Strings;

import java.net.URI;

import kr.co.talvatix.between.sdk.BetweenClientException;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.service.oauth.model.COAuthResult;
import kr.co.talvatix.between.sdk.service.oauth.protocol.OAuthRequest;
import kr.co.talvatix.between.sdk.service.oauth.protocol.OAuthResponse;

import org.apache.http.client.HttpClient;

public class OAuthClient extends BetweenHttpClient {

    public static final URI DEFAULT_URI = URI.create("http://thirdparty-test.example");

    private String accessToken;

    public OAuthClient(HttpClient httpClient) {
        super(httpClient);
        setUri(DEFAULT_URI);
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public <Result extends COAuthResult> OAuthResponse<Result> execute(OAuthRequest<Result> request)
            throws BetweenClientException {
        // A null or empty token leaves any token already on the request in place; otherwise the
        // request object itself is changed, so the token stays on it after the call.
        if (!Strings.isNullOrEmpty(this.accessToken)) {
            request.setAuthorizationToken(accessToken);
        }
        return super.execute(request);
    }

}
