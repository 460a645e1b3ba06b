/*
 * Builds an authorized POST that creates a backup request for one user. The user id set by the
 * caller becomes the first path segment. The optional backup request object is serialized into a
 * single form field. The finished POST passes through the base class's addAuthorizationHeader
 * before it is returned, and the reply is decoded back into a CBackupRequest.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.backup;

import com.google.common.base.Charsets;
import com.google.common.collect.Lists;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.List;

import kr.co.talvatix.between.api.model.backup.CBackupRequest;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.between.sdk.utils.ParamUtils;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class CreateBackupRequestRequest extends APIRequest<CBackupRequest> {

    /**
     * The reply type is the same as the sent type, CBackupRequest, so one static builder serves
     * every instance.
     */
    private static final APIResponseBuilder<CBackupRequest> responseBuilder = APIResponseBuilder.forClass(CBackupRequest.class);

    private String                                          userId;
    private CBackupRequest                                  backupRequest;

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

    public void setBackupRequest(CBackupRequest backupRequest) {
        this.backupRequest = backupRequest;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {

        URIBuilder uriBuilder = new URIBuilder(client.getUri());
        // String.format turns user id u1 into /u1/backupRequests. A null id is formatted as the
        // text null, giving /null/backupRequests.
        uriBuilder.setPath(String.format("/%s/backupRequests", userId));

        HttpPost httpPost = new HttpPost(uriBuilder.build());

        // Capacity one, because backupRequest is the only field ever added.
        List<BasicNameValuePair> params = Lists.newArrayListWithCapacity(1);

        // Without a backup request, the POST is still sent, with an empty form body.
        if (backupRequest != null) {
            params.add(new BasicNameValuePair("backupRequest", ParamUtils.toJson(backupRequest, CBackupRequest.class)));
        }

        httpPost.setEntity(new UrlEncodedFormEntity(params, Charsets.UTF_8.name()));

        return addAuthorizationHeader(httpPost);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public APIResponseBuilder<CBackupRequest> buildResponseBuilder() {
        return responseBuilder;
    }

}
