/*
 * Supplies CommunityController instances to the dependency graph. Each get call pulls a Context, a
 * StateCtx and a RestAdapter from the three providers and constructs a new controller, so this
 * factory caches nothing.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

public final class CommunityController_Factory implements Factory<CommunityController> {
  private final Provider<Context> contextProvider;
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<RestAdapter> restAdapterProvider;

  public CommunityController_Factory(Provider<Context> contextProvider, Provider<StateCtx> stateCtxProvider, Provider<RestAdapter> restAdapterProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null provider
    // surfaces later, as a NullPointerException in get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public CommunityController get() {    
    return new CommunityController(contextProvider.get(), stateCtxProvider.get(), restAdapterProvider.get());
  }

  /**
   * Static entry point that just wraps the constructor, taking the same three providers.
   */
  public static Factory<CommunityController> create(Provider<Context> contextProvider, Provider<StateCtx> stateCtxProvider, Provider<RestAdapter> restAdapterProvider) {    
    return new CommunityController_Factory(contextProvider, stateCtxProvider, restAdapterProvider);
  }
}
