package kr.co.talvatix.android.couple.feature.update;

import dagger.Module;

/**
 * Declares no bindings yet; it exists to create AppUpdateComponent.
 */
@Module
public class AppUpdateModule {
}
