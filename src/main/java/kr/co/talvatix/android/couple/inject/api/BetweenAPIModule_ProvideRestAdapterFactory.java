/*
 * Wraps the module's unqualified provideRestAdapter, the main API adapter, as a Factory. It stores
 * the module and providers for Context, StateCtx, Crypter and OkHttpClient. get() pulls one value
 * from each and passes them to the static provideRestAdapter, which calls the module and rejects
 * null. No adapter is retained, so each get() creates a new one.
 */
package kr.co.talvatix.android.couple.inject.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

import okhttp3.OkHttpClient;

import retrofit.RestAdapter;

public final class BetweenAPIModule_ProvideRestAdapterFactory implements Factory<RestAdapter> {
  private final BetweenAPIModule module;
  private final Provider<Context> contextProvider;
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<Crypter> crypterProvider;
  private final Provider<OkHttpClient> clientProvider;

  public BetweenAPIModule_ProvideRestAdapterFactory(BetweenAPIModule module, Provider<Context> contextProvider, Provider<StateCtx> stateCtxProvider, Provider<Crypter> crypterProvider, Provider<OkHttpClient> clientProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.stateCtxProvider = stateCtxProvider;
    this.crypterProvider = crypterProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public RestAdapter get() {  
    // Provider values are read at call time, not when the factory is built.
    return provideRestAdapter(module, contextProvider.get(), stateCtxProvider.get(), crypterProvider.get(), clientProvider.get());
  }

  public static BetweenAPIModule_ProvideRestAdapterFactory create(BetweenAPIModule module, Provider<Context> contextProvider, Provider<StateCtx> stateCtxProvider, Provider<Crypter> crypterProvider, Provider<OkHttpClient> clientProvider) {  
    // create simply forwards its arguments to the constructor in the same order.
    return new BetweenAPIModule_ProvideRestAdapterFactory(module, contextProvider, stateCtxProvider, crypterProvider, clientProvider);
  }

  public static RestAdapter provideRestAdapter(BetweenAPIModule module, Context context, StateCtx stateCtx, Crypter crypter, OkHttpClient client) {  
    // A null from the module is reported as a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.provideRestAdapter(context, stateCtx, crypter, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
