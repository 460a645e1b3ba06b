/*
 * Wraps AnniversaryShareModule.provideLifecycle as a Factory that returns the module's stored
 * lifecycle stream on each get().
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.share.edit;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class AnniversaryShareModule_ProvideLifecycleFactory implements Factory<Observable<ActivityEvent>> {
  private final AnniversaryShareModule module;

  public AnniversaryShareModule_ProvideLifecycleFactory(AnniversaryShareModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Observable<ActivityEvent> get() {  
    // checkNotNull throws a NullPointerException with this message if the module was built with a
    // null lifecycle.
    return Preconditions.checkNotNull(module.provideLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<ActivityEvent>> create(AnniversaryShareModule module) {  
    return new AnniversaryShareModule_ProvideLifecycleFactory(module);
  }
}
