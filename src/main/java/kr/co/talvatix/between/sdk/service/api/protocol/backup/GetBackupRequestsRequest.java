/*
 * Builds an authorized GET that lists a user's backup requests, on the same
 * /{userId}/backupRequests path the create request posts to. The user id is the only input. The
 * GET has no body and goes through addAuthorizationHeader. The reply is decoded as a
 * CBaseCollection of CBackupRequest.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.backup;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.api.model.backup.CBackupRequest;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetBackupRequestsRequest extends APIRequest<CBaseCollection<CBackupRequest>> {

    /**
     * Generic erasure keeps a class literal from carrying the element type. The builder is
     * therefore made from a Jackson parametric type that pairs CBaseCollection with
     * CBackupRequest, built once and shared as a static.
     */
    private static final APIResponseBuilder<CBaseCollection<CBackupRequest>> responseBuilder = APIResponseBuilder
                                                                                                       .forJavaType(Jackson
                                                                                                               .parametricType(CBaseCollection.class,
                                                                                                                       new Class[]{CBackupRequest.class}));
    private String                                                           userId;

    /**
     * {@inheritDoc}
     */
    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {

        URIBuilder uriBuilder = new URIBuilder(client.getUri());
        // User id u1 gives /u1/backupRequests; a null id becomes the segment null.
        uriBuilder.setPath(String.format("/%s/backupRequests", userId));

        HttpGet httpGet = new HttpGet(uriBuilder.build());
        return addAuthorizationHeader(httpGet);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public APIResponseBuilder<CBaseCollection<CBackupRequest>> buildResponseBuilder() {
        return responseBuilder;
    }

}
