package kr.co.talvatix.android.couple.feature.moment.main.folder;

import dagger.Module;

/**
 * Declares no bindings; everything MomentFolderComponent injects comes from the parent graph.
 */
@Module
public class MomentFolderModule {
}
