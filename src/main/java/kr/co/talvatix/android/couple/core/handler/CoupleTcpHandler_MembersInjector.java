/*
 * Assigns the two injected fields of a CoupleTcpHandler, stateCtx and messageService, from Dagger
 * providers. injectMembers sets both at once, while the static inject helpers set one field each.
 */
package kr.co.talvatix.android.couple.core.handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.between.api.service.message.MessageService;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class CoupleTcpHandler_MembersInjector implements MembersInjector<CoupleTcpHandler> {
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<MessageService> messageServiceProvider;

  /**
   * The asserts run only when Java assertions are enabled; otherwise a null provider fails only
   * later, when injectMembers calls get() on it.
   */
  public CoupleTcpHandler_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<MessageService> messageServiceProvider) {  
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
    assert messageServiceProvider != null;
    this.messageServiceProvider = messageServiceProvider;
  }

  public static MembersInjector<CoupleTcpHandler> create(Provider<StateCtx> stateCtxProvider, Provider<MessageService> messageServiceProvider) {  
      return new CoupleTcpHandler_MembersInjector(stateCtxProvider, messageServiceProvider);
  }

  @Override
  public void injectMembers(CoupleTcpHandler instance) {  
    // Checked up front so that a null handler gives a descriptive NullPointerException; get() is
    // then called once on each provider for every injected handler.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.stateCtx = stateCtxProvider.get();
    instance.messageService = messageServiceProvider.get();
  }
  
  /**
   * Unlike injectMembers, these helpers do not check instance for null.
   */
  public static void injectStateCtx(CoupleTcpHandler instance, Provider<StateCtx> stateCtxProvider) {  
    instance.stateCtx = stateCtxProvider.get();
  }

  public static void injectMessageService(CoupleTcpHandler instance, Provider<MessageService> messageServiceProvider) {  
    instance.messageService = messageServiceProvider.get();
  }
}
