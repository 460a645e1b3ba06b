/*
 * Supplies the bank proxy RestAdapter on demand. It holds the module and providers for a Context
 * and an OkHttpClient. Each get() fetches both values and calls the module's
 * provideBankProxyRestAdapter through the static helper, which rejects a null result. It keeps no
 * instance, so every get() builds a new adapter and any caching is left to its caller.
 */
package kr.co.talvatix.android.couple.inject.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit.RestAdapter;

public final class BetweenAPIModule_ProvideBankProxyRestAdapterFactory implements Factory<RestAdapter> {
  private final BetweenAPIModule module;
  private final Provider<Context> contextProvider;
  private final Provider<OkHttpClient> clientProvider;

  public BetweenAPIModule_ProvideBankProxyRestAdapterFactory(BetweenAPIModule module, Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public RestAdapter get() {  
    // Values are requested from the providers here, at call time, not in the constructor.
    return provideBankProxyRestAdapter(module, contextProvider.get(), clientProvider.get());
  }

  public static BetweenAPIModule_ProvideBankProxyRestAdapterFactory create(BetweenAPIModule module, Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {  
    return new BetweenAPIModule_ProvideBankProxyRestAdapterFactory(module, contextProvider, clientProvider);
  }

  public static RestAdapter provideBankProxyRestAdapter(BetweenAPIModule module, Context context, OkHttpClient client) {  
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideBankProxyRestAdapter(context, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
