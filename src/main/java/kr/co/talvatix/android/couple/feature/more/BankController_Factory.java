/*
 * Builds a BankController for Dagger, taking a StateCtx and a RestAdapter from its two providers.
 * The asserts check the providers only when Java assertions are enabled.
 */
package kr.co.talvatix.android.couple.feature.more;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

public final class BankController_Factory implements Factory<BankController> {
  private final Provider<StateCtx> stateProvider;
  private final Provider<RestAdapter> restAdapterProvider;

  public BankController_Factory(
      Provider<StateCtx> stateProvider, Provider<RestAdapter> restAdapterProvider) {  
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public BankController get() {  
    // Each get() constructs a new controller, which creates its own service client and retry
    // function; any sharing has to come from the surrounding scope.
    return new BankController(stateProvider.get(), restAdapterProvider.get());
  }

  public static Factory<BankController> create(
      Provider<StateCtx> stateProvider, Provider<RestAdapter> restAdapterProvider) {  
    return new BankController_Factory(stateProvider, restAdapterProvider);
  }
}
