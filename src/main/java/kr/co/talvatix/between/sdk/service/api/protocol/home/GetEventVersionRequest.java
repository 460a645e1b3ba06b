/*
 * Builds an authenticated GET to "/checkVersion" whose query string comes entirely from a
 * VersionParams object, and reads the reply as a CEventVersion.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.home;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.service.event.model.CEventVersion;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.GetObjectRequest;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetEventVersionRequest extends GetObjectRequest<CEventVersion> {
    private static final APIResponseBuilder<CEventVersion> responseBuilder = APIResponseBuilder.forClass(CEventVersion.class);

    /**
     * Must be set before createHttpRequest, which dereferences it without a null check.
     */
    private VersionParams                                       versionParams;

    public GetEventVersionRequest() {
    }

    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }

    public void setVersionParams(VersionParams versionParams) {
        this.versionParams = versionParams;
    }

    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient httpClient) throws URISyntaxException, UnsupportedEncodingException {

        // buildUrl takes the base URI as a string and returns the full URL. If building fails, it
        // returns that base string unchanged, so the GET then goes to the bare root without the
        // path or parameters.
        return addAuthorizationHeader(new HttpGet(versionParams.buildUrl(httpClient.getUri().toString(), "/checkVersion")));
    }

    @Override
    public APIResponseBuilder<CEventVersion> buildResponseBuilder() {
        return responseBuilder;
    }

}
