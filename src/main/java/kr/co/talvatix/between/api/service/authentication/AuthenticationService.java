/*
 * Retrofit call that posts an access token as a form field to reissue one, returning the parsed
 * response synchronously.
 */
package kr.co.talvatix.between.api.service.authentication;

import kr.co.talvatix.android.couple.between.api.service.authentication.response.GetAccessTokenV2Response;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface AuthenticationService {
    @FormUrlEncoded
    @POST("/authentication/reissueAccessToken")
    GetAccessTokenV2Response reissueAccessToken(@Field("access_token") String accessToken);
}
