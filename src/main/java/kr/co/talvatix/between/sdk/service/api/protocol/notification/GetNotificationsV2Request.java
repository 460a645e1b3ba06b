/*
 * Builds an authenticated GET for a user's notifications from the "/{userId}/notifications/v2"
 * path, read into a CBaseCollection of CNotification. The user id forms the path. The fields
 * afterId, beforeId and limit become the after_id, before_id and limit query parameters, passed
 * through URIBuilderHelper in that order.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.notification;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.api.model.notification.CNotification;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.http.client.utils.URIBuilderHelper;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetNotificationsV2Request extends
        APIRequest<CBaseCollection<CNotification>> {
    /**
     * Jackson.parametricType supplies CNotification as the collection's element type, which the
     * erased generic declaration cannot carry at runtime.
     */
    private static final APIResponseBuilder<CBaseCollection<CNotification>> RESPONSE_BUILDER = APIResponseBuilder
            .forJavaType(Jackson.parametricType(CBaseCollection.class,
                    new Class[]{CNotification.class}));

    private String userId;

    private String afterId;

    private String beforeId;

    private Integer limit;

    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient client)
            throws URISyntaxException, UnsupportedEncodingException {
        URIBuilder uriBuilder = new URIBuilder(client.getUri());
        // For a userId of "u1" the path is "/u1/notifications/v2". setUserId must run first, or
        // the segment reads "null".
        uriBuilder.setPath(String.format("/%s/notifications/v2", userId));
        // The three paging fields are handed to URIBuilderHelper as they are held, so whether an
        // unset one appears in the query depends on that helper.
        URIBuilderHelper.addParameter(uriBuilder, "after_id", this.afterId);
        URIBuilderHelper.addParameter(uriBuilder, "before_id", this.beforeId);
        URIBuilderHelper.addParameter(uriBuilder, "limit", this.limit);
        HttpUriRequest req = new HttpGet(uriBuilder.build());
        return addAuthorizationHeader(req);
    }

    @Override
    public APIResponseBuilder<CBaseCollection<CNotification>> buildResponseBuilder() {
        return RESPONSE_BUILDER;
    }
}
