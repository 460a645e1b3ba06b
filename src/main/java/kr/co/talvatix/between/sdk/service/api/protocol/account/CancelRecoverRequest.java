/*
 * Builds a POST with no body that cancels a user's recover request, placing the user id in the
 * path and decoding the reply as a CValue<Boolean>.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.account;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.CValue;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;

public class CancelRecoverRequest extends APIRequest<CValue<Boolean>>{

    /**
     * One builder is shared by all instances; it keeps only the target type, set once when the
     * class loads.
     */
    private static final APIResponseBuilder<CValue<Boolean>> RESPONSE_BUILDER =
            APIResponseBuilder.forJavaType(Jackson.constructParametricType(CValue.class, Boolean.class));

    private String userId;



    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient httpClient) throws URISyntaxException, UnsupportedEncodingException {

        URIBuilder uriBuilder = new URIBuilder(httpClient.getUri());
        // userId 42 gives /42/cancelRecoverRequest; the id is read only here, so it must be set
        // before the request is built.
        uriBuilder.setPath(String.format("/%s/cancelRecoverRequest", userId));

        HttpPost httpPost = new HttpPost(uriBuilder.build());
        // The authorization header is added only if setAuthorization was given a non-empty value.
        return addAuthorizationHeader(httpPost);

    }

    @Override
    public APIResponseBuilder<CValue<Boolean>> buildResponseBuilder() {
        return RESPONSE_BUILDER;
    }
}
