/*
 * Builds an authorized GET that fetches a calendar's events, either for a range or for the next
 * page of an earlier result. The caller sets the calendar id and then a range, a next token, or
 * both. createHttpRequest sends at most one of them as a query parameter, and the reply is decoded
 * as CEventRangeResult.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.calendar;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.api.model.calendar.CEventRange;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.calendar.CEventRangeResult;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.GetObjectRequest;
import kr.co.talvatix.between.sdk.utils.ParamUtils;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetEventWithRangeRequest extends GetObjectRequest<CEventRangeResult> {

    /**
     * One static decoder for CEventRangeResult, shared by the first request and every follow-up
     * page.
     */
    private static final APIResponseBuilder<CEventRangeResult> responseBuilder = APIResponseBuilder.forClass(CEventRangeResult.class);

    private String                                            calendarId;
    private CEventRange                                       range;
    /**
     * Paging token from a prior result; when set, it is used instead of the range.
     */
    private String                                            nextToken;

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

    public void setRange(CEventRange range) {
        this.range = range;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {

        URIBuilder uriBuilder = new URIBuilder(client.getUri());
        // Calendar id c1 gives /c1/events/range; a null id becomes the segment null.
        uriBuilder.setPath(String.format("/%s/events/range", calendarId));

        // a next token takes precedence over the range
        if (nextToken != null) {
            // With next token t1 and a range both set, the query is next_token=t1 and the range is
            // not sent. The token is passed as given.
            uriBuilder.addParameter("next_token", new String(nextToken));
        } else if (range != null) {
            // The range is sent as its ParamUtils.toJson text in the query string. When neither a
            // token nor a range is set, the GET has no query at all.
            uriBuilder.addParameter("range", ParamUtils.toJson(range, CEventRange.class));
        }

        HttpGet httpGet = new HttpGet(uriBuilder.build());
        return addAuthorizationHeader(httpGet);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public APIResponseBuilder<CEventRangeResult> buildResponseBuilder() {
        return responseBuilder;
    }

}
