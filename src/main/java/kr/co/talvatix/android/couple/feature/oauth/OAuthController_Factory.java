/*
 * Dagger factory for OAuthController that resolves the RestAdapter and StateCtx providers on every
 * get() and passes the results to the constructor.
 */
package kr.co.talvatix.android.couple.feature.oauth;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

public final class OAuthController_Factory implements Factory<OAuthController> {
  private final Provider<RestAdapter> restAdapterProvider;
  private final Provider<StateCtx> stateCtxProvider;

  public OAuthController_Factory(Provider<RestAdapter> restAdapterProvider, Provider<StateCtx> stateCtxProvider) {  
    // The asserts run only with assertions enabled; otherwise a null provider fails at the first
    // get().
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
  }

  @Override
  public OAuthController get() {    
    // No caching is done here, so each get() builds a new controller and a new Retrofit service
    // proxy.
    return new OAuthController(restAdapterProvider.get(), stateCtxProvider.get());
  }

  public static Factory<OAuthController> create(Provider<RestAdapter> restAdapterProvider, Provider<StateCtx> stateCtxProvider) {  
    return new OAuthController_Factory(restAdapterProvider, stateCtxProvider);
  }
}
