/*
 * A Dagger factory for the fragment lifecycle stream. Each get() reads provideLifecycle on the one
 * module it holds and throws if the result is null, because the provider method is not marked
 * @Nullable.
 */
package kr.co.talvatix.android.couple.feature.more.preference;

import com.trello.rxlifecycle.android.FragmentEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class PreferenceSocialNetworkModule_ProvideLifecycleFactory implements Factory<Observable<FragmentEvent>> {
  private final PreferenceSocialNetworkModule module;

  public PreferenceSocialNetworkModule_ProvideLifecycleFactory(PreferenceSocialNetworkModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Observable<FragmentEvent> get() {  
    return Preconditions.checkNotNull(
            module.provideLifecycle(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This only wraps the constructor. Every get() returns the module's stored Observable, not a new
   * one.
   */
  public static Factory<Observable<FragmentEvent>> create(PreferenceSocialNetworkModule module) {  
      return new PreferenceSocialNetworkModule_ProvideLifecycleFactory(module);
  }
}
