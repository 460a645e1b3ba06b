/*
 * Fills the injected StateCtx field of a RegisterProfileView from a Provider. injectMembers
 * rejects a null view; the static injectStateCtx does the same assignment without that check.
 */
package kr.co.talvatix.android.couple.feature.register;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateCtx;

public final class RegisterProfileView_MembersInjector
    implements MembersInjector<RegisterProfileView> {
  private final Provider<StateCtx> stateCtxProvider;

  public RegisterProfileView_MembersInjector(Provider<StateCtx> stateCtxProvider) {
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
  }

  public static MembersInjector<RegisterProfileView> create(Provider<StateCtx> stateCtxProvider) {
    return new RegisterProfileView_MembersInjector(stateCtxProvider);
  }

  @Override
  public void injectMembers(RegisterProfileView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() is made on each injection, so whether the same instance is shared depends on
    // the provider's scope.
    instance.stateCtx = stateCtxProvider.get();
  }

  public static void injectStateCtx(
      RegisterProfileView instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx = stateCtxProvider.get();
  }
}
