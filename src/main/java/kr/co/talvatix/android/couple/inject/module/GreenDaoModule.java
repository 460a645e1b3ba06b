package kr.co.talvatix.android.couple.inject.module;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import io.realm.RealmConfiguration;

import kr.co.talvatix.android.couple.green.GreenSession;
import kr.co.talvatix.android.couple.inject.qualifier.RealmDefaultConfiguration;

/**
 * The app's local database: the Realm configurations and the session on the default one.
 */
@Module(includes = RealmConfigurationModule.class)
public class GreenDaoModule {

    @Provides
    @Singleton
    public GreenSession provideGreenSession(@RealmDefaultConfiguration RealmConfiguration configuration) {
        return new GreenSession(configuration);
    }
}
