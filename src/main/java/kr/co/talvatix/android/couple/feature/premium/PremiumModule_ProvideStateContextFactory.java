/*
 * Supplies the graph's StateContext by resolving StateCtx and letting
 * PremiumModule.provideStateContext cast it, so the result is the same object as the StateCtx,
 * seen through the other type.
 */
package kr.co.talvatix.android.couple.feature.premium;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateContext;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class PremiumModule_ProvideStateContextFactory implements Factory<StateContext> {
  private final PremiumModule module;

  private final Provider<StateCtx> stateCtxProvider;

  public PremiumModule_ProvideStateContextFactory(PremiumModule module, Provider<StateCtx> stateCtxProvider) {
    assert module != null;
    this.module = module;
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
  }

  @Override
  public StateContext get() {
    // A StateCtx that is not a StateContext throws ClassCastException inside the module before
    // this null check is reached.
    return Preconditions.checkNotNull(
        module.provideStateContext(stateCtxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StateContext> create(PremiumModule module, Provider<StateCtx> stateCtxProvider) {
    return new PremiumModule_ProvideStateContextFactory(module, stateCtxProvider);
  }
}
