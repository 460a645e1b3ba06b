/*
 * Builds an authenticated GET that asks the server for notice version information, parsed into
 * CNoticeVersion. The URL comes from VersionParams, which receives the client's base URI as a
 * string plus the fixed suffix "/checkVersion", so setVersionParams must be called before
 * createHttpRequest.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.notice;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.api.model.notice.CNoticeVersion;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.home.VersionParams;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class CheckNoticeVersionRequest extends
        APIRequest<CNoticeVersion> {

    /**
     * One builder for the CNoticeVersion type, shared across all instances.
     */
    private static final APIResponseBuilder<CNoticeVersion> RESPONSE_BUILDER = APIResponseBuilder
            .forClass(CNoticeVersion.class);

    /**
     * 버전 정보
     */
    private VersionParams versionParams;

    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }

    public void setVersionParams(final VersionParams versionParams) {
        this.versionParams = versionParams;
    }

    @Override
    public HttpUriRequest createHttpRequest(final BetweenHttpClient client)
            throws URISyntaxException, UnsupportedEncodingException {
        // If versionParams was never set, this dereference throws NullPointerException before any
        // request exists. Everything past the base URI is left to buildUrl.
        final HttpUriRequest req = new HttpGet(
                versionParams.buildUrl(client.getUri().toString(), "/checkVersion"));
        return addAuthorizationHeader(req);
    }

    @Override
    public APIResponseBuilder<CNoticeVersion> buildResponseBuilder() {
        return RESPONSE_BUILDER;
    }
}
