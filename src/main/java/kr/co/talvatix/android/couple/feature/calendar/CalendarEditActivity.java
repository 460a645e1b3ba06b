package kr.co.talvatix.android.couple.feature.calendar;

import android.support.v4.app.Fragment;

import kr.co.talvatix.android.couple.feature.CoupleFragmentSingleActivity;

/**
 * Hosts the add and edit screen of events and anniversaries; the intent's extras become the
 * fragment's arguments.
 */
public class CalendarEditActivity extends CoupleFragmentSingleActivity {
    /** The saved event, as CalendarEditFragment wraps it into its result. */
    public static final String RESULT_DATA_EDITED_EVENT = "kr.co.talvatix.android.couple.feature.calendar.CalendarEditFragment.RESULT_EDIT_EVENT";

    @Override
    protected Fragment createFragment() {
        return new CalendarEditFragment();
    }
}
