/*
 * Retrofit calls for memos: fetch one as an Observable, or edit and create memos synchronously,
 * sending each entry of the params map as a form field.
 */
package kr.co.talvatix.between.api.service.memo;

import kr.co.talvatix.between.api.model.CCollection;
import kr.co.talvatix.between.api.model.memo.CMemo;
import kr.co.talvatix.between.api.service.memo.param.CreateMemoParams;
import kr.co.talvatix.between.api.service.memo.param.EditMemoParams;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

import rx.Observable;

public interface MemoService {

	@GET("/{memoId}")
	public Observable<CMemo> getMemo(@Path("memoId") String memoId);

	@FormUrlEncoded
	@POST("/{memoId}/edit")
	public CMemo editMemo(@Path("memoId") String memoId,
			@FieldMap EditMemoParams params);

	/**
	 * The path segment is relationshipId though the parameter is named accountId, and the call
	 * returns a collection of memos rather than a single one.
	 */
	@FormUrlEncoded
	@POST("/{relationshipId}/memos")
	public CCollection<CMemo> createMemo(
			@Path("relationshipId") String accountId,
			@FieldMap CreateMemoParams params);

}
