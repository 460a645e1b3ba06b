/*
 * Day-selection listener for the monthly grid. It passes the chosen CalendarDay and its selected
 * flag, unchanged, to selectDay of the CalendarFragment given to create. Every create call builds
 * a new instance.
 */
package kr.co.talvatix.android.couple.feature.calendar;

final class CalendarFragmentLambda8 implements CalendarMonthlyGridView.DaySelectedListener {
    private final CalendarFragment fragment;

    private CalendarFragmentLambda8(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    public static CalendarMonthlyGridView.DaySelectedListener create(CalendarFragment calendarFragment) {
        return new CalendarFragmentLambda8(calendarFragment);
    }

    @Override
    public void onDaySelected(CalendarDay calendarDay, boolean selected) {
        this.fragment.selectDay(calendarDay, selected);
    }
}
