package kr.co.talvatix.android.couple.feature.more.profile;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the CoverEdit screen; its inject methods come with the screen.
 */
@Subcomponent(modules = {CoverEditModule.class})
@ActivityScope
public interface CoverEditComponent {
}
