package kr.co.talvatix.android.couple.feature.calendar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.talvatix.android.couple.between.api.model.calendar.CHolidayEvent;
import kr.co.talvatix.android.couple.model.viewmodel.CEventView;

import org.threeten.bp.ZonedDateTime;

/**
 * What the calendar views show: the moment the screen was opened and the loaded event
 * occurrences and public holidays, kept by month.
 */
public class CalendarLoadedData {
    final ZonedDateTime now;
    final CalendarDay today;
    private final Map<CalendarMonth, List<CEventView>> monthEvents = new HashMap<>();
    private final Map<CalendarMonth, List<CHolidayEvent>> monthHolidays = new HashMap<>();

    CalendarLoadedData(ZonedDateTime now) {
        this.now = now;
        this.today = CalendarDay.from(now);
    }

    boolean isLoaded(CalendarMonth month) {
        return monthEvents.containsKey(month);
    }

    void put(CalendarMonth month, List<CEventView> events) {
        monthEvents.put(month, events);
    }

    void putHolidays(CalendarMonth month, List<CHolidayEvent> holidays) {
        monthHolidays.put(month, holidays);
    }

    /**
     * The public holidays on the day.
     */
    public List<CHolidayEvent> getHolidays(CalendarDay day) {
        List<CHolidayEvent> holidays = new ArrayList<>();
        List<CHolidayEvent> loaded = monthHolidays.get(day.month());
        for (CHolidayEvent holiday : loaded == null ? new ArrayList<CHolidayEvent>() : loaded) {
            if (holiday.getDate().equals(day.toLocalDate())) {
                holidays.add(holiday);
            }
        }
        return holidays;
    }

    /**
     * The occurrences that touch the day, in the order loaded.
     */
    public List<CEventView> getEvents(CalendarDay day) {
        List<CEventView> events = new ArrayList<>();
        List<CEventView> loaded = monthEvents.get(day.month());
        if (loaded == null) {
            return events;
        }
        for (CEventView event : loaded) {
            CalendarDay start = CalendarDay.from(event.getSplittedStartTime());
            ZonedDateTime end = event.getSplittedEndTime();
            // An occurrence ending at midnight does not reach into the day that starts then.
            if (start.compareTo(day) <= 0 && end.isAfter(day.toLocalDate().atStartOfDay(end.getZone()))) {
                events.add(event);
            }
        }
        return events;
    }
}
