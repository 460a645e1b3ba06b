/*
 * Dagger factory that builds a ChangeHomePhotoUseCase on each get call. It pulls a
 * GalleryController from its provider, passes it to the module's provideUseCase, and rejects a
 * null result with a NullPointerException.
 */
package kr.co.talvatix.android.couple.feature.home.photo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.gallery.GalleryController;

public final class ChangeHomePhotoModule_ProvideUseCaseFactory implements Factory<ChangeHomePhotoUseCase> {
    private final Provider<GalleryController> galleryControllerProvider;
    private final ChangeHomePhotoModule module;

    public ChangeHomePhotoModule_ProvideUseCaseFactory(ChangeHomePhotoModule module, Provider<GalleryController> galleryControllerProvider) {
        assert module != null;
        this.module = module;
        assert galleryControllerProvider != null;
        this.galleryControllerProvider = galleryControllerProvider;
    }

    @Override
    public ChangeHomePhotoUseCase get() {
        // The provider's get runs before provideUseCase, so a failure there stops the call before
        // the module is reached. Nothing is cached, so two get calls invoke both steps again.
        return Preconditions.checkNotNull(this.module.provideUseCase(this.galleryControllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChangeHomePhotoUseCase> create(ChangeHomePhotoModule module, Provider<GalleryController> galleryControllerProvider) {
        return new ChangeHomePhotoModule_ProvideUseCaseFactory(module, galleryControllerProvider);
    }
}
