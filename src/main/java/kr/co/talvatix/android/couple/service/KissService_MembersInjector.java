/*
 * Dagger members injector that gives a KissService its chatManager, stickerManager and schedulers
 * fields from three providers; injectMembers is its only injecting method and sets them in that
 * order after rejecting a null target with a NullPointerException.
 */
package kr.co.talvatix.android.couple.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.scheduler.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.chat.ChatManager;
import kr.co.talvatix.android.couple.feature.sticker.StickerManager;

public final class KissService_MembersInjector implements MembersInjector<KissService> {
  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<StickerManager> stickerManagerProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  /**
   * The null checks are asserts, so they are skipped unless assertions are enabled.
   */
  public KissService_MembersInjector(Provider<ChatManager> chatManagerProvider, Provider<StickerManager> stickerManagerProvider, Provider<SchedulerProvider> schedulersProvider) {
    assert chatManagerProvider != null;
    this.chatManagerProvider = chatManagerProvider;
    assert stickerManagerProvider != null;
    this.stickerManagerProvider = stickerManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<KissService> create(Provider<ChatManager> chatManagerProvider, Provider<StickerManager> stickerManagerProvider, Provider<SchedulerProvider> schedulersProvider) {
    return new KissService_MembersInjector(chatManagerProvider, stickerManagerProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(KissService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() anew; a provider that throws leaves earlier fields assigned and
    // later ones untouched.
    instance.chatManager = chatManagerProvider.get();
    instance.stickerManager = stickerManagerProvider.get();
    instance.schedulers = schedulersProvider.get();
  }
}
