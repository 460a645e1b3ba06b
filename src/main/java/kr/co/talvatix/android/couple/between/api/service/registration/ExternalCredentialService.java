package kr.co.talvatix.android.couple.between.api.service.registration;

import kr.co.talvatix.android.couple.between.api.model.CCollection;
import kr.co.talvatix.android.couple.between.api.model.CValue;
import kr.co.talvatix.between.api.model.authentication.CExternalCredential;
import kr.co.talvatix.between.api.service.account.response.ResendConfirmEmailResponse;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

import rx.Observable;

/**
 * The outside sign-in credentials linked to a user, and the resend of the email confirmation; the
 * paths and fields are those of the registration requests of the SDK.
 */
public interface ExternalCredentialService {

    @GET("/{userId}/externalCredentials")
    Observable<CCollection<CExternalCredential>> getExternalCredentials(@Path("userId") String userId);

    @FormUrlEncoded
    @POST("/{userId}/externalCredentials")
    Observable<CExternalCredential> createExternalCredential(@Path("userId") String userId,
            @Field("externalCredential") String externalCredential, @Field("force") boolean force);

    @DELETE("/{credentialId}")
    Observable<CValue<Boolean>> deleteExternalCredential(@Path("credentialId") String credentialId);

    @POST("/registration/resendConfirmEmail")
    Observable<ResendConfirmEmailResponse> resendConfirmEmail(@Body String body);
}
