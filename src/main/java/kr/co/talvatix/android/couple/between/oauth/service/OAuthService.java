package kr.co.talvatix.android.couple.between.oauth.service;

import kr.co.talvatix.between.oauth.service.response.GetAuthorizationResponse;
import kr.co.talvatix.between.oauth.service.response.GetAuthorizationsResponse;

import retrofit.http.GET;
import retrofit.http.Path;

/**
 * The apps a user has authorized on the OAuth server. Blocking calls; they must not run on the
 * main thread.
 */
public interface OAuthService {

    @GET("/{userId}/authorizations")
    GetAuthorizationsResponse getAuthorizations(@Path("userId") String userId);

    @GET("/{userId}/authorizations/{authorizationId}")
    GetAuthorizationResponse getAuthorization(@Path("userId") String userId,
                                              @Path("authorizationId") String authorizationId);
}
