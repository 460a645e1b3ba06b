/*
 * Dagger module that builds a GoogleAnalyticsTracker from the injected Context. It is unscoped, so
 * each injection gets a new instance.
 */
package kr.co.talvatix.android.couple.inject.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import kr.co.talvatix.android.couple.utils.GoogleAnalyticsTracker;

@Module
public class GAModule {

    @Provides
    public GoogleAnalyticsTracker provideTracker(Context context) {
        return new GoogleAnalyticsTracker(context);
    }
}
