package kr.co.talvatix.android.couple.feature.calendar;

import dagger.Subcomponent;

/**
 * Injects the calendar tab with its presenter from CalendarModule.
 */
@Subcomponent(modules = CalendarModule.class)
public interface CalendarComponent {
    void inject(CalendarFragment calendarFragment);
}
