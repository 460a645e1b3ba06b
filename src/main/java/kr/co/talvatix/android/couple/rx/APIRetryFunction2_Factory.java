/*
 * Dagger factory that builds an APIRetryFunction2 from four providers. The constructor stores the
 * providers, and get pulls a value from each and passes them to the APIRetryFunction2 constructor.
 * create is a static shortcut for that constructor.
 */
package kr.co.talvatix.android.couple.rx;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

public final class APIRetryFunction2_Factory implements Factory<APIRetryFunction2> {
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<RestAdapter> restAdapterProvider;
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<Crypter> crypterProvider;

  /**
   * These null checks are Java assert statements, so they run only when assertions are enabled in
   * the JVM.
   */
  public APIRetryFunction2_Factory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<RestAdapter> restAdapterProvider, Provider<StateCtx> stateCtxProvider, Provider<Crypter> crypterProvider) {  
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
    assert crypterProvider != null;
    this.crypterProvider = crypterProvider;
  }

  @Override
  public APIRetryFunction2 get() {    
    // Each call builds a new instance, so a new AuthenticationService is created from the provided
    // RestAdapter every time.
    return new APIRetryFunction2(schedulerProviderProvider.get(), restAdapterProvider.get(), stateCtxProvider.get(), crypterProvider.get());
  }

  public static Factory<APIRetryFunction2> create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<RestAdapter> restAdapterProvider, Provider<StateCtx> stateCtxProvider, Provider<Crypter> crypterProvider) {  
    return new APIRetryFunction2_Factory(schedulerProviderProvider, restAdapterProvider, stateCtxProvider, crypterProvider);
  }
}
