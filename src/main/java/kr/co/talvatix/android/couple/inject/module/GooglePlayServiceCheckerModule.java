/*
 * Supplies one GooglePlayServiceChecker per component, built from the unqualified Context that
 * ApplicationModule binds to the application context.
 */
package kr.co.talvatix.android.couple.inject.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;

@Module
public class GooglePlayServiceCheckerModule {

    @Provides
    @Singleton
    public GooglePlayServiceChecker provideGooglePlayServiceChecker(Context context) {
        return new GooglePlayServiceChecker(context);
    }
}
