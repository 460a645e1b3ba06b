package kr.co.talvatix.android.couple.kakao.module;

import com.squareup.okhttp.OkHttpClient;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.kakao.service.JacksonKakaoConverter;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

@Module
public class KakaoAPIModule {

    /**
     * One adapter per component; it shares the injected OkHttpClient and uses the Kakao JSON
     * converter.
     */
    @Provides
    @Singleton
    @KakaoRestAdapter
    public RestAdapter provideKakaoRestAdapter(OkHttpClient client) {
        String endpoint = "https://kapi.kakao.com";
        return new RestAdapter.Builder()
                .setClient(new OkClient(client))
                .setConverter(new JacksonKakaoConverter())
                .setEndpoint(endpoint)
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .build();
    }
}
