package kr.co.talvatix.android.couple.feature.moment;

import dagger.Subcomponent;

/**
 * Injects the screen choosing the folder to upload to; its module adds no bindings.
 */
@Subcomponent(modules = MomentFolderUploadModule.class)
public interface MomentFolderUploadComponent {
    void inject(MomentFolderUploadActivity momentFolderUploadActivity);
}
