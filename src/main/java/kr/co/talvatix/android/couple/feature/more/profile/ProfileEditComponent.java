package kr.co.talvatix.android.couple.feature.more.profile;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the ProfileEdit screen.
 */
@Subcomponent(modules = {ProfileEditModule.class})
@ActivityScope
public interface ProfileEditComponent {
    void inject(kr.co.talvatix.android.couple.feature.more.ProfileEditActivity activity);
}
