/*
 * Supplies a PremiumPresenter on each get() by resolving the StateContext provider and passing it
 * to PremiumModule.providePremiumPresenter, so each call gives a new presenter bound to the
 * module's view.
 */
package kr.co.talvatix.android.couple.feature.premium;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateContext;

public final class PremiumModule_ProvidePremiumPresenterFactory implements Factory<PremiumPresenter> {
  private final PremiumModule module;

  private final Provider<StateContext> stateContextProvider;

  public PremiumModule_ProvidePremiumPresenterFactory(PremiumModule module, Provider<StateContext> stateContextProvider) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert stateContextProvider != null;
    this.stateContextProvider = stateContextProvider;
  }

  @Override
  public PremiumPresenter get() {
    // A null from the module becomes a NullPointerException rather than a null presenter.
    return Preconditions.checkNotNull(
        module.providePremiumPresenter(stateContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PremiumPresenter> create(PremiumModule module, Provider<StateContext> stateContextProvider) {
    return new PremiumModule_ProvidePremiumPresenterFactory(module, stateContextProvider);
  }
}
