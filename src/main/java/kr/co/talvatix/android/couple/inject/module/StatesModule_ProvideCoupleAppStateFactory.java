/*
 * Dagger factory for CoupleAppState. get() pulls a StateCtx and then a Crypter from the two
 * providers and passes both to the module, which builds a new CoupleAppState on each call. A null
 * result fails with NullPointerException carrying the message below.
 */
package kr.co.talvatix.android.couple.inject.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.CoupleAppState;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class StatesModule_ProvideCoupleAppStateFactory implements Factory<CoupleAppState> {
  private final StatesModule module;

  private final Provider<StateCtx> stateCtxProvider;

  private final Provider<Crypter> crypterProvider;

  public StatesModule_ProvideCoupleAppStateFactory(StatesModule module, Provider<StateCtx> stateCtxProvider, Provider<Crypter> crypterProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider shows
    // up only when get() dereferences it.
    assert module != null;
    this.module = module;
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
    assert crypterProvider != null;
    this.crypterProvider = crypterProvider;
  }

  @Override
  public CoupleAppState get() {
    return Preconditions.checkNotNull(module.provideCoupleAppState(stateCtxProvider.get(), crypterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoupleAppState> create(StatesModule module, Provider<StateCtx> stateCtxProvider, Provider<Crypter> crypterProvider) {
    return new StatesModule_ProvideCoupleAppStateFactory(module, stateCtxProvider, crypterProvider);
  }
}
