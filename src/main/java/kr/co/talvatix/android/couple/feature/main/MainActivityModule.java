/*
 * Dagger module for the main activity: it is constructed with the activity's view and its
 * lifecycle event stream, hands both back through provideView and provideLifecycle, and assembles
 * a MainActivityPresenter from those two plus nine dependencies that Dagger resolves from the rest
 * of the graph.
 */
package kr.co.talvatix.android.couple.feature.main;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.Provides;

import kr.co.talvatix.android.couple.core.CoupleAppState;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.ad.AdController;
import kr.co.talvatix.android.couple.feature.ad.MopubAdManager;
import kr.co.talvatix.android.couple.feature.app.ApplicationController;
import kr.co.talvatix.android.couple.feature.kakao.KakaoController;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator2;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Observable;

@dagger.Module
public class MainActivityModule {

    /**
     * Both fields are fixed at construction and returned as-is, so every injection through this
     * module instance sees the same view and lifecycle objects.
     */
    private final MainActivityContract.View view;
    private final Observable<ActivityEvent> lifecycle;

    /**
     * Callers must supply both values when building the component; Dagger cannot create this
     * module itself because it has no no-argument constructor.
     */
    public MainActivityModule(MainActivityContract.View view, Observable<ActivityEvent> lifecycle) {
        this.view = view;
        this.lifecycle = lifecycle;
    }

    @Provides
    public Observable<ActivityEvent> provideLifecycle() {
        return lifecycle;
    }

    @Provides
    public MainActivityContract.View provideView() {
        return view;
    }

    /**
     * No scope annotation on this method, so Dagger builds a new presenter for each request rather
     * than sharing one.
     */
    @Provides
    public MainActivityContract.Presenter providePresenter(MainActivityContract.View view,
                                                           Observable<ActivityEvent> lifecycle,
                                                           SchedulerProvider schedulerProvider,
                                                           StateCtx stateCtx,
                                                           CoupleAppState coupleAppState,
                                                           ApplicationController applicationController,
                                                           KakaoController kakaoController,
                                                           AppTaskManager appTaskManager,
                                                           AdController adController,
                                                           CoupleLogAggregator2 logAggregator,
                                                           MopubAdManager mopubAdManager) {
        // Arguments are passed positionally in the order MainActivityPresenter's constructor takes
        // them.
        return new MainActivityPresenter(view, lifecycle, schedulerProvider, stateCtx,
                coupleAppState, applicationController, kakaoController, appTaskManager, adController, logAggregator, mopubAdManager);
    }
}
