package kr.co.talvatix.android.couple.feature.uploadphoto;

import dagger.Subcomponent;

/**
 * Injects the take-photo/video upload screen; its module adds no bindings.
 */
@Subcomponent(modules = PhotoCreateModule.class)
public interface PhotoCreateComponent {
    void inject(PhotoCreateActivity photoCreateActivity);
}
