/*
 * Declares blocking Retrofit 1 calls for letters. A user can send letters or page through sent and
 * scheduled letters by user id. A single letter can be fetched, deleted or marked read by its
 * letter id. Paging takes the next_token and limit map from GetLettersParams.
 */
package kr.co.talvatix.android.couple.between.api.service.letter;

import kr.co.talvatix.android.couple.between.api.model.CLoadableCollection;
import kr.co.talvatix.android.couple.between.api.model.CValue;
import kr.co.talvatix.android.couple.between.api.model.letter.CLetter;
import kr.co.talvatix.android.couple.between.api.service.letter.param.GetLettersParams;
import kr.co.talvatix.android.couple.between.api.service.letter.param.SendLetterParams;
import kr.co.talvatix.android.couple.between.api.service.letter.response.SendLetterResponse;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.QueryMap;

public interface LetterService {

	@FormUrlEncoded
	@POST("/{userId}/letters")
	SendLetterResponse sendLetter(@Path("userId") String userId, @FieldMap SendLetterParams params);

	/**
	 * To fetch the next page, pass the next token from the previous collection into
	 * GetLettersParams.
	 */
	@GET("/{userId}/letters")
	CLoadableCollection<CLetter> getLetters(@Path("userId") String userId, @QueryMap GetLettersParams params);

	@GET("/{userId}/letters/scheduled")
	CLoadableCollection<CLetter> getScheduledLetters(@Path("userId") String userId, @QueryMap GetLettersParams params);

	@GET("/{letterId}")
	CLetter getLetter(@Path("letterId") String letterId);

	@DELETE("/{letterId}")
	CValue<Boolean> deleteLetter(@Path("letterId") String letterId);

	/**
	 * The letter is marked read through a POST with a caller-supplied string body; the result is a
	 * boolean wrapper.
	 */
	@POST("/{letterId}/read")
	CValue<Boolean> read(@Path("letterId") String letterId, @Body String body);

}
