/*
 * Builds an AnniversaryShareUseCase through AnniversaryShareModule.provideUseCase from an
 * anniversary controller and a gallery controller. Both providers are resolved on every get(), and
 * the module method creates a new use case each time.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.share.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController;
import kr.co.talvatix.android.couple.feature.gallery.GalleryController;

public final class AnniversaryShareModule_ProvideUseCaseFactory implements Factory<AnniversaryShareUseCase> {
  private final AnniversaryShareModule module;
  private final Provider<AnniversaryController> anniversaryController;
  private final Provider<GalleryController> galleryController;

  public AnniversaryShareModule_ProvideUseCaseFactory(
      AnniversaryShareModule module,
      Provider<AnniversaryController> anniversaryController,
      Provider<GalleryController> galleryController) {  
    // Null providers are caught here only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert anniversaryController != null;
    this.anniversaryController = anniversaryController;
    assert galleryController != null;
    this.galleryController = galleryController;
  }

  @Override
  public AnniversaryShareUseCase get() {  
    // The anniversary controller is fetched before the gallery controller; if the module returns
    // null, checkNotNull throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideUseCase(anniversaryController.get(), galleryController.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static shortcut that takes the constructor's arguments in the same order.
   */
  public static Factory<AnniversaryShareUseCase> create(
      AnniversaryShareModule module,
      Provider<AnniversaryController> anniversaryController,
      Provider<GalleryController> galleryController) {  
    return new AnniversaryShareModule_ProvideUseCaseFactory(module, anniversaryController, galleryController);
  }
}
