package kr.co.talvatix.android.couple.feature.home.timesalepopup;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

/**
 * Binds the lifecycle of the time-sale popup shown over home; a new module for each activity instance.
 */
@Module
public class TimeSalePopupModule {

    private final Observable<ActivityEvent> lifecycle;

    public TimeSalePopupModule(Observable<ActivityEvent> lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Provides
    public Observable<ActivityEvent> provideLifecycle() {
        return lifecycle;
    }
}
