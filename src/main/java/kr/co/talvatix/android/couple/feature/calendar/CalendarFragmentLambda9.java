/*
 * Handles clicks on a day with no events in the grid-mode daily list by calling onNoEventClick on
 * the presenter captured when create ran. It keeps that presenter object itself, not the fragment
 * that owns it.
 */
package kr.co.talvatix.android.couple.feature.calendar;

final class CalendarFragmentLambda9 implements CalendarGridModeDailyListView.NoEventClickListener {
    private final CalendarContract.Presenter presenter;

    private CalendarFragmentLambda9(CalendarContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public static CalendarGridModeDailyListView.NoEventClickListener create(CalendarContract.Presenter presenter) {
        return new CalendarFragmentLambda9(presenter);
    }

    @Override
    public void onClick(CalendarDay calendarDay) {
        this.presenter.onNoEventClick(calendarDay);
    }
}
