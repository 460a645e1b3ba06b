/*
 * Dagger factory that returns MoreModule's fragment lifecycle event stream, calling
 * provideLifecycle again on every get(). The module is kept from construction, and the assert runs
 * only when assertions are enabled.
 */
package kr.co.talvatix.android.couple.feature.more;

import com.trello.rxlifecycle.android.FragmentEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class MoreModule_ProvideLifecycleFactory implements Factory<Observable<FragmentEvent>> {
  private final MoreModule module;

  public MoreModule_ProvideLifecycleFactory(MoreModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Observable<FragmentEvent> get() {  
    // A null from the module raises a NullPointerException with this message, so a null never
    // reaches the code that injects the stream.
    return Preconditions.checkNotNull(
        module.provideLifecycle(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<FragmentEvent>> create(MoreModule module) {  
    return new MoreModule_ProvideLifecycleFactory(module);
  }
}
