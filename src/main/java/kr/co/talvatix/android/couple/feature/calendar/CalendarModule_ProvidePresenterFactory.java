/*
 * Dagger factory that builds the calendar presenter on demand. Each get takes a controller and a
 * scheduler provider from their providers, passes them to the module's providePresenter, and
 * rejects a null result.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;

public final class CalendarModule_ProvidePresenterFactory implements Factory<CalendarContract.Presenter> {
  private final CalendarModule module;

  private final Provider<CalendarController> calendarControllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CalendarModule_ProvidePresenterFactory(CalendarModule module,
      Provider<CalendarController> calendarControllerProvider, Provider<SchedulerProvider> schedulerProvider) {
    // These asserts only run when assertions are enabled; otherwise a null argument is stored and
    // only shows up when get runs.
    assert module != null;
    this.module = module;
    assert calendarControllerProvider != null;
    this.calendarControllerProvider = calendarControllerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CalendarContract.Presenter get() {
    // The providers are asked again on every call, so the instances the presenter gets follow
    // their scopes. A null presenter throws with this message.
    return Preconditions.checkNotNull(module.providePresenter(calendarControllerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CalendarContract.Presenter> create(CalendarModule module,
      Provider<CalendarController> calendarControllerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new CalendarModule_ProvidePresenterFactory(module, calendarControllerProvider, schedulerProvider);
  }
}
