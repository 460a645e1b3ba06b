/*
 * Provides one default-configured Gson per component, with no custom type adapters or naming
 * policy set.
 */
package kr.co.talvatix.android.couple.inject.module;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Listed by AppComponent: the app's Gson.
 */
@Module
public class GsonModule {

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }
}
