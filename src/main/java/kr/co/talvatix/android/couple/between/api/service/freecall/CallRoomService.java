package kr.co.talvatix.android.couple.between.api.service.freecall;

import kr.co.talvatix.android.couple.between.api.model.freecall.CCallRoomDTO;
import kr.co.talvatix.android.couple.between.api.model.freecall.CIceServerInfoDTO;

import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;

/**
 * Retrofit 1 interface whose methods block until the response arrives. Paths start with a slash,
 * so each resolves against the root of the configured endpoint.
 */
public interface CallRoomService {

	@GET("/{callRoomId}")
	CCallRoomDTO getCallRoom(@Path("callRoomId") String callRoomId);

	/**
	 * The path relationshipId is sent in the URL. The string body is sent as is.
	 */
	@POST("/{relationshipId}/callRooms")
	CCallRoomDTO createCallRoom(@Path("relationshipId") String relationshipId, @Body String body);

	@GET("/{relationshipId}/callRooms/last")
	CCallRoomDTO getLastCallRoom(@Path("relationshipId") String relationshipId);

	/**
	 * The call's step as this phone took it (CALLING once answered, CALL_END once rejected or hung
	 * up), so the other phone learns it from the room.
	 */
	@FormUrlEncoded
	@PUT("/{callRoomId}")
	CCallRoomDTO updateCallRoom(@Path("callRoomId") String callRoomId, @Field("state") String state);

	@GET("/{relationshipId}/callRooms/iceServerInfo")
	CIceServerInfoDTO getIceServerUrl(@Path("relationshipId") String relationshipId);

}
