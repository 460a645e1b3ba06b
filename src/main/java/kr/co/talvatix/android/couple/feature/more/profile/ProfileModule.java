package kr.co.talvatix.android.couple.feature.more.profile;

import dagger.Module;

/**
 * Declares no bindings yet; it exists to create ProfileComponent.
 */
@Module
public class ProfileModule {
}
