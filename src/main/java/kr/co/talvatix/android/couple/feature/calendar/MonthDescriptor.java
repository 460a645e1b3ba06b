/*
 * Captures the month and year of a Calendar at construction, so later changes to that Calendar do
 * not alter them.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import java.util.Calendar;
import java.util.Date;

/**
 * A class that represents a single month in the calendar.
 */
class MonthDescriptor {
    private final int month;
    private final int year;
    private final Date date;

    public MonthDescriptor(Calendar calendar) {
        // Calendar.MONTH is zero-based, so January is stored as 0 and December as 11.
        this.month = calendar.get(Calendar.MONTH);
        this.year = calendar.get(Calendar.YEAR);
        this.date = calendar.getTime();
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    @Override
    public String toString() {
        return "MonthDescriptor{"
                + ", month=" + month
                + ", year=" + year
                + '}';
    }
}
