package kr.co.talvatix.android.couple.feature.activity;

import dagger.Module;

/**
 * Declares no provider methods; the feed takes its dependencies from the app component.
 */
@Module
public class UserActivityModule {
    public UserActivityModule() {
    }
}
