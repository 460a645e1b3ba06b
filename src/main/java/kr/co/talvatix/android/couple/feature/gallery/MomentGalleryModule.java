package kr.co.talvatix.android.couple.feature.gallery;

import dagger.Module;

/**
 * Declares no bindings; everything MomentGalleryComponent injects comes from the parent graph.
 */
@Module
public class MomentGalleryModule {
}
