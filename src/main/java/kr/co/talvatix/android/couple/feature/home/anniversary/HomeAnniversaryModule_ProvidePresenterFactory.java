/*
 * Supplies HomeAnniversaryContract.Presenter to Dagger by calling
 * HomeAnniversaryModule.providePresenter with eight dependencies. Each dependency is pulled from
 * its own Provider on every request. The module builds a new presenter per call, so separate get()
 * calls never share a presenter. The module's own view and lifecycle complete the presenter's
 * inputs.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController;
import kr.co.talvatix.android.couple.feature.kakao.KakaoController;
import kr.co.talvatix.android.couple.rx.APIRetryFunction2;
import kr.co.talvatix.android.couple.rx.subscriber.SubscriberFactory;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator2;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class HomeAnniversaryModule_ProvidePresenterFactory implements Factory<HomeAnniversaryContract.Presenter> {
    /**
     * Field declaration order carries no meaning; only the constructor's parameter order has to
     * line up with create and its callers.
     */
    private final HomeAnniversaryModule module;
    private final Provider<APIRetryFunction2> apiRetryFunctionProvider;
    private final Provider<AnniversaryController> anniversaryControllerProvider;
    private final Provider<CoupleLogAggregator2> logAggregatorProvider;
    private final Provider<KakaoController> kakaoControllerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<StateCtx> stateCtxProvider;
    private final Provider<SubscriberFactory> subscriberFactoryProvider;
    private final Provider<HomeAnniversaryUseCase> useCaseProvider;

    public HomeAnniversaryModule_ProvidePresenterFactory(HomeAnniversaryModule module, Provider<StateCtx> stateCtxProvider, Provider<SubscriberFactory> subscriberFactoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<HomeAnniversaryUseCase> useCaseProvider, Provider<AnniversaryController> anniversaryControllerProvider, Provider<APIRetryFunction2> apiRetryFunctionProvider, Provider<CoupleLogAggregator2> logAggregatorProvider, Provider<KakaoController> kakaoControllerProvider) {
        // Assertions fire only when the JVM runs with assertions enabled; when they are off, a
        // null provider is kept and fails at the first get().
        assert module != null;
        this.module = module;
        assert stateCtxProvider != null;
        this.stateCtxProvider = stateCtxProvider;
        assert subscriberFactoryProvider != null;
        this.subscriberFactoryProvider = subscriberFactoryProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert anniversaryControllerProvider != null;
        this.anniversaryControllerProvider = anniversaryControllerProvider;
        assert apiRetryFunctionProvider != null;
        this.apiRetryFunctionProvider = apiRetryFunctionProvider;
        assert logAggregatorProvider != null;
        this.logAggregatorProvider = logAggregatorProvider;
        assert kakaoControllerProvider != null;
        this.kakaoControllerProvider = kakaoControllerProvider;
    }

    @Override
    public HomeAnniversaryContract.Presenter get() {
        // Providers are resolved left to right in providePresenter's parameter order: state,
        // subscriber factory, scheduler, use case, anniversary controller, retry function, log
        // aggregator, then the final controller. Every get() pays for all eight lookups plus a new
        // presenter. A null presenter would throw NullPointerException with the given message.
        return Preconditions.checkNotNull(this.module.providePresenter(this.stateCtxProvider.get(), this.subscriberFactoryProvider.get(), this.schedulerProvider.get(), this.useCaseProvider.get(), this.anniversaryControllerProvider.get(), this.apiRetryFunctionProvider.get(), this.logAggregatorProvider.get(), this.kakaoControllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static constructor wrapper that takes the same nine arguments in the same order, module
     * first.
     */
    public static Factory<HomeAnniversaryContract.Presenter> create(HomeAnniversaryModule module, Provider<StateCtx> stateCtxProvider, Provider<SubscriberFactory> subscriberFactoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<HomeAnniversaryUseCase> useCaseProvider, Provider<AnniversaryController> anniversaryControllerProvider, Provider<APIRetryFunction2> apiRetryFunctionProvider, Provider<CoupleLogAggregator2> logAggregatorProvider, Provider<KakaoController> kakaoControllerProvider) {
        return new HomeAnniversaryModule_ProvidePresenterFactory(module, stateCtxProvider, subscriberFactoryProvider, schedulerProvider, useCaseProvider, anniversaryControllerProvider, apiRetryFunctionProvider, logAggregatorProvider, kakaoControllerProvider);
    }
}
