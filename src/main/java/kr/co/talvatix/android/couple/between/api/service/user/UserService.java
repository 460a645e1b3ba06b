package kr.co.talvatix.android.couple.between.api.service.user;

import kr.co.talvatix.android.couple.between.api.model.CValue;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.between.api.model.user.CUserPreference;
import kr.co.talvatix.android.couple.between.api.service.user.param.EditUserParams;
import kr.co.talvatix.android.couple.between.api.service.user.param.EditUserPreferenceParams;

import retrofit.http.DELETE;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

public interface UserService {

    @GET("/{userId}")
    CUser getUser(@Path("userId") String userId);

    @GET("/{userId}/partner")
    CUser getPartner(@Path("userId") String userId);

    @FormUrlEncoded
    @POST("/{userId}/edit")
    CUser editUser(@Path("userId") String userId, @FieldMap EditUserParams params);

    @DELETE("/{userId}/profilePhoto")
    CValue<Boolean> deleteProfilePhoto(@Path("userId") String userId);

    @GET("/{userId}/preference")
    CUserPreference getUserPreference(@Path("userId") String userId);

    @FormUrlEncoded
    @POST("/{userId}/preference/edit")
    CUserPreference editUserPreference(@Path("userId") String userId, @FieldMap EditUserPreferenceParams params);
}
