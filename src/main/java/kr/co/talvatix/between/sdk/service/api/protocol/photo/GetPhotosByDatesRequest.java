/*
 * Builds an authenticated GET for a user's photos under the byDates path, with optional next_token
 * and limit query parameters, and reads the reply as a CSortedPhotoResult. It extends
 * GetObjectRequest rather than APIRequest. createHttpRequest fills the path from userId, adds both
 * parameters, and then passes the HttpGet to addAuthorizationHeader.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.photo;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.photo.CSortedPhotoResult;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.GetObjectRequest;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.http.client.utils.URIBuilderHelper;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetPhotosByDatesRequest extends GetObjectRequest<CSortedPhotoResult> {

    /**
     * One builder, shared by all instances.
     */
    private static final APIResponseBuilder<CSortedPhotoResult> responseBuilder = APIResponseBuilder
            .forClass(CSortedPhotoResult.class);

    private String userId;
    // GET 파라미터
    private String nextToken;
    private String limit;

    public GetPhotosByDatesRequest() {
        super();
    }

    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    /**
     * limit is held as a String and goes into the query as given, with no numeric check.
     */
    public void setLimit(String limit) {
        this.limit = limit;
    }

    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient client)
            throws URISyntaxException, UnsupportedEncodingException {
        URIBuilder uriBuilder = new URIBuilder(client.getUri());
        // userId "u1" gives "/u1/photos/byDates"; setUserId must be called before this.
        uriBuilder.setPath(String.format("/%s/photos/byDates",
                this.userId));

        URIBuilderHelper.addParameter(uriBuilder, "next_token", nextToken);
        URIBuilderHelper.addParameter(uriBuilder, "limit", limit);

        HttpGet get = new HttpGet(uriBuilder.build());
        return addAuthorizationHeader(get);
    }

    @Override
    public APIResponseBuilder<CSortedPhotoResult> buildResponseBuilder() {
        return responseBuilder;
    }

}
