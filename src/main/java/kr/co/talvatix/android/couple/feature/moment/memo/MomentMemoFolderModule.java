package kr.co.talvatix.android.couple.feature.moment.memo;

import dagger.Module;

/**
 * Declares no bindings; everything MomentMemoFolderComponent injects comes from the parent graph.
 */
@Module
public class MomentMemoFolderModule {
}
