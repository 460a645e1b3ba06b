/*
 * Hands out the link-preview OkHttpClient from HttpClientModule, the one with 5-second connect and
 * read timeouts.
 */
package kr.co.talvatix.android.couple.inject.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class HttpClientModule_ProvideLinkPreviewHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpClientModule module;

  public HttpClientModule_ProvideLinkPreviewHttpClientFactory(HttpClientModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Each call builds a new client through the module. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideLinkPreviewHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(HttpClientModule module) {
    return new HttpClientModule_ProvideLinkPreviewHttpClientFactory(module);
  }
}
