/*
 * Dagger factory that returns the lifecycle observable the module was built with, and throws
 * instead of handing out null.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.edit;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class AnniversaryEditModule_ProvideLifecycleFactory implements Factory<Observable<ActivityEvent>> {
  private final AnniversaryEditModule module;

  public AnniversaryEditModule_ProvideLifecycleFactory(AnniversaryEditModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public Observable<ActivityEvent> get() {  
    // Each call returns the same held observable; checkNotNull throws NullPointerException with
    // this message when the module holds null.
    return Preconditions.checkNotNull(
        module.provideLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<ActivityEvent>> create(AnniversaryEditModule module) {  
    return new AnniversaryEditModule_ProvideLifecycleFactory(module);
  }
}
