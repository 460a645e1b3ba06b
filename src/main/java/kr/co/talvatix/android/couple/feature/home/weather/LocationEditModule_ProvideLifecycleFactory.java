/*
 * Exposes the lifecycle event stream held by LocationEditModule to Dagger: each get() returns
 * whatever provideLifecycle yields, and a null stream becomes a NullPointerException rather than
 * an injected null.
 */
package kr.co.talvatix.android.couple.feature.home.weather;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class LocationEditModule_ProvideLifecycleFactory implements Factory<Observable<ActivityEvent>> {
  private final LocationEditModule module;

  public LocationEditModule_ProvideLifecycleFactory(LocationEditModule module) {
    // Runs only under -ea; without it a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Observable<ActivityEvent> get() {
    return Preconditions.checkNotNull(module.provideLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<ActivityEvent>> create(LocationEditModule module) {
    return new LocationEditModule_ProvideLifecycleFactory(module);
  }
}
