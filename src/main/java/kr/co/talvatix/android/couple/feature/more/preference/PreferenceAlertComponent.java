package kr.co.talvatix.android.couple.feature.more.preference;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the PreferenceAlert screen; its inject methods come with the screen.
 */
@Subcomponent(modules = {PreferenceAlertModule.class})
@ActivityScope
public interface PreferenceAlertComponent {
}
