package kr.co.talvatix.android.couple.feature.gallery;

import dagger.Subcomponent;

/**
 * Injects the device album (bucket) list screen; its module adds no bindings.
 */
@Subcomponent(modules = GalleryBucketsModule.class)
public interface GalleryBucketsComponent {
    void inject(GalleryBucketsActivity galleryBucketsActivity);
}
