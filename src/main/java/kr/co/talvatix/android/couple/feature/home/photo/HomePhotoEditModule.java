/*
 * Holds the activity and its lifecycle stream given at construction and returns those same
 * references from its two provider methods, for the HomePhotoEditComponent subcomponent to inject.
 */
package kr.co.talvatix.android.couple.feature.home.photo;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

/**
 * Binds the home-photo editor's view and lifecycle; a new module for each activity instance.
 */
@Module
public class HomePhotoEditModule {

    private final HomePhotoEditActivity view;
    private final Observable<ActivityEvent> lifecycle;

    /**
     * Both arguments come from HomePhotoEditActivity.onCreate: the activity itself and
     * lifecycle().
     */
    public HomePhotoEditModule(HomePhotoEditActivity view, Observable<ActivityEvent> lifecycle) {
        this.view = view;
        this.lifecycle = lifecycle;
    }

    @Provides
    public HomePhotoEditActivity provideView() {
        return view;
    }

    @Provides
    public Observable<ActivityEvent> provideLifecycle() {
        return lifecycle;
    }
}
