/*
 * Supplies a String key to the Dagger graph by delegating each get() to the module's
 * provideUniqueKey and throwing NullPointerException if that returns null.
 */
package kr.co.talvatix.android.couple.feature.home.popup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFrontPopupModule_ProvideUniqueKeyFactory implements Factory<String> {
  private final HomeFrontPopupModule module;

  public HomeFrontPopupModule_ProvideUniqueKeyFactory(HomeFrontPopupModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // Nothing is cached, so each call asks the module afresh.
    return Preconditions.checkNotNull(module.provideUniqueKey(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(HomeFrontPopupModule module) {
    return new HomeFrontPopupModule_ProvideUniqueKeyFactory(module);
  }
}
