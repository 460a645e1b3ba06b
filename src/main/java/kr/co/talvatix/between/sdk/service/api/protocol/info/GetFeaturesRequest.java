/*
 * Builds an authenticated GET with no parameters to "/info/features" and reads the reply as a
 * collection of CFeature items.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.info;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.api.model.info.CFeature;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetFeaturesRequest extends APIRequest<CBaseCollection<CFeature>> {

    /**
     * The reply type CBaseCollection<CFeature> is built with Jackson.constructParametricType,
     * because a class literal cannot carry the element type. The result is built once and shared
     * by all instances.
     */
    private static final APIResponseBuilder<CBaseCollection<CFeature>> responseBuilder = APIResponseBuilder.forJavaType(
                                                                                          Jackson.constructParametricType(CBaseCollection.class, CFeature.class));

    public GetFeaturesRequest() {
    }

    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }

    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient httpClient) throws URISyntaxException, UnsupportedEncodingException {
        // The base URI comes from the client on every call, and only its path is set here.
        URIBuilder uriBuilder = new URIBuilder(httpClient.getUri());
        {
            uriBuilder.setPath(String.format("/info/features"));
        }

        // addAuthorizationHeader is applied last, to the finished HttpGet, and its result is what
        // the caller receives.
        return addAuthorizationHeader(new HttpGet(uriBuilder.build()));
    }

    @Override
    public APIResponseBuilder<CBaseCollection<CFeature>> buildResponseBuilder() {
        return responseBuilder;
    }

}
