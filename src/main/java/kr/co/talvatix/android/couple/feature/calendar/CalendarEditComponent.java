/*
 * Dagger subcomponent that injects a CalendarEditActivity, with the lifecycle supplied by
 * CalendarEditModule.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * One component per CalendarEditActivity instance.
 */
@ActivityScope
@Subcomponent(
  modules = CalendarEditModule.class
)
public interface CalendarEditComponent {

    void inject(CalendarEditActivity calendarEditActivity);
}
