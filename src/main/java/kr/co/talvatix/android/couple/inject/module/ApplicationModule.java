package kr.co.talvatix.android.couple.inject.module;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.core.CoupleStateShared;
import kr.co.talvatix.android.couple.feature.home.HomeController;
import kr.co.talvatix.android.couple.feature.register.RegisterSignController;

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
        return application.getApplicationContext();
    }

    @Provides
    @Singleton
    public CoupleStateShared provideCoupleStateShared(Context context) {
        return new CoupleStateShared(context);
    }

    @Provides
    public HomeController provideHomeController(Context context) {
        return new HomeController(context);
    }

    @Provides
    public RegisterSignController provideRegisterSignController(Context context) {
        return new RegisterSignController(context);
    }
}
