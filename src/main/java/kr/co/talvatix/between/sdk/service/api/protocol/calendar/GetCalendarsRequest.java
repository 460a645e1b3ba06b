/*
 * Builds an authorized GET that fetches a user's calendars. The user id is the only input and
 * becomes the path prefix. The GET carries no body and goes through addAuthorizationHeader, and
 * its reply is decoded as a CBaseCollection of CCalendar. The class extends GetObjectRequest
 * rather than APIRequest directly.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.calendar;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.api.model.calendar.CCalendar;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.GetObjectRequest;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetCalendarsRequest extends GetObjectRequest<CBaseCollection<CCalendar>> {

    /**
     * Erasure keeps a class literal from naming CCalendar as the element type. The builder is
     * therefore made from a Jackson parametric type for a CBaseCollection of CCalendar, once for
     * all instances.
     */
    private static final APIResponseBuilder<CBaseCollection<CCalendar>> responseBuilder = APIResponseBuilder
                                                                                                       .forJavaType(Jackson
                                                                                                               .parametricType(CBaseCollection.class,
                                                                                                                       new Class[]{CCalendar.class}));
    private String                                                      userId;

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
        // User id u1 gives /u1/calendars; a null id becomes the segment null.
        uriBuilder.setPath(String.format("/%s/calendars", userId));

        HttpGet httpGet = new HttpGet(uriBuilder.build());
        return addAuthorizationHeader(httpGet);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public APIResponseBuilder<CBaseCollection<CCalendar>> buildResponseBuilder() {
        return responseBuilder;
    }

}
