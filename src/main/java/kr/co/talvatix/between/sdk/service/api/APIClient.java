/*
 * Sends API requests to the fixed base URI and adds a stored access token to each one. The
 * constructor passes the Apache HttpClient to BetweenHttpClient and sets baseUri. Every execute
 * reads the token field that setAccessToken sets, so the token must be set before any request that
 * needs it.
 */
package kr.co.talvatix.between.sdk.service.api;

import com.google.common.base.Strings;

import java.net.URI;

import kr.co.talvatix.between.sdk.BetweenClientException;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;

import org.apache.http.client.HttpClient;

public class APIClient extends BetweenHttpClient {
    
    public final static URI baseUri = URI.create("https://api.example");
    
    private String          accessToken;
    
    public APIClient(org.apache.http.client.HttpClient httpClient) {
        super(httpClient);
        
        setUri(baseUri);
    }
    
    
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
    
    /**
     * When the token is null or empty, setAuthorization is never called and the request goes out
     * without it.
     */
    public <Result> APIResponse<Result> execute(APIRequest<Result> request) throws BetweenClientException {
        
        if(!Strings.isNullOrEmpty(accessToken)) {
            request.setAuthorization(accessToken);
        }
        return super.execute(request);
    }
    
}
