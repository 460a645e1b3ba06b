package kr.co.talvatix.android.couple.feature.more.email;

import dagger.Module;

/**
 * Declares no bindings yet; it exists to create ProfileEmailConfirmComponent.
 */
@Module
public class ProfileEmailConfirmModule {
}
