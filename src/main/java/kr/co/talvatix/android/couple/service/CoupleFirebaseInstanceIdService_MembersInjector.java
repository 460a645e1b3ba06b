/*
 * Dagger members injector that fills the stateCtx field of a CoupleFirebaseInstanceIdService from
 * a provider; injectMembers rejects a null target, while the static injectStateCtx sets the field
 * on its own without that check.
 */
package kr.co.talvatix.android.couple.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateCtx;

public final class CoupleFirebaseInstanceIdService_MembersInjector implements MembersInjector<CoupleFirebaseInstanceIdService> {
  private final Provider<StateCtx> stateCtxProvider;

  public CoupleFirebaseInstanceIdService_MembersInjector(Provider<StateCtx> stateCtxProvider) {  
    // Checked only when assertions are enabled, so a null provider otherwise gets through and
    // fails at the first get().
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
  }

  public static MembersInjector<CoupleFirebaseInstanceIdService> create(Provider<StateCtx> stateCtxProvider) {  
      return new CoupleFirebaseInstanceIdService_MembersInjector(stateCtxProvider);
  }

  @Override
  public void injectMembers(CoupleFirebaseInstanceIdService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so targets share one value only if the provider returns a
    // shared one.
    instance.stateCtx = stateCtxProvider.get();
  }

  public static void injectStateCtx(CoupleFirebaseInstanceIdService instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx = stateCtxProvider.get();
  }
}
