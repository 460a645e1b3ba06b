package kr.co.talvatix.android.couple.feature.moment.main.folder;

import dagger.Subcomponent;

/**
 * Injects the folders page of the moments tab; its module adds no bindings.
 */
@Subcomponent(modules = MomentFolderModule.class)
public interface MomentFolderComponent {
    void inject(MomentFolderFragment momentFolderFragment);
}
