/*
 * Builds the POST that requests an access token from any mix of email, password, session and
 * external credential. Setters fill the four optional fields. createHttpRequest then turns each
 * one that is present into a UTF-8 form field, in the fixed order email, password, session,
 * externalCredential. The two object fields are serialized through ParamUtils.toJson. No
 * authorization header is added here; the credentials travel only in the body.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.authentication;

import com.google.common.base.Charsets;
import com.google.common.base.Strings;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.between.api.model.authentication.CExternalCredential;
import kr.co.talvatix.between.api.model.session.CSession;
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

public class GetAccessTokenV2Request extends APIRequest<GetAccessTokenV2Result> {

    /**
     * One static decoder for GetAccessTokenV2Result, shared by all instances. It is the same
     * result type that ReissueAccessTokenRequest decodes into.
     */
    private static final APIResponseBuilder<GetAccessTokenV2Result> responseBuilder             = APIResponseBuilder
                                                                                                       .forClass(GetAccessTokenV2Result.class);

    private String                                                  email;
    private String                                                  password;
    private CSession                                                session;
    private CExternalCredential                                     externalCredential;

    /**
     * {@inheritDoc}
     */
    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setExternalCredential(CExternalCredential externalCredential) {
        this.externalCredential = externalCredential;
    }

    public void setSession(CSession session) {
        this.session = session;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {

        URIBuilder uriBuilder = new URIBuilder(client.getUri());
        uriBuilder.setPath("/authentication/getAccessTokenV2");

        HttpPost httpPost = new HttpPost(uriBuilder.build());

        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();

        if (!Strings.isNullOrEmpty(email)) {
            params.add(new BasicNameValuePair("email", email));
        }
        if (!Strings.isNullOrEmpty(password)) {
            params.add(new BasicNameValuePair("password", password));
        }
        // Object fields are skipped only when null. Otherwise each is sent as its
        // ParamUtils.toJson text under its own field name.
        if (session != null) {
            params.add(new BasicNameValuePair("session", ParamUtils.toJson(session, CSession.class)));
        }
        if (externalCredential != null) {
            params.add(new BasicNameValuePair("externalCredential", ParamUtils.toJson(externalCredential, CExternalCredential.class)));
        }

        // When none of the four fields is set, the list is empty and the POST still goes out, with
        // an empty form body.
        httpPost.setEntity(new UrlEncodedFormEntity(params, Charsets.UTF_8.name()));

        return httpPost;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public APIResponseBuilder<GetAccessTokenV2Result> buildResponseBuilder() {
        return responseBuilder;
    }

}
