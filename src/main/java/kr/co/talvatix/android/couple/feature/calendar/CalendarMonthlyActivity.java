/*
 * Hosts a single CalendarFragment, which is added to the activity layout's fragment container in
 * onCreate.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import kr.co.talvatix.android.couple.R;

public class CalendarMonthlyActivity extends FragmentActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_calendar_monthly);

        CalendarFragment calendarFragment = new CalendarFragment();

        getSupportFragmentManager().beginTransaction()
                .add(R.id.framelayout_calendar_monthly_fragment, calendarFragment)
                .commit();

    }
}
