/*
 * Callback that receives the date of the day the user selected.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import java.util.Date;

public interface OnDaySelectedListener {
    void onDaySelected(Date date);
}
