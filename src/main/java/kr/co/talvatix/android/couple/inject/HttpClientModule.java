/*
 * Builds two separate OkHttpClient singletons. The general client has a 30 second connect limit
 * and a 10 second read limit. The ForUpload client changes only its write limit, to 4 minutes, and
 * leaves the other timeouts at the library's defaults.
 */
package kr.co.talvatix.android.couple.inject;

import com.squareup.okhttp.OkHttpClient;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.inject.api.annotation.ForUpload;

@Module(
        library = true
)
public class HttpClientModule {

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient() {
        OkHttpClient httpClient = new OkHttpClient();
        httpClient.setConnectTimeout(30, TimeUnit.SECONDS);
        httpClient.setReadTimeout(10, TimeUnit.SECONDS);

        return httpClient;
    }

    @Provides
    @Singleton
    @ForUpload
    public OkHttpClient provideUploadHttpClient() {
        OkHttpClient httpClient = new OkHttpClient();
        httpClient.setWriteTimeout(4, TimeUnit.MINUTES);

        return httpClient;
    }
}
