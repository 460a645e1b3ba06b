/*
 * Builds an authenticated POST that sends a new date for one photo and reads the reply as a
 * CPhoto. createHttpRequest takes the client's base URI, sets the path from photoId, puts the date
 * into a URL-encoded form body, and hands the finished HttpPost to addAuthorizationHeader.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.photo;

import com.google.common.base.Charsets;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.photo.CPhoto;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class EditPhotoRequest extends APIRequest<CPhoto> {

    /**
     * One instance is shared across all requests; APIResponseBuilder.forClass maps the reply body
     * to CPhoto.
     */
    private static final APIResponseBuilder<CPhoto> responseBuilder = APIResponseBuilder.forClass(CPhoto.class);

    private String photoId;
    private String date;

    public EditPhotoRequest() {
        super();
    }

    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient client)
            throws URISyntaxException, UnsupportedEncodingException {
        URIBuilder uriBuilder = new URIBuilder(client.getUri());
        // Call setPhotoId first: "p9" gives "/p9/edit", and an unset id is formatted as
        // "/null/edit".
        uriBuilder.setPath(String.format("/%s/edit", this.photoId));
        HttpPost httpPost = new HttpPost(uriBuilder.build());

        // create parameters
        List<NameValuePair> params = new ArrayList<NameValuePair>(2);
        // The date goes into the form exactly as the caller set it, with no formatting or null
        // check here.
        params.add(new BasicNameValuePair("date", this.date));
        // The body uses the charset named by Charsets.UTF_8; the server has to decode with the same
        // one.
        httpPost.setEntity(new UrlEncodedFormEntity(params, Charsets.UTF_8
                .name()));

        // Called last, so the header is added to a request whose URI and body are already
        // complete.
        return addAuthorizationHeader(httpPost);
    }

    @Override
    public APIResponseBuilder<CPhoto> buildResponseBuilder() {
        return responseBuilder;
    }

}
