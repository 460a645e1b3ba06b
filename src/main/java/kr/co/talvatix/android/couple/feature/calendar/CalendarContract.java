/*
 * Splits the calendar screen into a View and a Presenter. The View renders months, days and
 * events, navigates to other screens and exposes clicks and scrolls as Observables. The Presenter
 * drives it through lifecycle calls (init, initView, refresh, destroy) and loads contents for
 * separate month ranges. It also handles the results of the add-type choice and the event screens.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.app.Activity;

import java.util.Set;

import kr.co.talvatix.between.api.model.calendar.CEvent;
import kr.co.talvatix.android.couple.between.api.model.homecard.CMopubEvent;
import kr.co.talvatix.android.couple.model.viewmodel.CEventView;

import rx.Observable;

public interface CalendarContract {

    /**
     * Clicks and month scrolls come out as Observables. isListMode and getSelectedDay let the
     * presenter read the view's state back.
     */
    interface View {
        void setInitialDay(CalendarLoadedData data);

        void refresh(Set<CalendarMonth> keySet);

        boolean isListMode();

        void setMonthText(CalendarMonth month);

        void selectGridDay(CalendarDay day);

        void selectListEvent(CEventView selectedEvent);

        void showSelectAddTypeView(CalendarDay day);

        void moveToAddAnniversary(CalendarDay day);

        void moveToAddEvent(CalendarDay day);

        CalendarDay getSelectedDay();

        Observable<Void> addButtonClicks();

        void showTriggerAd(CMopubEvent mopubEvent);

        void hideTriggerAd();

        Observable<Void> triggerAdClicks();

        void moveToTriggerAd();

        Observable<CEventView> eventClicks();

        Observable<CalendarMonth> gridMonthScrolled();

        void moveToEvent(CEventView eventView);

        void moveToToday();
    }

    interface Presenter {
        void init(Activity activity);

        void initView();

        void refresh();

        void destroy();

        CalendarDay today();

        /**
         * Three month ranges, one each for events, anniversaries and holidays, plus a force flag.
         */
        void loadContents(CalendarMonth eventStart, CalendarMonth eventEnd,
                          CalendarMonth anniversaryStart, CalendarMonth anniversaryEnd,
                          CalendarMonth holidayStart, CalendarMonth holidayEnd, boolean force);

        void onNoEventClick(CalendarDay day);

        void onEventResult(CEvent event);

        void handleResultAddType(SelectCalendarTypeViewHolder.Task task, CalendarDay day);
    }
}
