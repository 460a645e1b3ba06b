package kr.co.talvatix.android.couple.feature.gallery;

import dagger.Subcomponent;

/**
 * Injects the view listing one album's photos and videos; its module adds no bindings.
 */
@Subcomponent(modules = GalleryItemsModule.class)
public interface GalleryItemsComponent {
    void inject(GalleryItemsView galleryItemsView);
}
