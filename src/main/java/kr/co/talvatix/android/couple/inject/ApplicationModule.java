/*
 * Root module for the application-wide graph. It supplies the application Context under
 * ForApplication, one CoupleStateShared built from that context and one CoupleActivityManager, and
 * it pulls in StatesModule and HttpClientModule.
 */
package kr.co.talvatix.android.couple.inject;

import android.app.Application;
import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.CoupleActivityManager;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleStateShared;
import kr.co.talvatix.android.libs.module.ForApplication;

@dagger.Module(
        injects = {
                CoupleStateShared.class,
                CoupleActivityManager.class,
        },
        includes = {
                StatesModule.class,
                HttpClientModule.class,
        },
        library = true
)
public class ApplicationModule {
    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    @ForApplication
    Context provideContext() {
        // Returns getApplicationContext() rather than the Application field itself.
        return application.getApplicationContext();
    }

    @Provides
    @Singleton
    CoupleStateShared provideCoupleStateShared() {
        return new CoupleStateShared(application.getApplicationContext());
    }

    @Provides
    @Singleton
    CoupleActivityManager provideCoupleActivityManager() {
        // Built from CoupleApplication.getInstance(), not from the application passed to the
        // constructor.
        return new CoupleActivityManager(CoupleApplication.getInstance());
    }
}
