package kr.co.talvatix.android.couple.feature.calendar;

import android.support.v4.app.Fragment;

import kr.co.talvatix.android.couple.feature.CoupleFragmentSingleActivity;

/**
 * Hosts the detail screen of an event or anniversary, which reads what to show from the intent.
 */
public class CalendarDetailActivity extends CoupleFragmentSingleActivity {

    @Override
    protected Fragment createFragment() {
        return new CalendarDetailFragment();
    }
}
