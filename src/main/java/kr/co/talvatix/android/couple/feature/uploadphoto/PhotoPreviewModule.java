package kr.co.talvatix.android.couple.feature.uploadphoto;

import dagger.Module;

/**
 * Declares no bindings; everything PhotoPreviewComponent injects comes from the parent graph.
 */
@Module
public class PhotoPreviewModule {
}
