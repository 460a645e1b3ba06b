package kr.co.talvatix.android.couple.feature.event;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.Module;
import dagger.Provides;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.chat.MessageController;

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

    @Provides
    public EventContract.Presenter providePresenter(MessageController messageController, SchedulerProvider schedulerProvider) {
        return new EventPresenter(lifecycle, messageController, schedulerProvider);
    }
}
