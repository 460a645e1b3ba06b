package kr.co.talvatix.android.couple.feature.home.photo;

import dagger.Subcomponent;

/**
 * Injects the home-photo picker with its presenter from ChangeHomePhotoModule.
 */
@Subcomponent(modules = ChangeHomePhotoModule.class)
public interface ChangeHomePhotoComponent {
    void inject(ChangeHomePhotoFragment fragment);
}
