/*
 * Dagger module for one calendar tab. It keeps the view, the fragment lifecycle stream and the
 * visibility stream it was built with, hands out the view and the lifecycle, and builds the
 * presenter from them together with the injected controller and scheduler provider.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import com.trello.rxlifecycle.android.FragmentEvent;

import dagger.Module;
import dagger.Provides;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;

import rx.Observable;

/**
 * Binds the calendar tab's view and presenter; visibleSubject tells when the tab named tabName is
 * shown.
 */
@Module
public class CalendarModule {

    private final String tabName;
    private final Observable<Boolean> visibleSubject;
    private final CalendarContract.View view;
    private final Observable<FragmentEvent> lifecycle;

    public CalendarModule(String tabName, Observable<Boolean> visibleSubject, CalendarContract.View view,
                          Observable<FragmentEvent> lifecycle) {
        this.tabName = tabName;
        this.visibleSubject = visibleSubject;
        this.view = view;
        this.lifecycle = lifecycle;
    }

    @Provides
    public CalendarContract.View provideView() {
        return view;
    }

    @Provides
    public Observable<FragmentEvent> provideLifecycle() {
        return lifecycle;
    }

    /**
     * Each call builds a new presenter, which gets the same view and lifecycle instances that the
     * other two methods provide.
     */
    @Provides
    public CalendarContract.Presenter providePresenter(CalendarController calendarController,
                                                       SchedulerProvider schedulerProvider) {
        return new CalendarPresenter(view, visibleSubject, lifecycle, calendarController, schedulerProvider);
    }
}
