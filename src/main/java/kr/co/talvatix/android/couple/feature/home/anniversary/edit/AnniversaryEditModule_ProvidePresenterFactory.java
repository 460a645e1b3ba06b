/*
 * Dagger factory that builds an AnniversaryEditContract.Presenter. It holds the module plus seven
 * providers, one for each parameter of providePresenter. On each get() it pulls a value from every
 * provider and passes them to the module, which adds its own view and lifecycle. Because
 * providePresenter constructs a new presenter, every get() yields a separate presenter along with
 * whatever new objects the providers return.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController;
import kr.co.talvatix.android.couple.feature.kakao.KakaoController;
import kr.co.talvatix.android.couple.rx.APIRetryFunction2;
import kr.co.talvatix.android.couple.rx.subscriber.SubscriberFactory;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class AnniversaryEditModule_ProvidePresenterFactory implements Factory<AnniversaryEditContract.Presenter> {
  private final AnniversaryEditModule module;

  private final Provider<StateCtx> stateCtxProvider;

  private final Provider<SubscriberFactory> subscriberFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnniversaryEditUseCase> useCaseProvider;

  private final Provider<AnniversaryController> anniversaryControllerProvider;

  private final Provider<KakaoController> kakaoControllerProvider;

  private final Provider<APIRetryFunction2> apiRetryFunctionProvider;

  /**
   * Arguments are stored without copying; the assert checks run only with JVM assertions enabled,
   * so a null provider otherwise fails at its first get().
   */
  public AnniversaryEditModule_ProvidePresenterFactory(AnniversaryEditModule module, Provider<StateCtx> stateCtxProvider, Provider<SubscriberFactory> subscriberFactoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AnniversaryEditUseCase> useCaseProvider, Provider<AnniversaryController> anniversaryControllerProvider, Provider<KakaoController> kakaoControllerProvider, Provider<APIRetryFunction2> apiRetryFunctionProvider) {  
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
    assert kakaoControllerProvider != null;
    this.kakaoControllerProvider = kakaoControllerProvider;
    assert apiRetryFunctionProvider != null;
    this.apiRetryFunctionProvider = apiRetryFunctionProvider;
  }

  @Override 
  public AnniversaryEditContract.Presenter get() {  
    // Providers are read left to right in the order providePresenter declares its parameters; if
    // one get() throws, the ones before it have already run and no presenter is built. A null
    // result from the module is turned into a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.providePresenter(stateCtxProvider.get(), subscriberFactoryProvider.get(), schedulerProvider.get(), useCaseProvider.get(), anniversaryControllerProvider.get(), kakaoControllerProvider.get(), apiRetryFunctionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that passes the module and the seven providers, in order, to the
   * constructor.
   */
  public static Factory<AnniversaryEditContract.Presenter> create(AnniversaryEditModule module, Provider<StateCtx> stateCtxProvider, Provider<SubscriberFactory> subscriberFactoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AnniversaryEditUseCase> useCaseProvider, Provider<AnniversaryController> anniversaryControllerProvider, Provider<KakaoController> kakaoControllerProvider, Provider<APIRetryFunction2> apiRetryFunctionProvider) {  
    return new AnniversaryEditModule_ProvidePresenterFactory(module, stateCtxProvider, subscriberFactoryProvider, schedulerProvider, useCaseProvider, anniversaryControllerProvider, kakaoControllerProvider, apiRetryFunctionProvider);
  }
}
