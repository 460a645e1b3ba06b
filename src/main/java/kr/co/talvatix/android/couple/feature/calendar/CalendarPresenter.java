/*
 * Drives the calendar tab by loading each month's event occurrences and holidays into one
 * CalendarLoadedData and telling the view which month arrived. init and today need initView to
 * have run first, since they read the data object it creates; refresh does nothing until then.
 * init and refresh load the month before, the month of and the month after their reference day.
 * The view's click and scroll streams are wired to navigation calls, and every subscription goes
 * into one CompositeSubscription that destroy ends.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.app.Activity;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kr.co.talvatix.between.api.model.calendar.CEvent;
import kr.co.talvatix.android.couple.between.api.model.calendar.CHolidayEvent;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.model.CEventModel;
import kr.co.talvatix.android.couple.model.CModels;
import kr.co.talvatix.android.couple.model.viewmodel.CEventView;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Runs the calendar tab: loads the event occurrences and public holidays of the months the views show, by month, and
 * leads the add button, the empty days and the rows to the add and detail screens.
 */
public class CalendarPresenter implements CalendarContract.Presenter {

    private final CalendarContract.View view;
    private final Observable<FragmentEvent> lifecycle;
    private final CalendarController calendarController;
    private final SchedulerProvider schedulerProvider;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private CalendarLoadedData data;

    /**
     * visibleSubject emits true whenever the tab is shown; the loaded months are then reloaded.
     */
    public CalendarPresenter(CalendarContract.View view, Observable<Boolean> visibleSubject,
                             Observable<FragmentEvent> lifecycle, CalendarController calendarController,
                             SchedulerProvider schedulerProvider) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.calendarController = calendarController;
        this.schedulerProvider = schedulerProvider;
        // Emissions that arrive before initView are dropped because data is still null, and errors
        // on this stream are swallowed.
        subscriptions.add(visibleSubject
                .filter(visible -> visible && data != null)
                .subscribe(visible -> refresh(), throwable -> { }));
    }

    @Override
    public void init(Activity activity) {
        CalendarMonth month = today().month();
        // Uses the same three-month span for events, anniversaries and holidays, without force, so
        // months already loaded are skipped.
        loadContents(month.minusMonth(1), month.plusMonth(1), month.minusMonth(1), month.plusMonth(1),
                month.minusMonth(1), month.plusMonth(1), false);
    }

    @Override
    public void initView() {
        // If initView runs again, the first data object is kept, so the loaded months and today
        // stay as they were first set.
        if (data == null) {
            data = new CalendarLoadedData(ZonedDateTime.now());
        }
        view.setInitialDay(data);
        // The type choice opens for whichever day is selected at the moment of the click.
        subscriptions.add(view.addButtonClicks()
                .subscribe(ignore -> view.showSelectAddTypeView(view.getSelectedDay())));
        subscriptions.add(view.eventClicks().subscribe(view::moveToEvent));
        subscriptions.add(view.gridMonthScrolled().subscribe(view::setMonthText));
        subscriptions.add(view.triggerAdClicks().subscribe(ignore -> view.moveToTriggerAd()));
    }

    @Override
    public void refresh() {
        if (data == null) {
            return;
        }
        CalendarMonth month = view.getSelectedDay().month();
        // Forces the selected month and its two neighbours to load again, even if they are already
        // loaded.
        loadContents(month.minusMonth(1), month.plusMonth(1), month.minusMonth(1), month.plusMonth(1),
                month.minusMonth(1), month.plusMonth(1), true);
    }

    @Override
    public void destroy() {
        subscriptions.unsubscribe();
    }

    @Override
    public CalendarDay today() {
        return data.today;
    }

    /**
     * Loads each month of the three spans once; force loads the months again. The views are
     * refreshed with the months that arrived.
     */
    @Override
    public void loadContents(CalendarMonth eventStart, CalendarMonth eventEnd,
                             CalendarMonth anniversaryStart, CalendarMonth anniversaryEnd,
                             CalendarMonth holidayStart, CalendarMonth holidayEnd, boolean force) {
        // Only the outer bounds of the three spans matter: every month between them is loaded, and
        // each loaded month fetches both events and holidays.
        CalendarMonth start = Collections.min(Arrays.asList(eventStart, anniversaryStart, holidayStart));
        CalendarMonth end = Collections.max(Arrays.asList(eventEnd, anniversaryEnd, holidayEnd));
        for (CalendarMonth month = start; !month.isAfter(end); month = month.plusMonth(1)) {
            // Without force, a month is skipped once its events have been stored.
            if (force || !data.isLoaded(month)) {
                loadMonth(month);
            }
        }
    }

    private void loadMonth(final CalendarMonth month) {
        // The month is requested from local midnight on its first day to local midnight on the
        // first day of the next month.
        ZonedDateTime start = month.firstDay().toLocalDate().atStartOfDay(ZoneId.systemDefault());
        // Fetches on the io scheduler, delivers on the main thread and stops at the fragment's
        // DESTROY event. Failures are dropped, so the month stays unloaded or keeps its earlier
        // list.
        subscriptions.add(calendarController.getEventViews(start, start.plusMonths(1))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .compose(RxLifecycle.<List<CEventView>, FragmentEvent>bindUntilEvent(lifecycle, FragmentEvent.DESTROY))
                .subscribe(events -> {
                    // Replaces any earlier list for the month, then passes only that month to the
                    // view's refresh.
                    data.put(month, events);
                    Set<CalendarMonth> months = new HashSet<>();
                    months.add(month);
                    view.refresh(months);
                }, throwable -> { }));
        // Holidays use the same month bounds as local dates and arrive separately from events, so
        // one month can refresh the view twice.
        subscriptions.add(calendarController.getHolidays(start.toLocalDate(), start.toLocalDate().plusMonths(1))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .compose(RxLifecycle.<List<CHolidayEvent>, FragmentEvent>bindUntilEvent(lifecycle, FragmentEvent.DESTROY))
                .subscribe(holidays -> {
                    data.putHolidays(month, holidays);
                    Set<CalendarMonth> months = new HashSet<>();
                    months.add(month);
                    view.refresh(months);
                }, throwable -> { }));
    }

    @Override
    public void onNoEventClick(CalendarDay day) {
        view.showSelectAddTypeView(day);
    }

    /**
     * An added or edited event: its month is loaded again and its day selected.
     */
    @Override
    public void onEventResult(CEvent event) {
        // The event's first shown start, in the device zone, decides which day is selected; only
        // that day's month is then force-reloaded.
        CEventModel model = CModels.convertOpt(event, CEventModel.class);
        model.calculateShownDates();
        CalendarDay day = CalendarDay.from(Instant.ofEpochMilli(model.getStartShownMillis()).atZone(ZoneId.systemDefault()));
        view.selectGridDay(day);
        loadContents(day.month(), day.month(), day.month(), day.month(), day.month(), day.month(), true);
    }

    @Override
    public void handleResultAddType(SelectCalendarTypeViewHolder.Task task, CalendarDay day) {
        // Selections other than anniversary and event do nothing.
        if (task.getSelection() == SelectCalendarTypeViewHolder.TYPE_ANNIVERSARY) {
            view.moveToAddAnniversary(day);
        } else if (task.getSelection() == SelectCalendarTypeViewHolder.TYPE_EVENT) {
            view.moveToAddEvent(day);
        }
    }
}
