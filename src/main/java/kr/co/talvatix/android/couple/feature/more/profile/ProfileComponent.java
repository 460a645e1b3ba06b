package kr.co.talvatix.android.couple.feature.more.profile;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the Profile screen; its inject methods come with the screen.
 */
@Subcomponent(modules = {ProfileModule.class})
@ActivityScope
public interface ProfileComponent {
}
