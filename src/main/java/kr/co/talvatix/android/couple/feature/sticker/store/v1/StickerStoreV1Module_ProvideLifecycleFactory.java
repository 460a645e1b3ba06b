/*
 * Dagger Factory that returns the activity lifecycle stream held by a StickerStoreV1Module,
 * rejecting null.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.v1;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class StickerStoreV1Module_ProvideLifecycleFactory implements Factory<Observable<ActivityEvent>> {
  private final StickerStoreV1Module module;

  public StickerStoreV1Module_ProvideLifecycleFactory(StickerStoreV1Module module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Observable<ActivityEvent> get() {
    // Each get() asks the module again, and since the module returns its stored field, every call
    // yields the same Observable instance.
    return Preconditions.checkNotNull(
        module.provideLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<Observable<ActivityEvent>> create(StickerStoreV1Module module) {
    return new StickerStoreV1Module_ProvideLifecycleFactory(module);
  }
}
