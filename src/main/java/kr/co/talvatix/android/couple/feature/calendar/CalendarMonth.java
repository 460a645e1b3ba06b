/*
 * Value type for one calendar month, wrapping a YearMonth. Months compare, hash and print by their
 * yyyyMM key, can step forward and back, and give their first day.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.support.annotation.NonNull;

import org.threeten.bp.YearMonth;
import org.threeten.bp.temporal.TemporalAccessor;

/**
 * One month of the calendar. Its key is yyyyMM as an int (202612), the key of the stored monthly
 * grid views.
 */
public final class CalendarMonth implements Comparable<CalendarMonth> {
    private final YearMonth month;

    private CalendarMonth(YearMonth month) {
        this.month = month;
    }

    public static CalendarMonth from(TemporalAccessor temporal) {
        return new CalendarMonth(YearMonth.from(temporal));
    }

    public static CalendarMonth fromKey(int key) {
        // Splits the key back into its parts: 202612 gives year 2026 and month 12. A month part
        // outside 1 to 12 makes YearMonth.of throw.
        return new CalendarMonth(YearMonth.of(key / 100, key % 100));
    }

    public int getKey() {
        // Year times 100 plus month, so keys sort in the same order as the months: 2026-12 gives
        // 202612 and 2027-01 gives 202701.
        return month.getYear() * 100 + month.getMonthValue();
    }

    public CalendarMonth plusMonth(long months) {
        return new CalendarMonth(month.plusMonths(months));
    }

    public CalendarMonth minusMonth(long months) {
        return new CalendarMonth(month.minusMonths(months));
    }

    public boolean isBefore(CalendarMonth other) {
        return month.isBefore(other.month);
    }

    public boolean isAfter(CalendarMonth other) {
        return month.isAfter(other.month);
    }

    public CalendarDay firstDay() {
        return CalendarDay.from(month.atDay(1));
    }

    @Override
    public int compareTo(@NonNull CalendarMonth other) {
        return month.compareTo(other.month);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarMonth && month.equals(((CalendarMonth) o).month);
    }

    @Override
    public int hashCode() {
        // Equal months have equal keys, so this agrees with equals.
        return getKey();
    }

    @Override
    public String toString() {
        return String.valueOf(getKey());
    }
}
