package kr.co.talvatix.android.couple.feature.moment.upload;

import dagger.Module;

/**
 * Declares no bindings; everything MomentUploadEditComponent injects comes from the parent graph.
 */
@Module
public class MomentUploadEditModule {
}
