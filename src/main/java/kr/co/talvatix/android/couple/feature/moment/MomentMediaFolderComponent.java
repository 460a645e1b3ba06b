package kr.co.talvatix.android.couple.feature.moment;

import dagger.Subcomponent;

/**
 * Injects the media folder screen; its module adds no bindings.
 */
@Subcomponent(modules = MomentMediaFolderModule.class)
public interface MomentMediaFolderComponent {
    void inject(MomentMediaFolderActivity momentMediaFolderActivity);
}
