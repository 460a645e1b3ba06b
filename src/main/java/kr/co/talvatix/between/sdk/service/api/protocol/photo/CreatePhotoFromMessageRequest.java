package kr.co.talvatix.between.sdk.service.api.protocol.photo;

import com.google.common.base.Charsets;
import com.google.common.base.Strings;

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

/**
 * Creates a photo for a user from a message, identified by the form field "reference".
 */
public class CreatePhotoFromMessageRequest extends APIRequest<CPhoto> {

    private static final APIResponseBuilder<CPhoto> responseBuilder = APIResponseBuilder.forClass(CPhoto.class);

    private String userId;
    private String reference;

    public CreatePhotoFromMessageRequest() {
        super();
    }

    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient client)
            throws URISyntaxException, UnsupportedEncodingException {
        URIBuilder uriBuilder = new URIBuilder(client.getUri());
        // A null userId becomes the literal path segment "null".
        uriBuilder.setPath(String.format("/%s/photos", this.userId));
        HttpPost httpPost = new HttpPost(uriBuilder.build());

        // create parameters
        List<NameValuePair> params = new ArrayList<NameValuePair>(1);
        // Strings.nullToEmpty is applied to reference before it goes into the form; the call keeps its name
        // as it stands.
        params.add(new BasicNameValuePair("reference", Strings.nullToEmpty(this.reference)));
        // The form body is URL-encoded in the charset named by Charsets.UTF_8, so the server must
        // decode with the same charset.
        httpPost.setEntity(new UrlEncodedFormEntity(params, Charsets.UTF_8
                .name()));

        // addAuthorizationHeader is called last so it sees the finished entity and URI.
        return addAuthorizationHeader(httpPost);
    }

    @Override
    public APIResponseBuilder<CPhoto> buildResponseBuilder() {
        return responseBuilder;
    }

}
