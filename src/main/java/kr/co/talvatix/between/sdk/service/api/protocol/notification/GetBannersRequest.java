/*
 * Builds an authenticated GET for the banners belonging to one owner, expected back as a
 * CBaseCollection of CBanner. The owner id is the only input and forms the first path segment, so
 * setOwnerId must be called before createHttpRequest.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.notification;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.api.model.banner.CBanner;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetBannersRequest extends
        APIRequest<CBaseCollection<CBanner>> {
    /**
     * Uses parametricType because the element type CBanner is erased from the generic declaration
     * at runtime. Supplying it here lets the collection be read with CBanner elements.
     */
    private static final APIResponseBuilder<CBaseCollection<CBanner>> RESPONSE_BUILDER = APIResponseBuilder
            .forJavaType(Jackson.parametricType(CBaseCollection.class,
                    new Class[]{CBanner.class}));

    private String ownerId;

    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }

    public void setOwnerId(final String ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient client)
            throws URISyntaxException, UnsupportedEncodingException {
        URIBuilder uriBuilder = new URIBuilder(client.getUri());
        // For an owner id of "u1" the path is "/u1/banners". An unset id puts the literal "null"
        // in its place, because String.format renders a null argument that way.
        uriBuilder.setPath(String.format("/%s/banners", ownerId));
        HttpUriRequest req = new HttpGet(uriBuilder.build());
        return addAuthorizationHeader(req);
    }

    @Override
    public APIResponseBuilder<CBaseCollection<CBanner>> buildResponseBuilder() {
        return RESPONSE_BUILDER;
    }
}
