/*
 * Dagger factory that reads the Context from its provider on each get() and passes it to a new
 * ContentResolverController; the assert on the provider runs only when assertions are enabled.
 */
package kr.co.talvatix.android.couple.utils.media;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentResolverController_Factory implements Factory<ContentResolverController> {
  private final Provider<Context> contextProvider;

  public ContentResolverController_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolverController get() {
    return new ContentResolverController(contextProvider.get());
  }

  public static Factory<ContentResolverController> create(Provider<Context> contextProvider) {
    return new ContentResolverController_Factory(contextProvider);
  }
}
