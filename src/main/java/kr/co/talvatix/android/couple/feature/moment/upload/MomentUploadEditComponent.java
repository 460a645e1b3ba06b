package kr.co.talvatix.android.couple.feature.moment.upload;

import dagger.Subcomponent;

/**
 * Injects the upload edit screen; its module adds no bindings.
 */
@Subcomponent(modules = MomentUploadEditModule.class)
public interface MomentUploadEditComponent {
    void inject(MomentUploadEditActivity momentUploadEditActivity);
}
