/*
 * Fills the stateCtx field of a PremiumSubscribeView from a provider, taking a fresh value from it
 * on each injection. injectMembers rejects a null view with a NullPointerException. The static
 * injectStateCtx sets the same field for callers that hold their own provider.
 */
package kr.co.talvatix.android.couple.feature.premium;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateCtx;

public final class PremiumSubscribeView_MembersInjector implements MembersInjector<PremiumSubscribeView> {
  private final Provider<StateCtx> stateCtxProvider;

  public PremiumSubscribeView_MembersInjector(Provider<StateCtx> stateCtxProvider) {  
    // The assert only runs when assertions are enabled.
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
  }

  public static MembersInjector<PremiumSubscribeView> create(Provider<StateCtx> stateCtxProvider) {  
      return new PremiumSubscribeView_MembersInjector(stateCtxProvider);
  }

  @Override
  public void injectMembers(PremiumSubscribeView instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.stateCtx = stateCtxProvider.get();
  }

  public static void injectStateCtx(PremiumSubscribeView instance, Provider<StateCtx> stateCtxProvider) {  
    instance.stateCtx = stateCtxProvider.get();
  }
}
