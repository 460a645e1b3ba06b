package kr.co.talvatix.android.couple.between.api.service.report;

import kr.co.talvatix.android.couple.between.api.model.report.CReportStoreInfo;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * Retrofit interface for the report-store endpoints; both calls are synchronous, so they block the
 * calling thread and must not run on the UI thread.
 */
public interface ReportService {

    /**
     * 자율신고 관련 기본 정보를 얻어옵니다.
     *
     * @param deeplink 약관동의 후 fail / success 발생 시 보여줄 화면을 설정합니다.
     * @return 서버로부터 내려주는 정보를 담은 결과입니다.
     */
    @GET("/{userId}/reportStore/info")
    CReportStoreInfo getReportStoreInfo(@Path("userId") String userId, @Query("deeplink") String deeplink);

    /**
     * 약관 동의를 서버로 전송합니다.
     *
     * @return 서버로부터 내려주는 정보를 담은 결과입니다.
     */
    @FormUrlEncoded
    @POST("/{userId}/reportStore/agreement/accept")
    CReportStoreInfo postAgreement(@Path("userId") String userId, @Field("success_url") String deeplink);

}
