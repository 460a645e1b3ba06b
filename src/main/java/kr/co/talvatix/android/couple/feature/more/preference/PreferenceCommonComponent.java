package kr.co.talvatix.android.couple.feature.more.preference;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the PreferenceCommon screen; its inject methods come with the screen.
 */
@Subcomponent(modules = {PreferenceCommonModule.class})
@ActivityScope
public interface PreferenceCommonComponent {
}
