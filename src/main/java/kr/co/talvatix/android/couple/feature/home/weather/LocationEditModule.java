/*
 * Keeps the view and lifecycle handed in by the activity and provides them, a location provider
 * built from the view's activity, and a LocationEditPresenter wired from the same view and
 * lifecycle plus graph dependencies.
 */
package kr.co.talvatix.android.couple.feature.home.weather;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.Module;
import dagger.Provides;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.home.HomeController;
import kr.co.talvatix.android.libs.state.StateCtx;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;

/**
 * Binds the city and weather editor's view, lifecycle, the device location provider and the
 * presenter; a new module for each activity instance.
 */
@Module
public class LocationEditModule {

    private final LocationEditContract.View view;
    private final Observable<ActivityEvent> lifecycle;

    public LocationEditModule(LocationEditContract.View view, Observable<ActivityEvent> lifecycle) {
        this.view = view;
        this.lifecycle = lifecycle;
    }

    @Provides
    public LocationEditContract.View provideLocationEditView() {
        return view;
    }

    @Provides
    public Observable<ActivityEvent> provideLifecycle() {
        return lifecycle;
    }

    @Provides
    public ReactiveLocationProvider provideReactiveLocationProvider() {
        // A new provider is built on each request and tied to view.getActivity(), so the view must
        // already be able to return its activity at that point.
        return new ReactiveLocationProvider(view.getActivity());
    }

    @Provides
    public LocationEditContract.Presenter providePresenter(StateCtx stateCtx, SchedulerProvider schedulerProvider,
                                                           HomeController homeController,
                                                           ReactiveLocationProvider locationProvider) {
        // Passes the module's own view and lifecycle fields rather than injected ones, so the
        // presenter shares exactly the objects that provideLocationEditView and provideLifecycle
        // return.
        return new LocationEditPresenter(view, lifecycle, stateCtx, schedulerProvider, homeController, locationProvider);
    }
}
