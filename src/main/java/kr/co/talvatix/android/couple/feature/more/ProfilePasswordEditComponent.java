/*
 * Declares a subcomponent, built with ProfilePasswordEditModule, whose single method injects the
 * password edit activity.
 */
package kr.co.talvatix.android.couple.feature.more;

import dagger.Subcomponent;

@Subcomponent(modules = {
    ProfilePasswordEditModule.class
})
public interface ProfilePasswordEditComponent {

    void inject(ProfilePasswordEditActivity activity);

}
