package kr.co.talvatix.android.couple.feature.gallery;

import dagger.Module;

/**
 * Declares no bindings; everything GalleryBucketsComponent injects comes from the parent graph.
 */
@Module
public class GalleryBucketsModule {
}
