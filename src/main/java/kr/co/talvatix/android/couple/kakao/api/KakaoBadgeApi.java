package kr.co.talvatix.android.couple.kakao.api;

import io.reactivex.Single;
import kr.co.talvatix.android.couple.kakao.model.KakaoResponse;
import retrofit2.http.DELETE;
import retrofit2.http.Header;

/**
 * Kakao profile badge calls in the Retrofit 2 form; DELETE carries no body, so the badge id is a
 * header, as in KakaoService.
 */
public interface KakaoBadgeApi {

    @DELETE("/v1/api/talk/profile/delete/badge")
    Single<KakaoResponse> deleteBadge(@Header("Authorization") String token,
                                      @Header("badge_id") String badgeId);
}
