package kr.co.talvatix.android.couple.between.api.service.registration;

import io.reactivex.Single;

import kr.co.talvatix.android.couple.feature.onboarding.model.CheckOAuthRegistrationResponse;
import kr.co.talvatix.android.couple.feature.onboarding.model.SignUpOAuthResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Sign-up and registration checks with an account of an outside sign-in provider; the field
 * names are those of SignUpOAuthRequest and CheckOAuthRegistrationRequest.
 */
public interface RegistrationService2 {

	@FormUrlEncoded
	@POST("registration/signUpOAuth")
	Single<SignUpOAuthResponse> signUpOAuth(@Field("oauth_provider") int provider, @Field("oauth_email") String email,
			@Field("oauth_access_token") String accessToken);

	@FormUrlEncoded
	@POST("registration/checkOAuthRegistration")
	Single<CheckOAuthRegistrationResponse> checkOAuthRegistration(@Field("oauth_email") String email,
			@Field("oauth_provider") int provider);
}
