/*
 * Builds an authorized POST that edits an existing event, addressed by the event's own id.
 * createHttpRequest reads every field it sends from the one CEvent set by the caller. It rejects
 * events that carry an anniversary, and it picks which fields to send by whether the event is
 * recurrent. The request goes through addAuthorizationHeader and the reply is decoded as
 * CEventWithRevision.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.calendar;

import com.google.common.base.Charsets;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.between.api.model.calendar.CAlert;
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

public class EditEventRequest extends APIRequest<CEventWithRevision> {

    private static final APIResponseBuilder<CEventWithRevision> responseBuilder = APIResponseBuilder.forClass(CEventWithRevision.class);

    /**
     * Must be set before createHttpRequest, which dereferences it at once for its id. A null event
     * therefore fails with a NullPointerException.
     */
    private CEvent                                              event;

    /**
     * {@inheritDoc}
     */
    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }

    public void setEvent(CEvent event) {
        this.event = event;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException, IllegalArgumentException {

        URIBuilder uriBuilder = new URIBuilder(client.getUri());
        // Event id e1 gives /e1/edit. Unlike the create request, the path holds no calendar id.
        uriBuilder.setPath(String.format("/%s/edit", event.getId()));

        HttpPost httpPost = new HttpPost(uriBuilder.build());

        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>(10);

        // This check runs before any field goes into the list. An anniversary event fails with
        // IllegalArgumentException and no request is returned.
        if (event.getAnniversary() != null) {
            throw new IllegalArgumentException("event has anniversary, it should be edit with EditAnniversaryReqeust.");
        }
        
        // These four fields are added for every event, whatever its recurrence. The event type is
        // sent as its toString text.
        params.add(new BasicNameValuePair("event_type", event.getEventType().toString()));
        params.add(new BasicNameValuePair("title", event.getTitle()));
        params.add(new BasicNameValuePair("location", event.getLocation()));
        params.add(new BasicNameValuePair("note", event.getNote()));

        // Only a non-recurrent event sends its timing fields: the all-day flag, start and end
        // datetimes, timezone, and start and end dates.
        if (!event.getRecurrent()) {
            params.add(new BasicNameValuePair("all_day", String.valueOf(event.getAllDay())));
            params.add(new BasicNameValuePair("start_datetime", event.getStartDatetime()));
            params.add(new BasicNameValuePair("end_datetime", event.getEndDatetime()));
            params.add(new BasicNameValuePair("timezone", event.getTimezone()));
            params.add(new BasicNameValuePair("start_date", event.getStartDate()));
            params.add(new BasicNameValuePair("end_date", event.getEndDate()));
        }

        // A recurrent event sends only its interval type, and only when one is set; its dates are
        // not sent at all.
        if (event.getRecurrent() && event.getRecurrentIntervalType() != null) {
            params.add(new BasicNameValuePair("recurrent_interval_type", event.getRecurrentIntervalType().toString()));
        }

        // recurrent_until_date is always sent, as an empty string when the value is null. A
        // recurrent event with an interval type, no until date and no alert produces six fields:
        // event_type, title, location, note, recurrent_interval_type, and recurrent_until_date
        // with an empty value.
        String recurrentUntilDate = event.getRecurrentUntilDate() != null ? event.getRecurrentUntilDate() : "";
        params.add(new BasicNameValuePair("recurrent_until_date", recurrentUntilDate));

        // The alert is added as its ParamUtils.toJson text only when present.
        if (event.getAlert() != null) {
            params.add(new BasicNameValuePair("alert", ParamUtils.toJson(event.getAlert(), CAlert.class)));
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
