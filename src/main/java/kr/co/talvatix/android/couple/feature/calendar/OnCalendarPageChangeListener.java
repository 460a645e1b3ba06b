/*
 * Callback for moving the calendar one page back or forward.
 */
package kr.co.talvatix.android.couple.feature.calendar;

public interface OnCalendarPageChangeListener {
    public void onPreviousPage();

    public void onNextPage();
}
