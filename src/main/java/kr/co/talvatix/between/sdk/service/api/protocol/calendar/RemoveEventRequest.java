/*
 * Builds an authorized DELETE for a single resource, addressed only by its id and sent with no
 * body. The reply is decoded as CEventRemoveResult.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.calendar;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.calendar.CEventRemoveResult;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpUriRequest;

public class RemoveEventRequest extends APIRequest<CEventRemoveResult> {

    private static final APIResponseBuilder<CEventRemoveResult> responseBuilder = APIResponseBuilder.forClass(CEventRemoveResult.class);

    /**
     * The whole path comes from this id, so it must be set before createHttpRequest.
     */
    private String                                              resourceId;

    /**
     * {@inheritDoc}
     */
    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {
        URIBuilder uriBuilder = new URIBuilder(client.getUri());
        // Id r1 gives /r1/, with a trailing slash and no calendar segment. A null id becomes
        // /null/.
        uriBuilder.setPath(String.format("/%s/", resourceId));

        HttpDelete delete = new HttpDelete(uriBuilder.build());

        // The DELETE is passed through the base class's addAuthorizationHeader, and that method's
        // return value is what the caller receives.
        return addAuthorizationHeader(delete);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public APIResponseBuilder<CEventRemoveResult> buildResponseBuilder() {
        return responseBuilder;
    }

}
