package kr.co.talvatix.android.couple.feature.moment.upload;

import dagger.Module;

/**
 * Declares no bindings; everything MomentUploadCoverComponent injects comes from the parent graph.
 */
@Module
public class MomentUploadCoverModule {
}
