/*
 * Dagger subcomponent that injects a CalendarDetailActivity, with the lifecycle taken from its
 * CalendarDetailModule.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * One component per CalendarDetailActivity instance.
 */
@ActivityScope
@Subcomponent(
  modules = CalendarDetailModule.class
)
public interface CalendarDetailComponent {

    void inject(CalendarDetailActivity calendarDetailActivity);
}
