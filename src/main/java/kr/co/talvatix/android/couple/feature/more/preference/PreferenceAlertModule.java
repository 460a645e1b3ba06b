package kr.co.talvatix.android.couple.feature.more.preference;

import dagger.Module;

/**
 * Declares no bindings yet; it exists to create PreferenceAlertComponent.
 */
@Module
public class PreferenceAlertModule {
}
