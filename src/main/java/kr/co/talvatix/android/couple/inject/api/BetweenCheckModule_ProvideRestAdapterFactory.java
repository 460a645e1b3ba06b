/*
 * Dagger factory that builds the check RestAdapter. It pulls a Context, StateCtx, Crypter and
 * OkHttpClient from its four providers and passes them to BetweenCheckModule.provideRestAdapter.
 * create() is the static entry point that wires a module and its providers into a new factory, and
 * get() is what the injector calls for each RestAdapter it needs.
 */
package kr.co.talvatix.android.couple.inject.api;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

public final class BetweenCheckModule_ProvideRestAdapterFactory implements Factory<RestAdapter> {
  private final BetweenCheckModule module;
  private final Provider<Context> contextProvider;
  private final Provider<StateCtx> ctxProvider;
  private final Provider<Crypter> crypterProvider;
  private final Provider<OkHttpClient> clientProvider;

  public BetweenCheckModule_ProvideRestAdapterFactory(
      BetweenCheckModule module,
      Provider<Context> contextProvider,
      Provider<StateCtx> ctxProvider,
      Provider<Crypter> crypterProvider,
      Provider<OkHttpClient> clientProvider) {  
    // These checks run only when the JVM has assertions enabled; otherwise null arguments are
    // stored without any check.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert ctxProvider != null;
    this.ctxProvider = ctxProvider;
    assert crypterProvider != null;
    this.crypterProvider = crypterProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public RestAdapter get() {  
    // Each call asks every provider for a fresh value and invokes the module again. A null result
    // raises NullPointerException with the given message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideRestAdapter(contextProvider.get(), ctxProvider.get(), crypterProvider.get(), clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestAdapter> create(
      BetweenCheckModule module,
      Provider<Context> contextProvider,
      Provider<StateCtx> ctxProvider,
      Provider<Crypter> crypterProvider,
      Provider<OkHttpClient> clientProvider) {  
    return new BetweenCheckModule_ProvideRestAdapterFactory(module, contextProvider, ctxProvider, crypterProvider, clientProvider);
  }
}
