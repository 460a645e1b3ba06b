/*
 * Click listener that passes each click, with the clicked view, to onNextMonthClick of the
 * CalendarFragment given to create. Every create call builds a new instance that holds that
 * fragment.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.view.View;

final class CalendarFragmentLambda5 implements View.OnClickListener {
    private final CalendarFragment fragment;

    private CalendarFragmentLambda5(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    public static View.OnClickListener create(CalendarFragment calendarFragment) {
        return new CalendarFragmentLambda5(calendarFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onNextMonthClick(view);
    }
}
