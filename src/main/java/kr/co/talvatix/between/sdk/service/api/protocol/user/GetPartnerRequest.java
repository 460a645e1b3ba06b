/*
 * Builds an authenticated GET that fetches the partner of a given user and parses the reply as a
 * CPartner. The user id set beforehand fills the single variable segment of the path. The
 * class-wide response builder is reused for every request.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.user;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.api.model.user.CPartner;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetPartnerRequest extends APIRequest<CPartner> {

    private static final APIResponseBuilder<CPartner> responseBuilder = APIResponseBuilder.forClass(CPartner.class);
    private String userId;

    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        // Returns the same shared builder that buildResponseBuilder gives, typed as the client's
        // response builder interface.
        return buildResponseBuilder();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {
        URIBuilder uriBuilder = new URIBuilder(client.getUri());
        // With user id "u1" the path is /u1/partner.
        uriBuilder.setPath(String.format("/%s/partner", userId));
        return addAuthorizationHeader(new HttpGet(uriBuilder.build()));
    }

    @Override
    public APIResponseBuilder<CPartner> buildResponseBuilder() {
        return responseBuilder;
    }
}
