/*
 * Builds an authenticated GET for the server status view at the fixed path "/notice/status", read
 * into CServerStatusView. It keeps no per-request state, so an instance needs no setup before
 * createHttpRequest.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.notice;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.api.model.notice.CServerStatusView;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetServerStatusViewRequest extends APIRequest<CServerStatusView> {

    /**
     * Shared by all instances, since the response type never changes.
     */
    private static final APIResponseBuilder<CServerStatusView> RESPONSE_BUILDER = APIResponseBuilder
            .forClass(CServerStatusView.class);

    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        // Returns the same static builder as buildResponseBuilder.
        return buildResponseBuilder();
    }

    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient client)
            throws URISyntaxException, UnsupportedEncodingException {
        URIBuilder uriBuilder = new URIBuilder(client.getUri());
        // String.format with no arguments and no format specifiers returns the literal unchanged,
        // so the path is always exactly "/notice/status".
        uriBuilder.setPath(String.format("/notice/status"));
        HttpUriRequest req = new HttpGet(uriBuilder.build());
        return addAuthorizationHeader(req);
    }

    @Override
    public APIResponseBuilder<CServerStatusView> buildResponseBuilder() {
        return RESPONSE_BUILDER;
    }
}
