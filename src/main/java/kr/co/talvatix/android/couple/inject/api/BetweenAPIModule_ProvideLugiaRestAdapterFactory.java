/*
 * Wraps the module's provideLugiaRestAdapter as a Factory. The constructor keeps the module and
 * providers for Context, StateCtx, Crypter and OkHttpClient. get() draws one value from each and
 * calls the static provideLugiaRestAdapter, which calls the module and refuses null. Nothing is
 * cached, so each get() constructs a new adapter with its own interceptor.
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

public final class BetweenAPIModule_ProvideLugiaRestAdapterFactory implements Factory<RestAdapter> {
  private final BetweenAPIModule module;
  private final Provider<Context> contextProvider;
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<Crypter> crypterProvider;
  private final Provider<OkHttpClient> clientProvider;

  public BetweenAPIModule_ProvideLugiaRestAdapterFactory(BetweenAPIModule module, Provider<Context> contextProvider, Provider<StateCtx> stateCtxProvider, Provider<Crypter> crypterProvider, Provider<OkHttpClient> clientProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.stateCtxProvider = stateCtxProvider;
    this.crypterProvider = crypterProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public RestAdapter get() {  
    // Values are fetched from the providers at this point, in declaration order, on every call.
    return provideLugiaRestAdapter(module, contextProvider.get(), stateCtxProvider.get(), crypterProvider.get(), clientProvider.get());
  }

  public static BetweenAPIModule_ProvideLugiaRestAdapterFactory create(BetweenAPIModule module, Provider<Context> contextProvider, Provider<StateCtx> stateCtxProvider, Provider<Crypter> crypterProvider, Provider<OkHttpClient> clientProvider) {  
    // create only calls the constructor, with the same arguments in the same order.
    return new BetweenAPIModule_ProvideLugiaRestAdapterFactory(module, contextProvider, stateCtxProvider, crypterProvider, clientProvider);
  }

  public static RestAdapter provideLugiaRestAdapter(BetweenAPIModule module, Context context, StateCtx stateCtx, Crypter crypter, OkHttpClient client) {  
    // If the module returns null, a NullPointerException with this message is thrown rather than
    // returning null.
    return Preconditions.checkNotNull(
        module.provideLugiaRestAdapter(context, stateCtx, crypter, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
