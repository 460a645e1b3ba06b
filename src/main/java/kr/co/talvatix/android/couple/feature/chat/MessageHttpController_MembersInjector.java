/*
 * Injects the single StateCtx dependency into a MessageHttpController, calling the provider's get
 * once per injection.
 */
package kr.co.talvatix.android.couple.feature.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateCtx;

public final class MessageHttpController_MembersInjector implements MembersInjector<MessageHttpController> {
  private final Provider<StateCtx> stateCtxProvider;

  public MessageHttpController_MembersInjector(Provider<StateCtx> stateCtxProvider) {  
    // Only checked when assertions are enabled.
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
  }

  public static MembersInjector<MessageHttpController> create(Provider<StateCtx> stateCtxProvider) {  
      return new MessageHttpController_MembersInjector(stateCtxProvider);
  }

  @Override
  public void injectMembers(MessageHttpController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.stateCtx = stateCtxProvider.get();
  }

  /**
   * Static form of the same step, callable by other injectors.
   */
  public static void injectStateCtx(MessageHttpController instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx = stateCtxProvider.get();
  }
}
