/*
 * Dagger module that carries the per-fragment view and lifecycle stream, which the graph cannot
 * supply itself. It combines them with the graph's StateCtx and SchedulerProvider to build a
 * MainTabPresenter, so an instance must be created with both objects before the component that
 * uses it is built.
 */
package kr.co.talvatix.android.couple.feature.main.tab;

import com.trello.rxlifecycle.android.FragmentEvent;

import dagger.Provides;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Observable;

@dagger.Module
public class MainTabModule {

    private final MainTabContract.View view;
    private final Observable<FragmentEvent> lifecycle;

    public MainTabModule(MainTabContract.View view, Observable<FragmentEvent> lifecycle) {
        this.view = view;
        this.lifecycle = lifecycle;
    }

    @Provides
    public MainTabContract.Presenter providePresenter(StateCtx stateCtx, SchedulerProvider schedulerProvider) {
        // Each call builds a new presenter that shares this module's view and lifecycle.
        return new MainTabPresenter(view, lifecycle, stateCtx, schedulerProvider);
    }
}
