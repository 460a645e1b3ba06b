package kr.co.talvatix.android.couple.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.chat.MessageHttpController;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Writes stateCtx and messageHttpController straight into the service, so those fields cannot be
 * made private while this injector is used.
 */
public final class KissService_MembersInjector implements MembersInjector<KissService> {
  private final Provider<StateCtx> stateCtxProvider;

  private final Provider<MessageHttpController> messageHttpControllerProvider;

  public KissService_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<MessageHttpController> messageHttpControllerProvider) {  
    // Only checked with assertions enabled.
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
    assert messageHttpControllerProvider != null;
    this.messageHttpControllerProvider = messageHttpControllerProvider;
  }

  public static MembersInjector<KissService> create(Provider<StateCtx> stateCtxProvider, Provider<MessageHttpController> messageHttpControllerProvider) {  
      return new KissService_MembersInjector(stateCtxProvider, messageHttpControllerProvider);
  }

  @Override
  public void injectMembers(KissService instance) {  
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.stateCtx = stateCtxProvider.get();
    instance.messageHttpController = messageHttpControllerProvider.get();
  }

  /**
   * No null check on instance here.
   */
  public static void injectStateCtx(KissService instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx = stateCtxProvider.get();
  }

  public static void injectMessageHttpController(KissService instance, Provider<MessageHttpController> messageHttpControllerProvider) {
    instance.messageHttpController = messageHttpControllerProvider.get();
  }
}
