/*
 * Builds an authenticated GET for a user's threads and parses the reply as a CBaseCollection of
 * CThread. Because the reply type is generic, the response builder is created from a full
 * parameterized type rather than from a plain class. That builder is made once and shared by every
 * instance.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.user;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.between.sdk.service.message.model.CThread;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetThreadsRequest extends APIRequest<CBaseCollection<CThread>> {

    /**
     * A class literal such as CBaseCollection.class cannot carry its CThread argument, because
     * Java erases it at runtime. The element type is therefore passed separately to build the full
     * type used for parsing.
     */
    private static final APIResponseBuilder<CBaseCollection<CThread>> responseBuilder = APIResponseBuilder.forJavaType(Jackson.parametricType(CBaseCollection.class, new Class[]{CThread.class}));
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
        // With user id "u1" the path is /u1/threads.
        uriBuilder.setPath(String.format("/%s/threads", userId));
        return addAuthorizationHeader(new HttpGet(uriBuilder.build()));
    }

    @Override
    public APIResponseBuilder<CBaseCollection<CThread>> buildResponseBuilder() {
        return responseBuilder;
    }
}
