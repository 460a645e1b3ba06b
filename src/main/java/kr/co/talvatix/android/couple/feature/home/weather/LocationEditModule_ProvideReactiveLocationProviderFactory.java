/*
 * Lets Dagger obtain a ReactiveLocationProvider from LocationEditModule: each get() delegates to
 * provideReactiveLocationProvider, so whether one instance is shared depends on that method, and a
 * null return raises NullPointerException.
 */
package kr.co.talvatix.android.couple.feature.home.weather;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public final class LocationEditModule_ProvideReactiveLocationProviderFactory implements Factory<ReactiveLocationProvider> {
  private final LocationEditModule module;

  public LocationEditModule_ProvideReactiveLocationProviderFactory(LocationEditModule module) {
    // Enforced only under -ea; otherwise a null module fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ReactiveLocationProvider get() {
    return Preconditions.checkNotNull(module.provideReactiveLocationProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReactiveLocationProvider> create(LocationEditModule module) {
    return new LocationEditModule_ProvideReactiveLocationProviderFactory(module);
  }
}
