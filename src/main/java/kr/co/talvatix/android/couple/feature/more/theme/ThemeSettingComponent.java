package kr.co.talvatix.android.couple.feature.more.theme;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the ThemeSetting screen; its inject methods come with the screen.
 */
@Subcomponent(modules = {ThemeSettingModule.class})
@ActivityScope
public interface ThemeSettingComponent {
    void inject(ThemeSettingActivity activity);
}
