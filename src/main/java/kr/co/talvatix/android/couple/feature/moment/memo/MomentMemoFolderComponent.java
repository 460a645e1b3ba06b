package kr.co.talvatix.android.couple.feature.moment.memo;

import dagger.Subcomponent;

/**
 * Injects the memo folder screen; its module adds no bindings.
 */
@Subcomponent(modules = MomentMemoFolderModule.class)
public interface MomentMemoFolderComponent {
    void inject(MomentMemoFolderActivity momentMemoFolderActivity);
}
