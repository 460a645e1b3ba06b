/*
 * Supplies a RestAdapter by calling BetweenAPIModule.provideCommunityRestAdapter with the current
 * values of its context, StateCtx and okhttp3 OkHttpClient providers. The constructor and create
 * only store references, and nothing is resolved until get runs.
 */
package kr.co.talvatix.android.couple.inject.api;

import android.content.Context;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

public final class BetweenAPIModule_ProvideCommunityRestAdapterFactory implements Factory<RestAdapter> {
  private final BetweenAPIModule module;
  private final Provider<Context> contextProvider;
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public BetweenAPIModule_ProvideCommunityRestAdapterFactory(BetweenAPIModule module, Provider<Context> contextProvider, Provider<StateCtx> stateCtxProvider, Provider<OkHttpClient> okHttpClientProvider) {  
    // These asserts fire only when the runtime has assertions enabled; otherwise a null provider
    // shows up as a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RestAdapter get() {
    // Each call reads every provider again and calls the module anew; a null return raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCommunityRestAdapter(contextProvider.get(), stateCtxProvider.get(), okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestAdapter> create(BetweenAPIModule module, Provider<Context> contextProvider, Provider<StateCtx> stateCtxProvider, Provider<OkHttpClient> okHttpClientProvider) {  
    return new BetweenAPIModule_ProvideCommunityRestAdapterFactory(module, contextProvider, stateCtxProvider, okHttpClientProvider);
  }
}
