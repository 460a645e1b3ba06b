package kr.co.talvatix.android.couple.feature.calendar;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

/**
 * Holds the lifecycle of one CalendarEditActivity, so a new module is built for each activity
 * instance.
 */
@Module
public class CalendarEditModule {

    private final Observable<ActivityEvent> lifecycle;

    public CalendarEditModule(Observable<ActivityEvent> lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Provides
    public Observable<ActivityEvent> provideLifecycle() {
        return this.lifecycle;
    }
}
