/*
 * Wraps the module's provideBankRestAdapter as a Factory. The constructor stores the module plus
 * providers for Context, StateCtx, Crypter and OkHttpClient. get() pulls one value from each and
 * passes them to the static provideBankRestAdapter, which calls the module and rejects null.
 * Nothing is cached here, so each get() yields a freshly built adapter.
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

public final class BetweenAPIModule_ProvideBankRestAdapterFactory implements Factory<RestAdapter> {
  private final BetweenAPIModule module;
  private final Provider<Context> contextProvider;
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<Crypter> crypterProvider;
  private final Provider<OkHttpClient> clientProvider;

  public BetweenAPIModule_ProvideBankRestAdapterFactory(BetweenAPIModule module, Provider<Context> contextProvider, Provider<StateCtx> stateCtxProvider, Provider<Crypter> crypterProvider, Provider<OkHttpClient> clientProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.stateCtxProvider = stateCtxProvider;
    this.crypterProvider = crypterProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public RestAdapter get() {  
    // The four values are fetched at call time, so the adapter receives whatever the providers
    // hold at that moment.
    return provideBankRestAdapter(module, contextProvider.get(), stateCtxProvider.get(), crypterProvider.get(), clientProvider.get());
  }

  /**
   * create only forwards to the constructor, taking the same arguments in the same order.
   */
  public static BetweenAPIModule_ProvideBankRestAdapterFactory create(BetweenAPIModule module, Provider<Context> contextProvider, Provider<StateCtx> stateCtxProvider, Provider<Crypter> crypterProvider, Provider<OkHttpClient> clientProvider) {  
    return new BetweenAPIModule_ProvideBankRestAdapterFactory(module, contextProvider, stateCtxProvider, crypterProvider, clientProvider);
  }

  public static RestAdapter provideBankRestAdapter(BetweenAPIModule module, Context context, StateCtx stateCtx, Crypter crypter, OkHttpClient client) {  
    // A null from the module becomes a NullPointerException with this message rather than a null
    // adapter reaching the caller.
    return Preconditions.checkNotNull(
        module.provideBankRestAdapter(context, stateCtx, crypter, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
