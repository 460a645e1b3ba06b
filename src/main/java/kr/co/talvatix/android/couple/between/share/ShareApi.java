package kr.co.talvatix.android.couple.between.share;

import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.mime.TypedFile;

import rx.Observable;

/**
 * The share server: an uploaded picture gets a public page to share it from.
 */
public interface ShareApi {

    @Multipart
    @POST("/homeScreen")
    Observable<ShareResponse> shareHomeScreen(@Part("image") TypedFile image);
}
