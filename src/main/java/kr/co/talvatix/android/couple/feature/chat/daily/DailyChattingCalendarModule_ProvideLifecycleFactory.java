/*
 * Supplies the activity lifecycle event stream to the daily chatting calendar's dependency graph
 * by delegating each get to the module's provideLifecycle; create builds one factory per module.
 */
package kr.co.talvatix.android.couple.feature.chat.daily;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyChattingCalendarModule_ProvideLifecycleFactory
    implements Factory<Observable<ActivityEvent>> {
  private final DailyChattingCalendarModule module;

  public DailyChattingCalendarModule_ProvideLifecycleFactory(DailyChattingCalendarModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Observable<ActivityEvent> get() {  
    // A null from provideLifecycle throws with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideLifecycle(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<ActivityEvent>> create(DailyChattingCalendarModule module) {  
    return new DailyChattingCalendarModule_ProvideLifecycleFactory(module);
  }
}
