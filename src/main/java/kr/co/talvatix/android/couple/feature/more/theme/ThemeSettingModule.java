package kr.co.talvatix.android.couple.feature.more.theme;

import dagger.Module;

/**
 * Declares no bindings yet; it exists to create ThemeSettingComponent.
 */
@Module
public class ThemeSettingModule {
}
