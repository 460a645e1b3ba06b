package kr.co.talvatix.android.couple.inject.module;

import dagger.Module;

/**
 * The app's databases: the Realm configurations.
 */
@Module(includes = RealmConfigurationModule.class)
public class GreenDaoModule {
}
