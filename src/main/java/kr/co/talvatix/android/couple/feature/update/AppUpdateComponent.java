package kr.co.talvatix.android.couple.feature.update;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the AppUpdate screen; its inject methods come with the screen.
 */
@Subcomponent(modules = {AppUpdateModule.class})
@ActivityScope
public interface AppUpdateComponent {
}
