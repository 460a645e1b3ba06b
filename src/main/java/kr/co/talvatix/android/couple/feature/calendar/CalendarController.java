/*
 * Talks to the shared calendar through two Retrofit services and the SDK's API client. Event views
 * and holidays are Observables whose callables make blocking service calls when subscribed. Writes
 * and the month query are SDK requests submitted as tasks to the API executor, each returning a
 * CAPIControllerFuture. Both paths get the calendar id from getCalendar, which fetches and stores
 * the calendar in the user state when none with an id is stored. That first lookup is a network
 * call on whatever thread runs it.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.calendar.CCalendar;
import kr.co.talvatix.android.couple.between.api.model.calendar.CEvent;
import kr.co.talvatix.android.couple.between.api.model.calendar.CEventInterval;
import kr.co.talvatix.android.couple.between.api.model.calendar.CHolidayCalendar;
import kr.co.talvatix.android.couple.between.api.model.calendar.CHolidayCalendarInfo;
import kr.co.talvatix.android.couple.between.api.model.calendar.CHolidayEvent;
import kr.co.talvatix.android.couple.between.api.service.calendar.CalendarService;
import kr.co.talvatix.android.couple.between.api.service.calendar.param.GetHolidayCalendarsParams;
import kr.co.talvatix.android.couple.between.api.service.calendar.response.CHolidayCalendarInfos;
import kr.co.talvatix.android.couple.between.api.service.calendar.response.GetEventByRangeResponse;
import kr.co.talvatix.android.couple.between.api.service.info.InfoService;
import kr.co.talvatix.android.couple.controller.AbstractController;
import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CControllerTask;
import kr.co.talvatix.android.couple.controller.SDKClients;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleExecutors;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.model.viewmodel.CEventView;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.api.model.calendar.CEventRange;
import kr.co.talvatix.between.sdk.service.api.protocol.calendar.CreateEventRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.calendar.EditEventRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.calendar.GetEventWithRangeRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.calendar.RemoveEventRequest;
import kr.co.talvatix.concurrent.Controller;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import retrofit.RestAdapter;
import rx.Observable;

/**
 * Wraps the shared calendar's API. Each Observable defers the network call until subscription.
 */
public class CalendarController {

    private final StateCtx stateCtx;
    private final CalendarService calendarService;
    private final InfoService infoService;

    @Inject
    public CalendarController(StateCtx stateCtx, RestAdapter restAdapter) {
        this.stateCtx = stateCtx;
        // Service proxies are created once per controller instance.
        this.calendarService = restAdapter.create(CalendarService.class);
        this.infoService = restAdapter.create(InfoService.class);
    }

    /**
     * For the screens that build their own controller; the same calendar and services as the
     * injected one.
     */
    public CalendarController(Context context) {
        this(Component.get().stateCtx(), Component.get().restAdapter());
    }

    /**
     * The events of [start, end), one view per occurrence the server gives for the range.
     */
    public Observable<List<CEventView>> getEventViews(final ZonedDateTime start, final ZonedDateTime end) {
        // fromCallable runs loadEventViews on subscription, on the subscriber's scheduler, and
        // turns a thrown exception into onError.
        return Observable.fromCallable(() -> loadEventViews(start, end));
    }

