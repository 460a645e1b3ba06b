package kr.co.talvatix.android.couple.feature.home.photo;

import dagger.Subcomponent;

/**
 * Injects the home-photo editor (doodle, decorations) from HomePhotoEditModule.
 */
@Subcomponent(modules = HomePhotoEditModule.class)
public interface HomePhotoEditComponent {
    void inject(HomePhotoEditActivity activity);
}
