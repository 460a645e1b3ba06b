package kr.co.talvatix.android.couple.feature.moment;

import dagger.Subcomponent;

/**
 * Injects the folder's photo grid screen; its module adds no bindings.
 */
@Subcomponent(modules = MomentFolderGridModule.class)
public interface MomentFolderGridComponent {
    void inject(MomentFolderGridActivity momentFolderGridActivity);
}
