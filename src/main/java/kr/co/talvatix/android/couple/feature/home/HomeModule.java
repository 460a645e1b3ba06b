/*
 * Carries what only the home fragment can supply (tab name, tab-select stream, view and both
 * lifecycle streams) into the object graph. The presenter binding combines these with
 * graph-provided state, scheduler, logger, controller and location provider.
 */
package kr.co.talvatix.android.couple.feature.home;

import com.trello.rxlifecycle.android.FragmentEvent;

import dagger.Module;
import dagger.Provides;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.core.lifecycle.FragmentLifecycle;
import kr.co.talvatix.android.couple.core.lifecycle.LifecycleProvider;
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger;
import kr.co.talvatix.android.libs.state.StateCtx;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;

/**
 * Binds the home tab's view and presenter; tabSelects tells when the tab named tabName is selected
 * or left.
 */
@Module
public class HomeModule {

    private final String tabName;
    /**
     * Raw type, but HomePresenter casts it to Observable<Boolean>, so it must emit only Booleans;
     * any other item fails when onTabSelected unboxes it.
     */
    private final Observable tabSelects;
    private final HomeContract.View view;
    private final Observable<FragmentEvent> lifecycle;
    private final LifecycleProvider<FragmentLifecycle> lifecycle2;

    public HomeModule(String tabName, Observable tabSelects, HomeContract.View view,
                      Observable<FragmentEvent> lifecycle, LifecycleProvider<FragmentLifecycle> lifecycle2) {
        this.tabName = tabName;
        this.tabSelects = tabSelects;
        this.view = view;
        this.lifecycle = lifecycle;
        this.lifecycle2 = lifecycle2;
    }

    @Provides
    public HomeContract.View provideView() {
        return view;
    }

    /**
     * Each request builds a new location provider from CoupleApplication's static context.
     */
    @Provides
    public ReactiveLocationProvider locationUpdateUseCase() {
        return new ReactiveLocationProvider(CoupleApplication.getContext());
    }

    /**
     * This method builds a new HomePresenter on each call, and its constructor subscribes to
     * tabSelects until DESTROY. Every extra presenter therefore adds another page visible or
     * hidden callback on the same view.
     */
    @Provides
    public HomeContract.Presenter providePresenter(StateCtx stateCtx, SchedulerProvider schedulerProvider,
                                                   CoupleEventLogger eventLogger, HomeController homeController,
                                                   ReactiveLocationProvider locationProvider) {
        return new HomePresenter(tabName, tabSelects, view, lifecycle, lifecycle2, stateCtx, schedulerProvider,
                eventLogger, homeController, locationProvider);
    }
}
