/*
 * Declares the blocking Retrofit 1 calls for chat import requests. Lists a user's requests by user
 * id, then reads, cancels or confirms one request by its own id. Each call returns the request as
 * the server sends it back, so the caller can see the new state after cancelling or confirming.
 */
package kr.co.talvatix.android.couple.between.api.service.importation;

import kr.co.talvatix.android.couple.between.api.model.CCollection;
import kr.co.talvatix.android.couple.between.api.model.chat.importation.CImportRequest;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

public interface ChatImportService {

	@GET("/{userId}/importRequests")
	CCollection<CImportRequest> getImportRequests(@Path("userId") String userId);

	@GET("/{import_request_id}")
	CImportRequest getImportRequest(@Path("import_request_id") String importRequestId);

	@POST("/{import_request_id}/cancel")
	CImportRequest cancelImportRequest(@Path("import_request_id") String importRequestId, @Body String body);

	@POST("/{import_request_id}/confirm")
	CImportRequest confirmImportReqest(@Path("import_request_id") String importRequestId, @Body String body);

}
