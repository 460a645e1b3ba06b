/*
 * Builds an authenticated GET with no parameters to "/info/region" and reads the reply as a
 * CCountryCode. It holds no state beyond the shared static response builder, so one instance can
 * build requests repeatedly.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.info;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.api.model.info.CCountryCode;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetCountryCodeRequest extends APIRequest<CCountryCode> {

    /**
     * Static, so all instances share one builder, and both getResponseBuilder and
     * buildResponseBuilder return it.
     */
    private static final APIResponseBuilder<CCountryCode> responseBuilder = APIResponseBuilder.forClass(CCountryCode.class);

    public GetCountryCodeRequest() {
    }

    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }

    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient httpClient) throws URISyntaxException, UnsupportedEncodingException {
        // Scheme, host and port come from the client's base URI, which is read again on every
        // call.
        URIBuilder uriBuilder = new URIBuilder(httpClient.getUri());
        {
            uriBuilder.setPath(String.format("/info/region"));
        }

        return addAuthorizationHeader(new HttpGet(uriBuilder.build()));
    }

    @Override
    public APIResponseBuilder<CCountryCode> buildResponseBuilder() {
        return responseBuilder;
    }

}
