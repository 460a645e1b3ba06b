/*
 * Fills a three-part calendar header (month number, year and month name) from views found inside a
 * given view. The text comes either from literal strings or from a date formatted with fixed
 * US-locale patterns. setMonthOffset picks the first day of a month counted from the current month
 * and passes it to setDate, which formats it.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.view.View;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kr.co.talvatix.android.couple.R;

public class CalendarTitleView {
    private TextView monthNumberView;
    private TextView monthNameView;
    private TextView yearView;

    /**
     * The US locale fixes the output whatever the device language, so "MMMM" always gives English
     * names such as "March".
     */
    public static DateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.US);
    public static DateFormat monthNumberFormat = new SimpleDateFormat("M", Locale.US);
    public static DateFormat monthNameFormat = new SimpleDateFormat("MMMM", Locale.US);

    public CalendarTitleView(View view) {
        // The month number is written into the view with id day_name.
        monthNumberView = (TextView) view.findViewById(R.id.day_name);
        yearView = (TextView) view.findViewById(R.id.date_year);
        monthNameView = (TextView) view.findViewById(R.id.date_month);
    }

    @Deprecated
    public void setDate(Date date) {
        monthNumberView.setText(monthNumberFormat.format(date));
        yearView.setText(yearFormat.format(date));
        monthNameView.setText(monthNameFormat.format(date));
    }

    public void setTitle(String monthNumber, String year, String monthName) {
        monthNumberView.setText(monthNumber);
        yearView.setText(year);
        monthNameView.setText(monthName);
    }

    public void setMonthOffset(int offset) {
        Calendar calendar = Calendar.getInstance();
        // The result is the first of the target month. For example, offset -1 in March gives
        // February 1 of the same year, and add rolls the year, so offset 1 in December gives
        // January 1 of the next year.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, offset);
        setDate(calendar.getTime());
    }
}
