/*
 * Factory returning the view a StickerStoreV1Module was constructed with, checked to be non-null.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.v1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StickerStoreV1Module_ProvideViewFactory implements Factory<StickerStoreV1Contract.View> {
  private final StickerStoreV1Module module;

  public StickerStoreV1Module_ProvideViewFactory(StickerStoreV1Module module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public StickerStoreV1Contract.View get() {
    // A module built with a null view makes this throw NullPointerException with the given message
    // on the first request.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StickerStoreV1Contract.View> create(StickerStoreV1Module module) {
    return new StickerStoreV1Module_ProvideViewFactory(module);
  }
}
