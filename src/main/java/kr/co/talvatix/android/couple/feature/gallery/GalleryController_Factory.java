/*
 * Supplies GalleryController instances to Dagger from a Context provider, with create as the
 * static entry point.
 */
package kr.co.talvatix.android.couple.feature.gallery;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryController_Factory implements Factory<GalleryController> {
    private final Provider<Context> contextProvider;

    public GalleryController_Factory(Provider<Context> p) {
        assert p != null;
        this.contextProvider = p;
    }

    @Override
    public GalleryController get() {
        // Nothing is cached: every get() asks the provider for a Context and builds a new
        // controller.
        return new GalleryController(this.contextProvider.get());
    }

    public static Factory<GalleryController> create(Provider<Context> p) {
        return new GalleryController_Factory(p);
    }
}
