package kr.co.talvatix.android.couple.feature.uploadphoto;

import dagger.Subcomponent;

/**
 * Injects the photo preview screen; its module adds no bindings.
 */
@Subcomponent(modules = PhotoPreviewModule.class)
public interface PhotoPreviewComponent {
    void inject(PhotoPreviewActivity photoPreviewActivity);
}
