package kr.co.talvatix.android.couple.between.api.service.session;

import kr.co.talvatix.android.couple.between.api.model.CCollection;
import kr.co.talvatix.android.couple.between.api.model.CValue;
import kr.co.talvatix.android.couple.between.api.model.session.CDevice;
import kr.co.talvatix.android.couple.between.api.model.session.CSession;
import kr.co.talvatix.android.couple.between.api.model.session.CSessionPushType;
import kr.co.talvatix.android.couple.between.api.service.session.param.CreateDeviceParams;
import kr.co.talvatix.android.couple.between.api.service.session.param.EditDeviceParams;
import kr.co.talvatix.android.couple.between.api.service.session.param.EditSessionParams;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

import rx.Observable;

/**
 * @see SessionService2
 */
@Deprecated
public interface SessionService {

    /**
     * 서버로 부터 현재 세션 정보를 얻어옵니다.
     *
     * @param userId 세션이 속한 유저를 지정합니다.
     * @return 서버로부터 내려받은 세션 정보입니다.
     */
    @GET("/{accountId}/sessions/current")
    CSession getCurrentSession(
            @Path("accountId") String userId);

    /**
     * Synchronous list of every session on the account; this and the Observable variant below hit
     * the same path.
     */
    @GET("/{accountId}/sessions")
    CCollection<CSession> getSessions(
            @Path("accountId") String userId);
    /**
     * Same request as getSessions but delivered through an RxJava 1 Observable, so the call is
     * deferred until subscription.
     */
    @GET("/{accountId}/sessions")
    Observable<CCollection<CSession>> getSessionsObservable(
            @Path("accountId") String userId);

    /**
     * 해당 세션 정보를 얻어옵니다.
     *
     * @param sessionId 세션 정보를 가져옵니다.
     * @return 서버로부터 내려받은 세션 정보입니다.
     */
    @GET("/{sessionId}")
    CSession getSession(@Path("sessionId") String sessionId);

    /**
     * 해당 세션 정보를 업데이트 합니다.
     *
     * @param sessionId 세션을 업데이트 합니다.
     * @param params params로 부터 값을 가져옵니다.
     * @return 업데이트 후 서버로부터 내려받은 세션 정보입니다.
     */
    @FormUrlEncoded
    @POST("/{sessionId}/edit")
    CSession editSession(@Path("sessionId") String sessionId, @FieldMap EditSessionParams params);

    /**
     * 세션 정보를 삭제합니다.
     *
     * @param sessionId 해당 세션을 삭제합니다.
     * @return 서버측에서 삭제가 성공적이면 true가 내려옵니다.
     */
    @DELETE("/{sessionId}")
    CValue<Boolean> deleteSession(@Path("sessionId") String sessionId);
    /**
     * Observable form of deleteSession; it targets the same path and issues the request only when
     * subscribed.
     */
    @DELETE("/{sessionId}")
    Observable<CValue<Boolean>> deleteSessionObservable(@Path("sessionId") String sessionId);

    /**
     * 디바이스를 생성합니다.
     *
     * @param sessionId 해당 세션에 속한 디바이스를 생성합니다.
     * @param params 생성하고자 하는 디바이스의 속성 정보입니다.
     * @return 서버로부터 디바이스 정보를 내려받습니다.
     */
    @FormUrlEncoded
    @POST("/{sessionId}/device")
    CDevice createDevice(@Path("sessionId") String sessionId, @FieldMap CreateDeviceParams params);

    /**
     * 디바이스 정보를 얻어옵니다.
     *
     * @param sessionId 해당 세션에 대한 디바이스 정보를 얻어옵니다.
     * @return 서버로 부터 디바이스 정보를 내려받습니다.
     */
    @GET("/{sessionId}/device")
    CDevice getDevice(@Path("sessionId") String sessionId);

    /**
     * 디바이스 정보를 편집합니다.
     *
     * @param sessionId 해당 세션에 대한 디바이스 정보를 편집합니다.
     * @param params 디바이스 정보의 속성을 편집하고자 할 때 사용합니다.
     * @return 해당 세션에 속한 디바이스 정보를 내려 받습니다.
     */
    @FormUrlEncoded
    @POST("/{sessionId}/device")
    CDevice editDevice(@Path("sessionId") String sessionId, @FieldMap EditDeviceParams params);

    /**
     * 해당 세션의 디바이스로 핑 푸쉬를 전송합니다.
     *
     * @param sessionId 해당 세션을 대상으로 푸쉬를 전송합니다.
     * @param title 요청 본문으로 보내는 값입니다.
     * @return 서버로부터 성공 여부를 내려 받습니다.
     */
    @POST("/{sessionId}/device/ping/send")
    CValue<Boolean> pingPush(@Path("sessionId") String sessionId, @Body String title);

    /**
     * Sends the body as the raw request content with no form encoding, so the converter decides
     * how a String is written.
     */
    @POST("/{sessionId}/device/testPush")
    CValue<Boolean> testPush(@Path("sessionId") String sessionId, @Body String content);

    /**
     * 푸쉬 메세지를 ACK 합니다.
     *
     * @param sessionId 해당 세션을 대상으로 ack합니다.
     * @param token 해당 토큰에 대한 메세지 ack
     * @param pushType 푸쉬 타입
     * @return 서버로부터 성공 여부를 내려 받습니다.
     */
    @FormUrlEncoded
    @POST("/{sessionId}/device/ping/ack")
    CValue<Boolean> ackPush(@Path("sessionId") String sessionId, @Field("token") String token, @Field("push_type") CSessionPushType pushType);

}
