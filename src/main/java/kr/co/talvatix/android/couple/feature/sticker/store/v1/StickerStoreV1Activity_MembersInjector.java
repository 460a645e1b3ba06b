/*
 * Sets the presenter field of a StickerStoreV1Activity from a Provider, so the activity receives
 * its presenter after it is created rather than through its constructor.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.v1;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StickerStoreV1Activity_MembersInjector implements MembersInjector<StickerStoreV1Activity> {
  private final Provider<StickerStoreV1Presenter> presenterProvider;

  public StickerStoreV1Activity_MembersInjector(Provider<StickerStoreV1Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StickerStoreV1Activity instance) {
    // A null activity fails at once with this message instead of failing later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<StickerStoreV1Activity> create(Provider<StickerStoreV1Presenter> presenterProvider) {
    return new StickerStoreV1Activity_MembersInjector(presenterProvider);
  }

  /**
   * Static variant that writes the same field from a provider the caller supplies, without
   * building an injector.
   */
  public static void injectPresenter(StickerStoreV1Activity instance, Provider<StickerStoreV1Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
