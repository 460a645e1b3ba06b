/*
 * Supplies MainActivityModule's stored view to Dagger, calling provideView on each get() and
 * throwing NullPointerException instead of injecting null.
 */
package kr.co.talvatix.android.couple.feature.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideViewFactory implements Factory<MainActivityContract.View> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideViewFactory(MainActivityModule module) {
    // Asserted only under -ea; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MainActivityContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainActivityContract.View> create(MainActivityModule module) {
    return new MainActivityModule_ProvideViewFactory(module);
  }
}
