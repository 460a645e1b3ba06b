/*
 * Fills the stateCtx field of a RegisterReconnectPendingView from a provider. injectMembers
 * rejects a null view, then asks the provider for a value on every call. The static injectStateCtx
 * makes the same assignment without the null check.
 */
package kr.co.talvatix.android.couple.feature.register.relationship;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateCtx;

public final class RegisterReconnectPendingView_MembersInjector implements MembersInjector<RegisterReconnectPendingView> {
  private final Provider<StateCtx> stateCtxProvider;

  public RegisterReconnectPendingView_MembersInjector(Provider<StateCtx> stateCtxProvider) {  
    // The assert runs only when assertions are enabled, so otherwise a null provider fails later,
    // at injection.
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
  }

  public static MembersInjector<RegisterReconnectPendingView> create(Provider<StateCtx> stateCtxProvider) {    
      return new RegisterReconnectPendingView_MembersInjector(stateCtxProvider);
  }

  @Override
  public void injectMembers(RegisterReconnectPendingView instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.stateCtx = stateCtxProvider.get();
  }

  public static void injectStateCtx(RegisterReconnectPendingView instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx = stateCtxProvider.get();
  }
}
