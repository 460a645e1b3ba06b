package kr.co.talvatix.android.couple.feature.more.sessions;

import dagger.Module;

/**
 * Declares no bindings yet; it exists to create SessionsComponent.
 */
@Module
public class SessionsModule {
}
