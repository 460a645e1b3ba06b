/*
 * Dagger factory for MessageService: it holds providers for the Context and the StateCtx, and on
 * each get builds a new MessageService from their current values.
 */
package kr.co.talvatix.android.couple.between.api.service.message;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateCtx;

public final class MessageService_Factory implements Factory<MessageService> {

  private final Provider<Context> contextProvider;
  private final Provider<StateCtx> stateCtxProvider;

  public MessageService_Factory(Provider<Context> contextProvider,
                                Provider<StateCtx> stateCtxProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces later
    // as a NullPointerException in get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
  }

  @Override
  public MessageService get() {
    return new MessageService(
        contextProvider.get(), 
        stateCtxProvider.get());
  }

  public static Factory<MessageService> create(Provider<Context> contextProvider, Provider<StateCtx> stateCtxProvider) {
    return new MessageService_Factory(contextProvider, stateCtxProvider);
  }
}
