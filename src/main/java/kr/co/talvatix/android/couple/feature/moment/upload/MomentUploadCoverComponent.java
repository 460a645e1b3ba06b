package kr.co.talvatix.android.couple.feature.moment.upload;

import dagger.Subcomponent;

/**
 * Injects the upload cover picker; its module adds no bindings.
 */
@Subcomponent(modules = MomentUploadCoverModule.class)
public interface MomentUploadCoverComponent {
    void inject(MomentUploadCoverActivity momentUploadCoverActivity);
}
