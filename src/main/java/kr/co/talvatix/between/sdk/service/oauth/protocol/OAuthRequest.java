/*
 * Base for OAuth requests that holds an optional authorization token and accept language; a
 * subclass such as GetAuthorizationsRequest builds the HTTP request, passes it through the two
 * apply methods to add those headers, and supplies its parser through buildResponseBuilder.
 */
package kr.co.talvatix.between.sdk.service.oauth.protocol;

import com.google.common.base.Strings;

import kr.co.talvatix.between.sdk.client.http.AbstractBetweenHttpRequest;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.oauth.model.COAuthResult;

import org.apache.http.client.methods.HttpUriRequest;

public abstract class OAuthRequest<Result extends COAuthResult> extends AbstractBetweenHttpRequest<Result, OAuthResponse<Result>> {
    private String authorizationToken;
    private String acceptLanguage;

    public abstract OAuthResponseBuilder<Result> buildResponseBuilder();

    public void setAuthorizationToken(String authorizationToken) {
        this.authorizationToken = authorizationToken;
    }

    public void setAcceptLanguage(String acceptLanguage) {
        this.acceptLanguage = acceptLanguage;
    }

    protected HttpUriRequest applyAuthorizationHeader(HttpUriRequest request) {
        // A null or empty value adds no header; addHeader appends rather than replaces, so
        // applying this twice sends the header twice.
        if (!Strings.isNullOrEmpty(authorizationToken)) {
            request.addHeader("x-between-authorization", authorizationToken);
        }
        return request;        
    }

    protected HttpUriRequest applyAcceptLanguageHeader(HttpUriRequest request) {
        if (!Strings.isNullOrEmpty(acceptLanguage)) {
            request.addHeader("Accept-Language", acceptLanguage);
        }
        return request;
    }
    
    /**
     * Routes the generic builder lookup to the typed builder that each subclass supplies.
     */
    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }
}
