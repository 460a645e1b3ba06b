/*
 * Declares a Retrofit multipart POST that sends a client time string and a log string and parses
 * the reply as LogUploadResponse.
 */
package kr.co.talvatix.android.logaggregator.service;

import kr.co.talvatix.android.logaggregator.model.LogUploadResponse;

import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.mime.TypedString;

public interface AdLogService {

	@Multipart
	@POST("/between/adAction/log")
	LogUploadResponse log( @Part("clientTime") TypedString clientTime, @Part("log") TypedString log );

}
