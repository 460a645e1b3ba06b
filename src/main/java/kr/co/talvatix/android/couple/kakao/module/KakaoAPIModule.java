/*
 * Dagger module that builds one singleton Retrofit RestAdapter, tagged with the KakaoRestAdapter
 * qualifier. The adapter sends requests through the injected OkHttpClient, converts bodies with
 * JacksonKakaoConverter and logs nothing.
 */
package kr.co.talvatix.android.couple.kakao.module;

import kr.co.talvatix.android.couple.core.CoupleStatePreference;

import com.jakewharton.retrofit.Ok3Client;

import okhttp3.OkHttpClient;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.kakao.service.JacksonKakaoConverter;

import retrofit.RestAdapter;

@Module
public class KakaoAPIModule {

    @Provides
    @Singleton
    @KakaoRestAdapter
    public RestAdapter provideKakaoRestAdapter(OkHttpClient client) {
        // "kakao" is appended with no separator inserted, so any slash between the two has to come
        // from BASE_SERVER_URL.
        String endpoint = CoupleStatePreference.BASE_SERVER_URL + "kakao";
        return new RestAdapter.Builder()
                .setClient(new Ok3Client(client))
                .setConverter(new JacksonKakaoConverter())
                .setEndpoint(endpoint)
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .build();
    }
}
