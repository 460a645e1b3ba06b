package kr.co.talvatix.android.couple.feature.moment.upload;

import dagger.Subcomponent;

/**
 * Injects the upload date picker; its module adds no bindings.
 */
@Subcomponent(modules = MomentUploadDateModule.class)
public interface MomentUploadDateComponent {
    void inject(MomentUploadDateActivity momentUploadDateActivity);
}
