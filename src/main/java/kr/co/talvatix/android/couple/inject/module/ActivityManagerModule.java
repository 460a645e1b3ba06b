/*
 * Supplies one CoupleActivityManager per component, built from the Application, through a
 * Singleton-scoped provides method.
 */
package kr.co.talvatix.android.couple.inject.module;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.CoupleActivityManager;

@Module
public class ActivityManagerModule {

    @Provides
    @Singleton
    public CoupleActivityManager provideCoupleActivityManager(Application application) {
        return new CoupleActivityManager(application);
    }
}
