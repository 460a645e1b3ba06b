/*
 * Fills the one injected field of a FreeCallService with a StateCtx taken from the provider. A new
 * value is asked of the provider on each injectMembers call, and a null service is refused with a
 * NullPointerException before anything is read.
 */
package kr.co.talvatix.android.couple.feature.freecall.service;

import dagger.MembersInjector;
import javax.inject.Provider;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Fills a FreeCallService's stateCtx field.
 */
public final class FreeCallService_MembersInjector implements MembersInjector<FreeCallService> {
  private final Provider<StateCtx> stateCtxProvider;

  public FreeCallService_MembersInjector(Provider<StateCtx> stateCtxProvider) {
    this.stateCtxProvider = stateCtxProvider;
  }

  public static MembersInjector<FreeCallService> create(Provider<StateCtx> stateCtxProvider) {
    return new FreeCallService_MembersInjector(stateCtxProvider);
  }

  @Override
  public void injectMembers(FreeCallService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.stateCtx = stateCtxProvider.get();
  }
}
