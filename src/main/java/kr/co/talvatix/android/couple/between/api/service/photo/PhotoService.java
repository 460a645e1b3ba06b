/*
 * Declares blocking Retrofit 1 photo calls scoped by a relationship id in the path. The calls
 * begin and end an upload, send the image as a multipart part, create a photo from a message, and
 * list photos by dates. Each call returns its parsed response body directly to the calling thread.
 */
package kr.co.talvatix.android.couple.between.api.service.photo;

import kr.co.talvatix.between.api.model.CValue;
import kr.co.talvatix.android.couple.between.api.model.photo.CPhoto;
import kr.co.talvatix.android.couple.between.api.service.photo.param.EndUploadParams;
import kr.co.talvatix.android.couple.between.api.service.photo.param.GetPhotoByDatesParams;
import kr.co.talvatix.android.couple.between.api.service.photo.response.BeginUploadResponse;
import kr.co.talvatix.android.couple.between.api.service.photo.response.GetPhotoByDatesResponse;
import kr.co.talvatix.android.couple.between.api.service.photo.response.UploadPhotoResponse;

import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.QueryMap;
import retrofit.mime.TypedFile;

public interface PhotoService {

    /**
     * 사진 업로드 시작 요청
     */
    @POST("/{relationshipId}/photos/beginUpload")
    BeginUploadResponse beginUpload(@Path("relationshipId") String coupleId);

    /**
     * 메세지의 사진으로 {@link kr.co.talvatix.android.couple.between.api.model.photo.CPhoto} 객체를 만드는 요청
     */
    @FormUrlEncoded
    @POST("/{relationshipId}/photos")
    CPhoto createPhotoFromMessage(@Path("relationshipId") String coupleId,
                                  @Field("reference") String messageId);

    /**
     * 사진업로드 끝
     */
    @FormUrlEncoded
    @POST("/{relationshipId}/photos/endUpload")
    CValue<Boolean> endUpload(@Path("relationshipId") String coupleId, @FieldMap EndUploadParams params);

    /**
     * 사진 정보를 가져온다.
     */
    @GET("/{relationshipId}/photos/byDates")
    GetPhotoByDatesResponse getPhotoByDates(@Path("relationshipId") String coupleId,
                              @QueryMap
                              GetPhotoByDatesParams params);

    /**
     * 사진업로드 (multipart 요청)
     */
    @Multipart
    @POST("/{relationshipId}/photos/upload")
    UploadPhotoResponse uploadPhoto(@Path("relationshipId") String coupleId,
                                 @Query("transaction") String transactionID,
                                 @Query("date") String date,
                                 @Part("photo_body") TypedFile file);


}
