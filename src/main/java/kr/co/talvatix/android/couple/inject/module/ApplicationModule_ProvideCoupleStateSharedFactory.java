/*
 * Builds a CoupleStateShared from the Context its provider yields, via
 * ApplicationModule.provideCoupleStateShared.
 */
package kr.co.talvatix.android.couple.inject.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.CoupleStateShared;

public final class ApplicationModule_ProvideCoupleStateSharedFactory implements Factory<CoupleStateShared> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideCoupleStateSharedFactory(ApplicationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    // Asserts are skipped unless enabled, so a null provider is not caught here.
    this.contextProvider = contextProvider;
  }

  @Override
  public CoupleStateShared get() {
    // Each call builds a new object, because the module method uses new. Sharing one instance
    // needs a caching wrapper around this factory.
    return Preconditions.checkNotNull(module.provideCoupleStateShared(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoupleStateShared> create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideCoupleStateSharedFactory(module, contextProvider);
  }
}
