package kr.co.talvatix.android.couple.feature.calendar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.calendar.CCalendar;
import kr.co.talvatix.android.couple.between.api.model.calendar.CEvent;
import kr.co.talvatix.android.couple.between.api.model.calendar.CEventInterval;
import kr.co.talvatix.android.couple.between.api.service.calendar.CalendarService;
import kr.co.talvatix.android.couple.between.api.service.calendar.response.GetEventByRangeResponse;
import kr.co.talvatix.android.couple.model.viewmodel.CEventView;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;

import org.threeten.bp.ZonedDateTime;

import retrofit.RestAdapter;
import rx.Observable;

/**
 * Wraps the shared calendar's API. Each Observable defers the network call until subscription.
 */
public class CalendarController {

    private final StateCtx stateCtx;
    private final CalendarService calendarService;

    @Inject
    public CalendarController(StateCtx stateCtx, RestAdapter restAdapter) {
        this.stateCtx = stateCtx;
        this.calendarService = restAdapter.create(CalendarService.class);
    }

    /**
     * The events of [start, end), one view per occurrence the server gives for the range.
     */
    public Observable<List<CEventView>> getEventViews(final ZonedDateTime start, final ZonedDateTime end) {
        return Observable.fromCallable(() -> loadEventViews(start, end));
    }

    List<CEventView> loadEventViews(ZonedDateTime start, ZonedDateTime end) {
        String range = "{\"start_datetime\":\"" + start.toInstant() + "\",\"end_datetime\":\"" + end.toInstant() + "\"}";
        GetEventByRangeResponse response = calendarService.getEventsByRange(getCalendar().getId(), range);

        List<CEventView> eventViews = new ArrayList<>();
        if (response.getEvents() == null || response.getEventView() == null) {
            return eventViews;
        }
        for (CEvent event : response.getEvents()) {
            List<CEventInterval> intervals = response.getEventView().get(event.getId());
            for (CEventInterval interval : intervals == null ? Collections.<CEventInterval>emptyList() : intervals) {
                eventViews.add(new CEventView()
                        .setKey(event.getId() + "_" + interval.getStartMillis().toInstant().toEpochMilli())
                        .setEvent(event)
                        .setInterval(interval)
                        .setSplittedStartTime(interval.getStartMillis())
                        .setSplittedEndTime(interval.getEndMillis()));
            }
        }
        return eventViews;
    }

    /**
     * The couple's calendar: the stored one, else the first one the server lists, which is stored.
     */
    CCalendar getCalendar() {
        CCalendar calendar = UserStates.CALENDAR.get(stateCtx);
        if (calendar == null || calendar.getId() == null) {
            calendar = calendarService.getCalendars(UserStates.getUserId(stateCtx)).getData().get(0);
            UserStates.CALENDAR.set(stateCtx, calendar);
        }
        return calendar;
    }
}
