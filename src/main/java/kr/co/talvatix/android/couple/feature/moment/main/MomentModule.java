/*
 * Supplies the moments tab's graph from values the caller passes in: the view, the tab-selection
 * stream and the fragment lifecycle provider. The presenter binding builds a new MomentPresenter
 * on every request. It combines those values with the state context, scheduler provider and event
 * logger taken from the parent graph.
 */
package kr.co.talvatix.android.couple.feature.moment.main;

import com.trello.rxlifecycle.android.FragmentEvent;

import dagger.Module;
import dagger.Provides;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.core.lifecycle.FragmentLifecycle;
import kr.co.talvatix.android.couple.core.lifecycle.LifecycleProvider;
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Observable;

/**
 * Binds the moments tab's view and presenter; tabSelects tells when the tab named tabName is
 * selected or left.
 */
@Module
public class MomentModule {

    private final String tabName;
    /**
     * A raw RxJava 2 observable, while the lifecycle binding below uses RxJava 1's rx.Observable.
     */
    private final io.reactivex.Observable tabSelects;
    private final MomentContract.View view;
    private final LifecycleProvider<FragmentLifecycle> lifecycle;

    public MomentModule(String tabName, io.reactivex.Observable tabSelects, MomentContract.View view,
                        LifecycleProvider<FragmentLifecycle> lifecycle) {
        this.tabName = tabName;
        this.tabSelects = tabSelects;
        this.view = view;
        this.lifecycle = lifecycle;
    }

    @Provides
    public MomentContract.View provideView() {
        return view;
    }

    @Provides
    public io.reactivex.Observable provideTabSelects() {
        return tabSelects;
    }

    @Provides
    public Observable<FragmentEvent> provideLifecycle() {
        // Comes from the view itself, not from the lifecycle field.
        return view.lifecycle();
    }

    @Provides
    public MomentContract.Presenter providePresenter(StateCtx stateCtx, SchedulerProvider schedulerProvider,
                                                     CoupleEventLogger eventLogger) {
        // Not scoped, so every injection gets its own presenter.
        return new MomentPresenter(view, tabSelects, lifecycle, stateCtx, schedulerProvider, eventLogger);
    }
}
