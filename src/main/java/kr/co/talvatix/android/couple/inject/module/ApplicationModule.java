/*
 * Holds the Application passed to its constructor and binds three singletons: the Application
 * itself, its application Context, and a CoupleStateShared built from that Context.
 */
package kr.co.talvatix.android.couple.inject.module;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.core.CoupleStateShared;

@Module
public class ApplicationModule {

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        // Uses getApplicationContext() rather than the stored Application, and
        // provideCoupleStateShared below receives this Context.
        return application.getApplicationContext();
    }

    @Provides
    @Singleton
    public CoupleStateShared provideCoupleStateShared(Context context) {
        return new CoupleStateShared(context);
    }
}
