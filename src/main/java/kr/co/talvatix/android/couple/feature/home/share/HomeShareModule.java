package kr.co.talvatix.android.couple.feature.home.share;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

/**
 * Binds the lifecycle of the home share screen (the couple's home as an image to share); a new module for each activity instance.
 */
@Module
public class HomeShareModule {

    private final Observable<ActivityEvent> lifecycle;

    public HomeShareModule(Observable<ActivityEvent> lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Provides
    public Observable<ActivityEvent> provideLifecycle() {
        return lifecycle;
    }
}
