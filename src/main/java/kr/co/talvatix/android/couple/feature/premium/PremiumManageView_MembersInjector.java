/*
 * Fills PremiumManageView's stateCtx field from a provider and asks that provider again on every
 * injection.
 */
package kr.co.talvatix.android.couple.feature.premium;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateCtx;

public final class PremiumManageView_MembersInjector implements MembersInjector<PremiumManageView> {
  private final Provider<StateCtx> stateCtxProvider;

  public PremiumManageView_MembersInjector(Provider<StateCtx> stateCtxProvider) {  
    // This is checked only when assertions are enabled.
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
  }

  public static MembersInjector<PremiumManageView> create(Provider<StateCtx> stateCtxProvider) {  
      return new PremiumManageView_MembersInjector(stateCtxProvider);
  }

  @Override
  public void injectMembers(PremiumManageView instance) {  
    // The static injectStateCtx below makes the same assignment without this null check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.stateCtx = stateCtxProvider.get();
  }

  public static void injectStateCtx(PremiumManageView instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx = stateCtxProvider.get();
  }
}
