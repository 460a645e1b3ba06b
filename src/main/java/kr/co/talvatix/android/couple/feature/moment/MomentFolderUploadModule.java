package kr.co.talvatix.android.couple.feature.moment;

import dagger.Module;

/**
 * Declares no bindings; everything MomentFolderUploadComponent injects comes from the parent graph.
 */
@Module
public class MomentFolderUploadModule {
}
