/*
 * Factory that produces a StickerStoreV1UseCase by fetching a StickerController from its provider
 * and passing it to the module, throwing if the module returns null.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.v1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.sticker.StickerController;

public final class StickerStoreV1Module_ProvideStickerStoreV1UseCaseFactory implements Factory<StickerStoreV1UseCase> {
  private final StickerStoreV1Module module;
  private final Provider<StickerController> controllerProvider;

  public StickerStoreV1Module_ProvideStickerStoreV1UseCaseFactory(
      StickerStoreV1Module module,
      Provider<StickerController> controllerProvider) {
    assert module != null;
    this.module = module;
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public StickerStoreV1UseCase get() {
    // The controller is fetched on each get(), so whether use cases share one controller depends
    // on the provider supplied; the module always wraps it in a new use case.
    return Preconditions.checkNotNull(
        module.provideStickerStoreV1UseCase(controllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StickerStoreV1UseCase> create(
      StickerStoreV1Module module,
      Provider<StickerController> controllerProvider) {
    return new StickerStoreV1Module_ProvideStickerStoreV1UseCaseFactory(module, controllerProvider);
  }
}
