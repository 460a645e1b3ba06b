/*
 * Builds the URLs and auth headers for the OAuth confirm and management web pages, and turns the
 * custom-scheme URLs those pages navigate to into results. Both URL builders start from
 * CoupleStatePreference.BASE_THIRDPARTY_URL and return null when a required part is empty. Both
 * header builders put the decrypted account access token under one header name. Both parse methods
 * return null for URLs outside the custom scheme with the oauth authority, so callers can tell a
 * URL they should handle from one they should ignore. A recognized URL always yields a result,
 * with UNKNOWN_FORMAT as the fallback.
 */
package kr.co.talvatix.android.couple.feature.oauth;

import android.net.Uri;

import com.google.common.collect.Maps;
import com.squareup.okhttp.HttpUrl;

import java.util.Map;

import kr.co.talvatix.android.couple.between.oauth.OAuthErrorCode;
import kr.co.talvatix.android.couple.core.CoupleStatePreference;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.libs.StringUtils;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class OAuthUrls {

    /**
     * The single header name under which both header maps carry the access token.
     */
    public static final String HEADER_NAME_AUTHORIZATION = "x-between-authorization";

    private OAuthUrls() { }

    /**
     * Joins the task's scope set with single spaces. For example, {read, write} becomes "read
     * write " and then "read write" after trim; the order follows the set's iteration order.
     */
    public static String getConfirmUiUrl(OAuthConfirmTask task) {
        String requestedScope = "";
        // Each element is cast to String, so a non-String element throws ClassCastException.
        for (Object requestedScopePiece : task.getRequestedScopeSet()) {
            requestedScope += (String) requestedScopePiece + " ";
        }
        // trim removes the trailing space; an empty set leaves an empty scope, and the overload
        // then returns null.
        requestedScope = requestedScope.trim();
        return getConfirmUiUrl(task.getClientId(), requestedScope, task.getRequestToken());
    }
    
    public static String getConfirmUiUrl(String clientId, String scope, String requestToken) {
        // A null or empty clientId, scope or requestToken produces a null URL instead of a partial
        // one.
        if (StringUtils.isEmptyOrNull(clientId) ||
            StringUtils.isEmptyOrNull(scope) ||
            StringUtils.isEmptyOrNull(requestToken)) {
            return null;
        }
        // The result is base URL + /oauth/authorize with the query parameters response_type=code,
        // client_id, scope and request_token, in that order; HttpUrl encodes each value. If the
        // base URL does not parse, HttpUrl.parse returns null and the chained call throws.
        String urlStr = HttpUrl.parse(CoupleStatePreference.BASE_THIRDPARTY_URL)
                           .newBuilder()
                           .addPathSegment("oauth")
                           .addPathSegment("authorize")
                           .addQueryParameter("response_type", "code")
                           .addQueryParameter("client_id", clientId)
                           .addQueryParameter("scope", scope)
                           .addQueryParameter("request_token", requestToken)
                           .build().toString();
        return urlStr;
    }
    
    public static Map<String, String> getConfirmUiHeader(StateCtx stateCtx, Crypter crypter) {
        Map<String, String> header = Maps.newHashMap();
        // The token is read through the Crypter from the shared StateCtx; HashMap accepts a null
        // value, so a missing token still produces a one-entry map.
        String accessToken = AccountStates.ACCESS_TOKEN.get(stateCtx, crypter);
        header.put(HEADER_NAME_AUTHORIZATION, accessToken);
        return header;
    }

    /**
     * Returns null when the URL is empty or not in the custom scheme with the oauth authority.
     * Matching URLs map by path: /cancel gives NOT_ALLOWED, /authorize gives the code parameter,
     * and any other path gives UNKNOWN_FORMAT.
     */
    public static OAuthConfirmTask.AuthResult parseOverriddenConfirmUrl(String url) {
        OAuthConfirmTask.AuthResult result = null;
        if (!StringUtils.isEmptyOrNull(url)) {
            Uri uri = Uri.parse(url);
            if ("between".equals(uri.getScheme()) &&
                    "oauth".equals(uri.getAuthority())) {
                try {
                    if ("/cancel".equals(uri.getPath())) {
                        result = new OAuthConfirmTask.AuthResult(OAuthErrorCode.NOT_ALLOWED);
                    } else if ("/authorize".equals(uri.getPath())) {
                        // If the code parameter is absent, the AuthResult is built with a null
                        // code rather than treated as an error.
                        String authorizationCode = uri.getQueryParameter("code");
                        result = new OAuthConfirmTask.AuthResult(authorizationCode);
                    }
                } catch (Exception ex) { /* nothing */ }
                // This ensures a URL in the matched scheme never yields null, even for an unknown
                // path such as /other.
                if (result == null) {
                    result = new OAuthConfirmTask.AuthResult(OAuthErrorCode.UNKNOWN_FORMAT);
                }
            }
        }
        return result;
    }
    
    public static String getManagementUiUrl(String clientId, String authorizationId) {
        // Both ids are required; if either is null or empty, the method returns null.
        if (StringUtils.isEmptyOrNull(clientId) ||
            StringUtils.isEmptyOrNull(authorizationId)) {
            return null;
        }
        // The result is base URL + /{clientId}/authorizations/{authorizationId}; HttpUrl encodes
        // each id as its own path segment.
        String urlStr = HttpUrl.parse(CoupleStatePreference.BASE_THIRDPARTY_URL)
                           .newBuilder()
                           .addPathSegment(clientId)
                           .addPathSegment("authorizations")
                           .addPathSegment(authorizationId)
                           .build().toString();
        return urlStr;
    }
    
    public static Map<String, String> getManagementUiHeader(StateCtx stateCtx, Crypter crypter) {
        Map<String, String> header = Maps.newHashMap();
        // The token is fetched the same way as in getConfirmUiHeader and sent under the same
        // header name.
        String accessToken = AccountStates.ACCESS_TOKEN.get(stateCtx, crypter);
        header.put(HEADER_NAME_AUTHORIZATION, accessToken);
        return header;
    }

    /**
     * Returns null for empty URLs or URLs outside the custom scheme with the oauth authority. Only
     * the /finish path produces a removed flag; every other path in that scheme produces
     * UNKNOWN_FORMAT.
     */
    public static OAuthManagementTask.Result parseOverriddenManagementUrl(String url) {
        OAuthManagementTask.Result result = null;
        if (!StringUtils.isEmptyOrNull(url)) {
            Uri uri = Uri.parse(url);
            if ("between".equals(uri.getScheme()) &&
                    "oauth".equals(uri.getAuthority())) {
                try {
                    if ("/finish".equals(uri.getPath())) {
                        // removed is true only when the query value is exactly "true"; "TRUE", "1"
                        // or a missing parameter all give false.
                        boolean removed = Boolean.TRUE.toString().equals(uri.getQueryParameter("removed"));
                        result = new OAuthManagementTask.Result(removed);
                    }
                } catch (Exception ex) { /* nothing */ }
                // A non-finish path, or an exception while parsing, becomes an UNKNOWN_FORMAT
                // error instead of null.
                if (result == null) {
                    result = new OAuthManagementTask.Result(OAuthErrorCode.UNKNOWN_FORMAT);
                }
            }
        }
        return result;
    }

}
