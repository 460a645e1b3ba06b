package kr.co.talvatix.android.couple.feature.more.email;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the ProfileEmailConfirm screen; its inject methods come with the screen.
 */
@Subcomponent(modules = {ProfileEmailConfirmModule.class})
@ActivityScope
public interface ProfileEmailConfirmComponent {
}
