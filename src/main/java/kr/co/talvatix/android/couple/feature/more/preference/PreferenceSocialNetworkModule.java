/*
 * A Dagger module that holds the fragment's view and its lifecycle event stream, both passed into
 * the constructor, and offers them to the subcomponent. Its presenter method builds a
 * PreferenceSocialNetworkPresenter from five dependencies resolved by the graph plus the two
 * stored values. This means the presenter works with the same view and lifecycle that the module
 * was created with.
 */
package kr.co.talvatix.android.couple.feature.more.preference;

import android.support.v4.app.Fragment;

import com.trello.rxlifecycle.android.FragmentEvent;

import dagger.Module;
import dagger.Provides;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.register.RegisterSignController;
import kr.co.talvatix.android.couple.rx.subscriber.SubscriberFactory;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Observable;

@Module
public class PreferenceSocialNetworkModule {

    /**
     * Both fields are fixed at construction and are not checked here. The factories that call
     * provideView and provideLifecycle throw if either result is null.
     */
    private final PreferenceSocialNetworkContract.View  view;
    private final Observable<FragmentEvent>             lifecycle;

    public PreferenceSocialNetworkModule(PreferenceSocialNetworkContract.View view, Observable<FragmentEvent> lifecycle) {
        this.view       = view;
        this.lifecycle  = lifecycle;
    }

    @Provides
    public PreferenceSocialNetworkContract.View provideView() {
        return view;
    }

    @Provides
    public Observable<FragmentEvent> provideLifecycle() {
        return lifecycle;
    }

    /**
     * Each call returns a new presenter, since the method has no scope annotation. The view and
     * lifecycle come straight from the fields, not from parameters, so provideView and
     * provideLifecycle are not consulted on this path.
     */
    @Provides
    public PreferenceSocialNetworkContract.Presenter providePresenter(Fragment fragment,
                                                                      SchedulerProvider schedulerProvider,
                                                                      SubscriberFactory subscriberFactory,
                                                                      StateCtx stateCtx,
                                                                      RegisterSignController registerSignController) {
        return new PreferenceSocialNetworkPresenter(fragment,
                                                    view,
                                                    lifecycle,
                                                    schedulerProvider,
                                                    subscriberFactory,
                                                    stateCtx,
                                                    registerSignController);
    }
}
