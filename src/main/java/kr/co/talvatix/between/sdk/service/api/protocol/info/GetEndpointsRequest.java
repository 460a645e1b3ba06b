/*
 * Builds an authenticated GET with no query parameters to "/info/endpoints" and reads the reply as
 * a CEndpoints. The request has no fields of its own, so each call to createHttpRequest yields the
 * same request apart from the client's current base URI.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.info;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.api.model.info.CEndpoints;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetEndpointsRequest extends APIRequest<CEndpoints> {

    private static final APIResponseBuilder<CEndpoints> responseBuilder = APIResponseBuilder.forClass(CEndpoints.class);

    public GetEndpointsRequest() {
    }

    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }

    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient httpClient) throws URISyntaxException, UnsupportedEncodingException {
        // The base URI is taken from the client on each call, so a change to the client's URI
        // shows up in the next request built.
        URIBuilder uriBuilder = new URIBuilder(httpClient.getUri());
        {
            uriBuilder.setPath(String.format("/info/endpoints"));
        }

        return addAuthorizationHeader(new HttpGet(uriBuilder.build()));
    }

    @Override
    public APIResponseBuilder<CEndpoints> buildResponseBuilder() {
        return responseBuilder;
    }

}
