/*
 * Exposes the report module's lifecycle stream as a Factory, returning the same Observable the
 * module was constructed with on every call.
 */
package kr.co.talvatix.android.couple.feature.more.report;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class ReportModule_ProvideLifecycleFactory implements Factory<Observable<ActivityEvent>> {
  private final ReportModule module;

  public ReportModule_ProvideLifecycleFactory(ReportModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Observable<ActivityEvent> get() {  
    // If the module was built with a null lifecycle, this throws NullPointerException with the
    // given message instead of returning null.
    return Preconditions.checkNotNull(module.provideLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<ActivityEvent>> create(ReportModule module) {  
    return new ReportModule_ProvideLifecycleFactory(module);
  }
}
