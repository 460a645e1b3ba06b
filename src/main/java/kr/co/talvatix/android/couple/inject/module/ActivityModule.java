/*
 * Exposes the Activity handed in at construction both as Activity and as a ForActivity-qualified
 * Context. Neither binding is scoped, but both return the same stored instance.
 */
package kr.co.talvatix.android.couple.inject.module;

import android.app.Activity;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import kr.co.talvatix.android.libs.module.ForActivity;

@Module
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public Activity provideActivity() {
        return activity;
    }

    @Provides
    @ForActivity
    public Context provideContext() {
        return activity;
    }
}
