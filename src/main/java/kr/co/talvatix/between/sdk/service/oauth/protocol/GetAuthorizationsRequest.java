/*
 * Builds a GET for the authorizations of one user and parses the reply into
 * CGetAuthorizationsResult through one shared response builder.
 */
package kr.co.talvatix.between.sdk.service.oauth.protocol;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.oauth.model.CGetAuthorizationsResult;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetAuthorizationsRequest extends OAuthRequest<CGetAuthorizationsResult> {

    /**
     * Created once for the class and shared by every instance, since the builder holds only the
     * result type.
     */
    private static final OAuthResponseBuilder<CGetAuthorizationsResult> RESPONSE_BUILDER = OAuthResponseBuilder
            .create(CGetAuthorizationsResult.class);

    private String userId;

    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Only the language is taken here; setUserId must be called before createHttpRequest, because
     * the id forms part of the path.
     */
    public GetAuthorizationsRequest(String acceptLanguage) {
        setAcceptLanguage(acceptLanguage);
    }

    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {
        URIBuilder builder = new URIBuilder(client.getUri());
        // The id is joined in as it stands, so an id of u1 gives the path /u1/authorizations on
        // the client's base URI.
        builder.setPath("/" + this.userId + "/authorizations");
        return applyAcceptLanguageHeader(applyAuthorizationHeader(new HttpGet(builder.build())));
    }

    @Override
    public OAuthResponseBuilder<CGetAuthorizationsResult> buildResponseBuilder() {
        return RESPONSE_BUILDER;
    }
}
