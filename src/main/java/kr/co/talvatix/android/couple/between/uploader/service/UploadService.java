package kr.co.talvatix.android.couple.between.uploader.service;

import io.reactivex.Single;

import kr.co.talvatix.android.couple.between.api.model.user.CProfilePhoto;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Uploads of the user's media; the profile photo goes to the same path UserService posts it to.
 */
public interface UploadService {

	@Multipart
	@POST("{userId}/profilePhoto")
	Single<CProfilePhoto> postProfilePhoto(@Path("userId") String userId, @Part MultipartBody.Part photo);
}
