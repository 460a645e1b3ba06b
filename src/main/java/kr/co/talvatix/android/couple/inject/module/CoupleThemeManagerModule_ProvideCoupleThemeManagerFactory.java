/*
 * Creates a CoupleThemeManager by taking a Context from its provider and passing it to
 * CoupleThemeManagerModule.
 */
package kr.co.talvatix.android.couple.inject.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.theme.CoupleThemeManager;

public final class CoupleThemeManagerModule_ProvideCoupleThemeManagerFactory implements Factory<CoupleThemeManager> {
  private final CoupleThemeManagerModule module;

  private final Provider<Context> contextProvider;

  public CoupleThemeManagerModule_ProvideCoupleThemeManagerFactory(CoupleThemeManagerModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    // These null checks are assertions, active only when assertions are enabled; otherwise a null
    // provider fails on the first get().
    this.contextProvider = contextProvider;
  }

  @Override
  public CoupleThemeManager get() {
    // Each call gives a new manager, since the module method calls new. A null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCoupleThemeManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoupleThemeManager> create(CoupleThemeManagerModule module, Provider<Context> contextProvider) {
    return new CoupleThemeManagerModule_ProvideCoupleThemeManagerFactory(module, contextProvider);
  }
}
