package kr.co.talvatix.android.couple.feature.gallery;

import dagger.Subcomponent;

/**
 * Injects the moment media picker screen; its module adds no bindings.
 */
@Subcomponent(modules = MomentGalleryModule.class)
public interface MomentGalleryComponent {
    void inject(MomentGalleryActivity momentGalleryActivity);
}
