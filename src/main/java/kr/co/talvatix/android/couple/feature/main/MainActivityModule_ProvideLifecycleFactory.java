/*
 * Hands MainActivityModule's lifecycle event stream to Dagger: get() calls provideLifecycle each
 * time and turns a null result into a NullPointerException, so injected code never receives a null
 * stream.
 */
package kr.co.talvatix.android.couple.feature.main;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class MainActivityModule_ProvideLifecycleFactory implements Factory<Observable<ActivityEvent>> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideLifecycleFactory(MainActivityModule module) {
    // Checked only with assertions on; otherwise a null module fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Observable<ActivityEvent> get() {
    return Preconditions.checkNotNull(module.provideLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<ActivityEvent>> create(MainActivityModule module) {
    return new MainActivityModule_ProvideLifecycleFactory(module);
  }
}
