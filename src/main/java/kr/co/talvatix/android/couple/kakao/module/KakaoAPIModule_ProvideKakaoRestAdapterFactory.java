/*
 * Dagger factory that yields the Kakao RestAdapter by passing the OkHttpClient from its provider
 * to the module's provideKakaoRestAdapter. It caches nothing itself, so each get call builds a
 * fresh adapter unless a scoped wrapper around this factory holds the first one.
 */
package kr.co.talvatix.android.couple.kakao.module;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class KakaoAPIModule_ProvideKakaoRestAdapterFactory implements Factory<RestAdapter> {
  private final KakaoAPIModule module;
  private final Provider<OkHttpClient> clientProvider;

  public KakaoAPIModule_ProvideKakaoRestAdapterFactory(KakaoAPIModule module, Provider<OkHttpClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public RestAdapter get() {
    // A null adapter from the module is turned into an exception carrying the given message.
    return Preconditions.checkNotNull(
        module.provideKakaoRestAdapter(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestAdapter> create(KakaoAPIModule module, Provider<OkHttpClient> clientProvider) {
    return new KakaoAPIModule_ProvideKakaoRestAdapterFactory(module, clientProvider);
  }
}
