/*
 * Supplies the Observable<FragmentEvent> lifecycle stream from MomentModule.provideLifecycle()
 * through Dagger's Factory interface. create wraps a module, and each get call asks the module
 * again.
 */
package kr.co.talvatix.android.couple.feature.moment.main;

import com.trello.rxlifecycle.android.FragmentEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class MomentModule_ProvideLifecycleFactory implements Factory<Observable<FragmentEvent>> {
  private final MomentModule module;

  public MomentModule_ProvideLifecycleFactory(MomentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Observable<FragmentEvent> get() {  
    // A null result from the module throws NullPointerException with this message instead of being
    // handed to the consumer.
    return Preconditions.checkNotNull(
        module.provideLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<FragmentEvent>> create(MomentModule module) {  
    return new MomentModule_ProvideLifecycleFactory(module);
  }
}
