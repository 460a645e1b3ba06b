/*
 * Supplies the bindings for the anniversary edit screen. The view and the lifecycle observable are
 * passed in from outside, held, and returned unchanged. The use case is built from the default
 * Realm configuration. The presenter combines those two held values with collaborators that Dagger
 * injects. Each call to provideUseCase or providePresenter makes a new object.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.edit;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.Module;
import dagger.Provides;

import io.realm.RealmConfiguration;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController;
import kr.co.talvatix.android.couple.feature.kakao.KakaoController;
import kr.co.talvatix.android.couple.inject.qualifier.RealmDefaultConfiguration;
import kr.co.talvatix.android.couple.rx.APIRetryFunction2;
import kr.co.talvatix.android.couple.rx.subscriber.SubscriberFactory;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Observable;

@Module
public class AnniversaryEditModule {

    private final AnniversaryEditContract.View view;
    private final Observable<ActivityEvent> lifecycle;

    /**
     * Neither argument is checked here; a null only surfaces when a factory's checkNotNull rejects
     * it on first use.
     */
    public AnniversaryEditModule(AnniversaryEditContract.View view, Observable<ActivityEvent> lifecycle) {
        this.view = view;
        this.lifecycle = lifecycle;
    }

    @Provides
    public AnniversaryEditContract.View provideView() {
        return view;
    }

    @Provides
    public Observable<ActivityEvent> provideLifecycle() {
        return lifecycle;
    }

    @Provides
    public AnniversaryEditUseCase provideUseCase(@RealmDefaultConfiguration RealmConfiguration configuration) {
        // A new use case is built on every call, so each presenter built through the factories
        // gets its own instance.
        return new AnniversaryEditUseCase(configuration);
    }

    @Provides
    public AnniversaryEditContract.Presenter providePresenter(
            StateCtx stateCtx,
            SubscriberFactory subscriberFactory,
            SchedulerProvider schedulerProvider,
            AnniversaryEditUseCase useCase,
            AnniversaryController anniversaryController,
            KakaoController kakaoController,
            APIRetryFunction2 retryFunction
    ) {
        // View and lifecycle come from the module fields rather than from parameters, so the
        // presenter shares the exact objects that provideView and provideLifecycle hand out.
        return new AnniversaryEditPresenter(
                stateCtx,
                subscriberFactory,
                schedulerProvider,
                lifecycle,
                view,
                useCase,
                anniversaryController,
                kakaoController,
                retryFunction
        );
    }
}
