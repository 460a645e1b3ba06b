/*
 * Retrofit multipart uploads to a user's files: a photo, or audio with a duration query parameter,
 * each sent as the file_body part and answered with a CFile.
 */
package kr.co.talvatix.between.api.service.file;

import kr.co.talvatix.between.api.model.attachment.file.CFile;

import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

public interface FileService {

	@Multipart
	@POST("/{userId}/files/uploadPhoto")
	CFile uploadPhoto(@Path("userId") String userId,
			@Part("file_body") TypedFile file);

	@Multipart
	@POST("/{userId}/files/uploadAudio")
	CFile uploadAudio(@Path("userId") String userId,
			@Query("duration") Long duration,
			@Part("file_body") TypedFile file);

}
