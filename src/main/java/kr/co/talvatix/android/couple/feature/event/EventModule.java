package kr.co.talvatix.android.couple.feature.event;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

/**
 * Holds the lifecycle of one event activity, so a new module must be built for each activity
 * instance.
 */
@Module
public class EventModule {

    private final Observable<ActivityEvent> lifecycle;

    public EventModule(Observable<ActivityEvent> lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Provides
    public Observable<ActivityEvent> provideLifecycle() {
        return this.lifecycle;
    }
}
