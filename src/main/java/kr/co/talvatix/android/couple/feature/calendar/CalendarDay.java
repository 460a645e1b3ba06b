package kr.co.talvatix.android.couple.feature.calendar;

import android.support.annotation.NonNull;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.TemporalAccessor;

/**
 * One day of the calendar. Its key is yyyyMMdd as an int (20261214), so keys sort as days do; the
 * stored monthly views and the saved state use it.
 */
public final class CalendarDay implements Comparable<CalendarDay> {
    private final LocalDate date;

    private CalendarDay(LocalDate date) {
        this.date = date;
    }

    public static CalendarDay from(TemporalAccessor temporal) {
        return new CalendarDay(LocalDate.from(temporal));
    }

    public static CalendarDay fromKey(int key) {
        return new CalendarDay(LocalDate.of(key / 10000, key / 100 % 100, key % 100));
    }

    public int getKey() {
        return date.getYear() * 10000 + date.getMonthValue() * 100 + date.getDayOfMonth();
    }

    public CalendarMonth month() {
        return CalendarMonth.from(date);
    }

    public LocalDate toLocalDate() {
        return date;
    }

    @Override
    public int compareTo(@NonNull CalendarDay other) {
        return date.compareTo(other.date);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && date.equals(((CalendarDay) o).date);
    }

    @Override
    public int hashCode() {
        return getKey();
    }

    @Override
    public String toString() {
        return String.valueOf(getKey());
    }
}
