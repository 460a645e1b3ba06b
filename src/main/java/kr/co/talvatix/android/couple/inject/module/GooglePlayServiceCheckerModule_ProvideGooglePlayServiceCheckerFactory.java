/*
 * Produces a GooglePlayServiceChecker on request by resolving the Context provider and calling the
 * module's provides method with it.
 */
package kr.co.talvatix.android.couple.inject.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;

public final class GooglePlayServiceCheckerModule_ProvideGooglePlayServiceCheckerFactory implements Factory<GooglePlayServiceChecker> {
  private final GooglePlayServiceCheckerModule module;

  /**
   * Resolved lazily: the Context is fetched only when get() runs, not at construction.
   */
  private final Provider<Context> contextProvider;

  public GooglePlayServiceCheckerModule_ProvideGooglePlayServiceCheckerFactory(GooglePlayServiceCheckerModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    // These asserts run only when the JVM enables assertions.
    this.contextProvider = contextProvider;
  }

  @Override
  public GooglePlayServiceChecker get() {
    // There is no caching: each call constructs another checker, and a null result throws
    // NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideGooglePlayServiceChecker(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GooglePlayServiceChecker> create(GooglePlayServiceCheckerModule module, Provider<Context> contextProvider) {
    return new GooglePlayServiceCheckerModule_ProvideGooglePlayServiceCheckerFactory(module, contextProvider);
  }
}