    List<CEventView> loadEventViews(ZonedDateTime start, ZonedDateTime end) {
        // The range travels as a JSON string. Instant prints ISO-8601 in UTC, so both bounds reach
        // the server in UTC whatever zone start and end carry.
        String range = "{\"start_datetime\":\"" + start.toInstant() + "\",\"end_datetime\":\"" + end.toInstant() + "\"}";
        // getCalendar may itself make a network call here, before the events call.
        GetEventByRangeResponse response = calendarService.getEventsByRange(getCalendar().getId(), range);

        List<CEventView> eventViews = new ArrayList<>();
        // A missing event list or interval map gives an empty list, not an error.
        if (response.getEvents() == null || response.getEventView() == null) {
            return eventViews;
        }
        for (CEvent event : response.getEvents()) {
            // The map is keyed by event id; an event with no entry adds no views.
            List<CEventInterval> intervals = response.getEventView().get(event.getId());
            for (CEventInterval interval : intervals == null ? Collections.<CEventInterval>emptyList() : intervals) {
                // A repeating event yields one view per interval, keyed by event id and interval
                // start in epoch millis. For example, event e1 with intervals starting at 1000 and
                // 5000 ms gives the keys e1_1000 and e1_5000.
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
     * The public holidays of [start, end) of every holiday calendar the server lists, whose list is
     * stored.
     */
    public Observable<List<CHolidayEvent>> getHolidays(final LocalDate start, final LocalDate end) {
        return Observable.fromCallable(() -> {
            CHolidayCalendarInfos infos = infoService.getHolidayCalendarInfos();
            // The info list is stored before the second call, so it is kept even if fetching the
            // holiday calendars then fails.
            UserStates.HOLIDAY_CALENDAR_INFOS.set(stateCtx, infos);
            List<String> countryCodes = new ArrayList<>();
            // The calendars of all listed countries are requested in a single call.
            for (CHolidayCalendarInfo info : infos.getData()) {
                countryCodes.add(info.getCountryCode());
            }
            List<CHolidayEvent> holidays = new ArrayList<>();
            for (CHolidayCalendar calendar : infoService.getHolidayCalendars(
                    new GetHolidayCalendarsParams.Builder().setCountryCodes(countryCodes).build()).getData()) {
                for (CHolidayEvent holiday : calendar.getEvents()) {
                    // Keeps dates with start <= date < end. With start on the first of a month and
                    // end on the first of the next, exactly that month's holidays pass.
                    if (!holiday.getDate().isBefore(start) && holiday.getDate().isBefore(end)) {
                        holidays.add(holiday);
                    }
                }
            }
            return holidays;
        });
    }

    /**
     * The couple's calendar: the stored one, else the first one the server lists, which is stored.
     */
    CCalendar getCalendar() {
        CCalendar calendar = UserStates.CALENDAR.get(stateCtx);
        // A stored calendar without an id counts as missing and is fetched again.
        if (calendar == null || calendar.getId() == null) {
            // The first calendar in the user's list is taken as the couple's.
            calendar = calendarService.getCalendars(UserStates.getUserId(stateCtx)).getData().get(0);
            UserStates.CALENDAR.set(stateCtx, calendar);
        }
        return calendar;
    }

    /** Adds the event to the couple's calendar. */
    public CAPIControllerFuture addEvent(final kr.co.talvatix.between.api.model.calendar.CEvent event) {
        // The request is built inside the task, so getCalendar runs on the API executor, not on
        // the caller's thread.
        return submit(new CControllerTask() {
            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public Object run(Controller controller) throws Exception {
                CreateEventRequest request = new CreateEventRequest();
                request.setCalendarId(getCalendar().getId());
                request.setEvent(event);
                // A new SDK client is created for each request.
                return SDKClients.createApiClient().execute(request);
            }
        });
    }

    public CAPIControllerFuture editEvent(final kr.co.talvatix.between.api.model.calendar.CEvent event) {
        // Unlike addEvent, no calendar id is set; the request carries only the event.
        return submit(new CControllerTask() {
            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public Object run(Controller controller) throws Exception {
                EditEventRequest request = new EditEventRequest();
                request.setEvent(event);
                return SDKClients.createApiClient().execute(request);
            }
        });
    }

    public CAPIControllerFuture removeEvent(final String eventId) {
        return submit(new CControllerTask() {
            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public Object run(Controller controller) throws Exception {
                RemoveEventRequest request = new RemoveEventRequest();
                // Only the event's id is sent.
                request.setResourceId(eventId);
                return SDKClients.createApiClient().execute(request);
            }
        });
    }

    /**
     * The events of the month that starts at startMillis (see CalendarUtils.getRangeStartMillis).
     */
    public CAPIControllerFuture requestEvents(final Long startMillis) {
        return submit(new CControllerTask() {
            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public Object run(Controller controller) throws Exception {
                // The month is measured in the device's current zone as start plus one calendar
                // month. A start at the beginning of a 31-day month ends 31 days later, and in a
                // 30-day month 30 days later, with daylight-saving shifts handled by
                // ZonedDateTime.
                ZonedDateTime start = Instant.ofEpochMilli(startMillis).atZone(ZoneId.systemDefault());
                CEventRange range = new CEventRange();
                range.setStartDatetime(startMillis);
                range.setEndDatetime(start.plusMonths(1).toInstant().toEpochMilli());
                // The id of the same zone goes with the range.
                range.setTimezone(ZoneId.systemDefault().getId());
                GetEventWithRangeRequest request = new GetEventWithRangeRequest();
                request.setCalendarId(getCalendar().getId());
                request.setRange(range);
                return SDKClients.createApiClient().execute(request);
            }
        });
    }

    /**
     * Each call makes a new RequestRunner with the application context.
     */
    private static CAPIControllerFuture submit(CControllerTask task) {
        return new RequestRunner(CoupleApplication.getAppContext()).run(task);
    }

    /** Runs the calendar's SDK requests on the API executor, as the other controllers do. */
    private static final class RequestRunner extends AbstractController {
        RequestRunner(Context context) {
            super(context);
        }

        CAPIControllerFuture run(CControllerTask task) {
            // The two-argument submit here is AbstractController's. It is found on RequestRunner
            // before the outer class's one-argument submit is considered.
            return submit(CoupleExecutors.getInstance().getApiExecutor(), task);
        }
    }
}
