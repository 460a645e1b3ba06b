/*
 * Hands a pair of strings to the Dagger graph by calling the HomeFrontPopupModule's
 * provideCreativeGroupPair on every get(), keeping no cached copy; a null result becomes a
 * NullPointerException with a fixed message instead of being injected.
 */
package kr.co.talvatix.android.couple.feature.home.popup;

import com.googlecode.totallylazy.Pair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFrontPopupModule_ProvideCreativeGroupPairFactory implements Factory<Pair<String, String>> {
  private final HomeFrontPopupModule module;

  public HomeFrontPopupModule_ProvideCreativeGroupPairFactory(HomeFrontPopupModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Pair<String, String> get() {
    return Preconditions.checkNotNull(
        module.provideCreativeGroupPair(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Pair<String, String>> create(HomeFrontPopupModule module) {
    return new HomeFrontPopupModule_ProvideCreativeGroupPairFactory(module);
  }
}
