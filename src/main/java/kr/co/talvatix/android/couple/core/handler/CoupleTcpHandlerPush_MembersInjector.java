/*
 * Fills the stateCtx and messageService fields of an already built CoupleTcpHandlerPush from their
 * providers. The factory calls it right after the constructor, so those fields are still unset
 * while the constructor runs.
 */
package kr.co.talvatix.android.couple.core.handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.between.api.service.message.MessageService;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class CoupleTcpHandlerPush_MembersInjector implements MembersInjector<CoupleTcpHandlerPush> {
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<MessageService> messageServiceProvider;

  public CoupleTcpHandlerPush_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<MessageService> messageServiceProvider) {  
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
    assert messageServiceProvider != null;
    this.messageServiceProvider = messageServiceProvider;
  }

  public static MembersInjector<CoupleTcpHandlerPush> create(Provider<StateCtx> stateCtxProvider, Provider<MessageService> messageServiceProvider) {  
    return new CoupleTcpHandlerPush_MembersInjector(stateCtxProvider, messageServiceProvider);
  }

  @Override
  public void injectMembers(CoupleTcpHandlerPush instance) {  
    // A null target is rejected up front with a clear message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on every call, so whether handlers share these objects depends
    // on how the providers are scoped.
    instance.stateCtx = stateCtxProvider.get();
    instance.messageService = messageServiceProvider.get();
  }
}
