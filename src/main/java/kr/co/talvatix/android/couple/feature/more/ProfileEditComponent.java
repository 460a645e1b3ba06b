/*
 * Dagger subcomponent, built from ProfileEditModule, that injects fields into ProfileEditActivity
 * and ProfileEditView.
 */
package kr.co.talvatix.android.couple.feature.more;

import dagger.Subcomponent;

@Subcomponent(
    modules = {
        ProfileEditModule.class,
    }
)
public interface ProfileEditComponent {
    void inject(ProfileEditActivity activity);

    void inject(ProfileEditView view);
}
