/*
 * Retrofit 1 interface for Kakao endpoints, resolved against the adapter's endpoint. It has three
 * blocking badge calls returning KakaoResponse and two Rx Observable calls for image upload and
 * feed posting. Every method takes the Authorization header value as its first argument.
 */
package kr.co.talvatix.android.couple.kakao.service;

import kr.co.talvatix.android.couple.kakao.model.KakaoKageResponse;
import kr.co.talvatix.android.couple.kakao.model.KakaoResponse;

import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Header;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

import rx.Observable;

public interface KakaoService {

    /**
     * Form-encoded POST; each parameter becomes the form field named in its annotation.
     */
    @FormUrlEncoded
    @POST("/v1/api/talk/profile/post/badge")
    KakaoResponse postBadge(@Header("Authorization") String token,
                            @Field("badge_images") String badgeImages,
                            @Field("title") String title,
                            @Field("sub_title") String subTitle,
                            @Field("web_url") String webUrl,
                            @Field("badge_id") String badgeId);

    /**
     * Like postBadge, but it also names the badge owner's token in the target_access_token form
     * field.
     */
    @FormUrlEncoded
    @POST("/v1/api/talk/profile/update/badge")
    KakaoResponse updateBadge(@Header("Authorization") String token,
                              @Field("target_access_token") String targetAccessToken,
                              @Field("badge_images") String badgeImages,
                              @Field("title") String title,
                              @Field("sub_title") String subTitle,
                              @Field("web_url") String webUrl,
                              @Field("badge_id") String badgeId);

    /**
     * Unlike the other badge calls, the badge id is sent as an HTTP header rather than a form
     * field.
     */
    @DELETE("/v1/api/talk/profile/delete/badge")
    KakaoResponse deleteBadge(@Header("Authorization") String token,
                              @Header("badge_id") String badgeId);

    /**
     * Multipart upload with the image in the part named "file". secure_resource and image_type go
     * in the query string. The call runs when the Observable is subscribed.
     */
    @Multipart
    @POST("/v2/storage/image/upload")
    Observable<KakaoKageResponse> uploadImage(@Header("Authorization") String token,
                                              @Query("secure_resource") boolean secureResource,
                                              @Query("image_type") String imageType,
                                              @Part("file") TypedFile imageFile);

    /**
     * The Java parameter named images fills the singular form field "image".
     */
    @FormUrlEncoded
    @POST("/v1/api/talk/profile/post/feed")
    Observable<KakaoResponse> postFeed(@Header("Authorization") String token,
                            @Field("image") String images,
                            @Field("title") String title,
                            @Field("description") String description,
                            @Field("web_url") String webUrl
                            );
}
