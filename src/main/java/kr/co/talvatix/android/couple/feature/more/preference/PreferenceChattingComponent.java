package kr.co.talvatix.android.couple.feature.more.preference;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the PreferenceChatting screen; its inject methods come with the screen.
 */
@Subcomponent(modules = {PreferenceChattingModule.class})
@ActivityScope
public interface PreferenceChattingComponent {
}
