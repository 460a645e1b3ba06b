/*
 * Retrofit interface for photos: an Observable read by id, plus form POSTs that return their
 * result directly and either create a photo from a file reference under a relationship or change a
 * photo's date.
 */
package kr.co.talvatix.between.api.service.photo;

import kr.co.talvatix.between.api.model.photo.CPhoto;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

import rx.Observable;

public interface PhotoService {

    @GET("/{photoId}")
    public Observable<CPhoto> getPhoto(@Path("photoId") String photoId);

    /**
     * The fileName argument is sent as the form field "reference", so the Java parameter name and
     * the field name sent in the request differ.
     */
    @FormUrlEncoded
    @POST("/{relationshipId}/photos")
    public CPhoto createPhoto(@Path("relationshipId") String relationshipId,
                              @Field("reference") String fileName);

    @FormUrlEncoded
    @POST("/{photoId}/edit")
    public CPhoto editPhoto(@Path("photoId") String photoId, @Field("date") String date);
}
