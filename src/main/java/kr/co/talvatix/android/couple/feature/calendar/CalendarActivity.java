package kr.co.talvatix.android.couple.feature.calendar;

import android.support.v4.app.Fragment;

import kr.co.talvatix.android.couple.feature.CoupleFragmentSingleActivity;

/**
 * The calendar as a screen of its own, opened from the home tab.
 */
public class CalendarActivity extends CoupleFragmentSingleActivity {

    @Override
    protected Fragment createFragment() {
        return new CalendarFragment();
    }
}
