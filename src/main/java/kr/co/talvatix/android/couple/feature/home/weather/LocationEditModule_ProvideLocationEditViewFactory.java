/*
 * Lets Dagger inject the LocationEditContract.View that LocationEditModule provides; every get()
 * calls provideLocationEditView again and rejects null with a NullPointerException.
 */
package kr.co.talvatix.android.couple.feature.home.weather;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationEditModule_ProvideLocationEditViewFactory implements Factory<LocationEditContract.View> {
  private final LocationEditModule module;

  public LocationEditModule_ProvideLocationEditViewFactory(LocationEditModule module) {
    // Enforced only when assertions are on; otherwise a null module surfaces as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LocationEditContract.View get() {
    return Preconditions.checkNotNull(module.provideLocationEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationEditContract.View> create(LocationEditModule module) {
    return new LocationEditModule_ProvideLocationEditViewFactory(module);
  }
}
