/*
 * Builds three singleton okhttp3 clients that differ only in timeouts. The qualifiers tell them
 * apart: unqualified, ForUpload and ForLinkPreview.
 */
package kr.co.talvatix.android.couple.inject.module;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.inject.api.annotation.ForLinkPreview;
import kr.co.talvatix.android.couple.inject.api.annotation.ForUpload;

import okhttp3.OkHttpClient;

/**
 * The HTTP clients of the Retrofit adapters: the default one, a long-writing one for uploads, and
 * a short one for link previews.
 */
@Module
public class HttpClientModule {

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient() {
        // Allows 30 s to connect and 10 s for each read; the write timeout stays at the builder
        // default.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @Singleton
    @ForUpload
    public OkHttpClient provideUploadHttpClient() {
        // Only the write timeout is raised, to four minutes, so large request bodies have time to
        // stream. Connect and read keep the builder defaults.
        return new OkHttpClient.Builder()
                .writeTimeout(4, TimeUnit.MINUTES)
                .build();
    }

    @Provides
    @Singleton
    @ForLinkPreview
    public OkHttpClient provideLinkPreviewHttpClient() {
        // Both limits are 5 s. The read limit applies to each wait for data, not to the whole
        // response.
        return new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .build();
    }
}
