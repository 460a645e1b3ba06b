package kr.co.talvatix.android.couple.feature.more.profile;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the ProfilePasswordEdit screen.
 */
@Subcomponent(modules = {ProfilePasswordEditModule.class})
@ActivityScope
public interface ProfilePasswordEditComponent {
    void inject(kr.co.talvatix.android.couple.feature.more.ProfilePasswordEditActivity activity);
}
