package kr.co.talvatix.android.couple.inject;

import android.app.Application;
import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.feature.connection.ConnectionManager;
import kr.co.talvatix.android.couple.inject.api.annotation.ForLinkPreview;
import kr.co.talvatix.android.couple.inject.api.annotation.ForUpload;
import kr.co.talvatix.android.couple.inject.module.HttpClientModule;
import kr.co.talvatix.android.couple.inject.qualifier.MessageConnection;
import kr.co.talvatix.android.libs.crypto.Crypter;

import okhttp3.OkHttpClient;

/**
 * Hands the Dagger 2 graph's application context, crypter, message connection and HTTP clients to
 * the Dagger 1 graph, whose BetweenAPIModule and ApplicationController ask for them.
 */
@dagger.Module(
        complete = false,
        library = true
)
public class AppComponentModule {
    private final Application application;

    public AppComponentModule(Application application) {
        this.application = application;
    }

    @Provides
    Context provideContext() {
        return application.getApplicationContext();
    }

    @Provides
    Crypter provideCrypter() {
        return Component.get().crypter();
    }

    @Provides
    @MessageConnection
    ConnectionManager provideMessageConnection() {
        return Component.get().connectionManager();
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        return new HttpClientModule().provideOkHttpClient();
    }

    @Provides
    @Singleton
    @ForUpload
    OkHttpClient provideUploadHttpClient() {
        return new HttpClientModule().provideUploadHttpClient();
    }

    @Provides
    @Singleton
    @ForLinkPreview
    OkHttpClient provideLinkPreviewHttpClient() {
        return new HttpClientModule().provideLinkPreviewHttpClient();
    }
}
