/*
 * Dagger factory that supplies the Observable of ActivityEvent by calling
 * EventModule.provideLifecycle each time get is called.
 */
package kr.co.talvatix.android.couple.feature.event;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class EventModule_ProvideLifecycleFactory implements Factory<Observable<ActivityEvent>> {
  private final EventModule eventModule;

  public EventModule_ProvideLifecycleFactory(EventModule eventModule) {
    assert eventModule != null;
    this.eventModule = eventModule;
  }

  @Override
  public Observable<ActivityEvent> get() {
    // A null from the module becomes a NullPointerException with this message, since the binding
    // is not marked nullable.
    return Preconditions.checkNotNull(
        eventModule.provideLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only wraps the module; provideLifecycle is not called until get.
   */
  public static Factory<Observable<ActivityEvent>> create(EventModule eventModule) {
    return new EventModule_ProvideLifecycleFactory(eventModule);
  }
}
