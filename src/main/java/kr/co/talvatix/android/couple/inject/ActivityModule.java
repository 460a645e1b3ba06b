/*
 * Provides the hosting Activity to a per-activity object graph, both as Activity and as a Context
 * tagged ForActivity. Both bindings return the same instance passed to the constructor.
 */
package kr.co.talvatix.android.couple.inject;

import android.app.Activity;
import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.libs.module.ForActivity;

@SuppressWarnings(value = "UnusedDeclaration")
@dagger.Module(
        //addsTo는 특정모듈에는 추가되도록하는 것임
        addsTo = ApplicationModule.class,
        library = true
)
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @Singleton
    @ForActivity
    Context provideContext() {
        // ForActivity keeps this Context apart from the application Context bound under
        // ForApplication.
        return activity;
    }

    @Provides
    @Singleton
    Activity provideActivity() {
        return activity;
    }
}
