/*
 * Builds an authenticated DELETE for a single banner identified by bannerId and expects a CValue
 * wrapping a Boolean in reply. setBannerId must run before createHttpRequest, because the id is
 * the whole request path.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.notification;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.CValue;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpUriRequest;

public class DeleteBannerRequest extends
        APIRequest<CValue<Boolean>> {

    /**
     * The generic type CValue<Boolean> is erased at runtime, so it is rebuilt with
     * Jackson.parametricType, which passes Boolean as the single type argument so the response is
     * read into the right shape.
     */
    private static final APIResponseBuilder<CValue<Boolean>> RESPONSE_BUILDER = APIResponseBuilder
            .forJavaType(Jackson.parametricType(CValue.class,
                    new Class[]{Boolean.class}));

    private String bannerId;

    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }

    public void setBannerId(final String bannerId) {
        this.bannerId = bannerId;
    }

    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient client)
            throws URISyntaxException, UnsupportedEncodingException {
        URIBuilder uriBuilder = new URIBuilder(client.getUri());
        // The path is the id alone. An id of "b1" gives "/b1", and an unset id gives "/null".
        uriBuilder.setPath(String.format("/%s", bannerId));
        HttpUriRequest req = new HttpDelete(uriBuilder.build());
        return addAuthorizationHeader(req);
    }

    @Override
    public APIResponseBuilder<CValue<Boolean>> buildResponseBuilder() {
        return RESPONSE_BUILDER;
    }
}
