/*
 * Declares the Retrofit calls on a user: reading the user and the partner, editing profile fields
 * and preferences from the builder-made form maps, and setting or removing the profile photo. Each
 * returns the changed model, except the photo delete, which answers a wrapped Boolean. Results
 * come back directly, so the request runs on the calling thread.
 */
package kr.co.talvatix.android.couple.between.api.service.user;

import kr.co.talvatix.android.couple.between.api.model.CValue;
import kr.co.talvatix.android.couple.between.api.model.user.CProfilePhoto;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.between.api.model.user.CUserPreference;
import kr.co.talvatix.android.couple.between.api.service.user.param.EditUserParams;
import kr.co.talvatix.android.couple.between.api.service.user.param.EditUserPreferenceParams;

import retrofit.http.DELETE;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.mime.TypedFile;

public interface UserService {

    @GET("/{userId}")
    CUser getUser(@Path("userId") String userId);

    @GET("/{userId}/partner")
    CUser getPartner(@Path("userId") String userId);

    @FormUrlEncoded
    @POST("/{userId}/edit")
    CUser editUser(@Path("userId") String userId, @FieldMap EditUserParams params);

    /**
     * Sent through the uploader's adapter; the photo goes as a multipart file.
     */
    @Multipart
    @POST("/{userId}/profilePhoto")
    CProfilePhoto postProfilePhoto(@Path("userId") String userId, @Part("photo_body") TypedFile photo);

    /**
     * Same path as postProfilePhoto, told apart by DELETE.
     */
    @DELETE("/{userId}/profilePhoto")
    CValue<Boolean> deleteProfilePhoto(@Path("userId") String userId);

    @GET("/{userId}/preference")
    CUserPreference getUserPreference(@Path("userId") String userId);

    /**
     * The map already holds every value as a string, with objects and lists as JSON text.
     */
    @FormUrlEncoded
    @POST("/{userId}/preference/edit")
    CUserPreference editUserPreference(@Path("userId") String userId, @FieldMap EditUserPreferenceParams params);
}
