/*
 * Dagger module for the home anniversary screen. It is built with the screen's View and an
 * ActivityEvent lifecycle stream, and its providers return those same objects. On each request it
 * builds a new HomeAnniversaryUseCase on the default Realm configuration, and a new
 * HomeAnniversaryPresenter from the injected collaborators.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.Provides;

import io.realm.RealmConfiguration;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController;
import kr.co.talvatix.android.couple.feature.kakao.KakaoController;
import kr.co.talvatix.android.couple.inject.qualifier.RealmDefaultConfiguration;
import kr.co.talvatix.android.couple.rx.APIRetryFunction2;
import kr.co.talvatix.android.couple.rx.subscriber.SubscriberFactory;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator2;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Observable;

@dagger.Module
public class HomeAnniversaryModule {
    /**
     * These fields are held for the module's lifetime, so provideView, provideLifecycle and
     * providePresenter all hand out the same two instances.
     */
    private final HomeAnniversaryContract.View view;
    private final Observable<ActivityEvent> lifecycle;

    public HomeAnniversaryModule(HomeAnniversaryContract.View aView, Observable<ActivityEvent> aLifecycle) {
        this.view = aView;
        this.lifecycle = aLifecycle;
    }

    @Provides
    public HomeAnniversaryContract.View provideView() {
        return view;
    }

    @Provides
    public Observable<ActivityEvent> provideLifecycle() {
        return lifecycle;
    }

    @Provides
    public HomeAnniversaryUseCase provideUseCase(@RealmDefaultConfiguration RealmConfiguration configuration) {
        return new HomeAnniversaryUseCase(configuration);
    }

    @Provides
    public HomeAnniversaryContract.Presenter providePresenter(StateCtx stateCtx,
                                                              SubscriberFactory subscriberFactory,
                                                              SchedulerProvider schedulerProvider,
                                                              HomeAnniversaryUseCase useCase,
                                                              AnniversaryController anniversaryController,
                                                              APIRetryFunction2 aAPIRetryFunction2,
                                                              final CoupleLogAggregator2 logAggregator,
                                                              KakaoController kakaoController) {
        // The view and lifecycle come straight from the module's fields, not through provideView
        // or provideLifecycle. The argument order must match HomeAnniversaryPresenter's
        // constructor: stateCtx, subscriberFactory and schedulerProvider come before lifecycle and
        // view.
        return new HomeAnniversaryPresenter(stateCtx, subscriberFactory, schedulerProvider, this.lifecycle, this.view, useCase, anniversaryController, aAPIRetryFunction2, logAggregator, kakaoController);
    }

}
