/*
 * Builds an authorized POST that adds an event to a calendar. The calendar id set by the caller
 * becomes the path prefix. The event, if set, is sent as one form field holding its
 * ParamUtils.toJson text. addAuthorizationHeader finishes the request, and the reply is decoded as
 * CEventWithRevision rather than as a plain CEvent.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.calendar;

import com.google.common.base.Charsets;
import com.google.common.collect.Lists;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.List;

import kr.co.talvatix.between.api.model.calendar.CEvent;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.calendar.CEventWithRevision;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.between.sdk.utils.ParamUtils;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class CreateEventRequest extends APIRequest<CEventWithRevision> {

    /**
     * Static builder for CEventWithRevision, the same reply type EditEventRequest uses.
     */
    private static final APIResponseBuilder<CEventWithRevision> responseBuilder = APIResponseBuilder.forClass(CEventWithRevision.class);

    private String                                              calendarId;
    private CEvent                                              event;

    /**
     * {@inheritDoc}
     */
    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }

    public void setEvent(CEvent event) {
        this.event = event;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {

        URIBuilder uriBuilder = new URIBuilder(client.getUri());
        // Calendar id c1 gives /c1/events; a null id becomes the segment null.
        uriBuilder.setPath(String.format("/%s/events", calendarId));

        HttpPost httpPost = new HttpPost(uriBuilder.build());

        // Capacity one, since the event field is the only one ever added.
        List<BasicNameValuePair> params = Lists.newArrayListWithCapacity(1);

        // A null event still sends the POST, with an empty form body.
        if (event != null) {
            params.add(new BasicNameValuePair("event", ParamUtils.toJson(event, CEvent.class)));
        }

        httpPost.setEntity(new UrlEncodedFormEntity(params, Charsets.UTF_8.name()));

        return addAuthorizationHeader(httpPost);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public APIResponseBuilder<CEventWithRevision> buildResponseBuilder() {
        return responseBuilder;
    }

}
