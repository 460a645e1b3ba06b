/*
 * Dagger factory for the screen's presenter. It keeps the module along with providers for the
 * scheduler, Kakao controller, exception logger and event aggregator. Every get() resolves all
 * four providers and passes the results to providePresenter, which returns a new presenter each
 * time. The null check rejects a null presenter. create is a static shortcut for the constructor.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.share.preview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.kakao.KakaoController;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator2;
import kr.co.talvatix.android.couple.utils.FabricLogger;

public final class AnniversarySharePreviewModule_ProvidePresenterFactory implements Factory<AnniversarySharePreviewContract.Presenter> {
  private final AnniversarySharePreviewModule module;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<KakaoController> kakaoController;
  private final Provider<FabricLogger> logger;
  private final Provider<CoupleLogAggregator2> aggregator;

  public AnniversarySharePreviewModule_ProvidePresenterFactory(AnniversarySharePreviewModule module, Provider<SchedulerProvider> schedulerProvider, Provider<KakaoController> kakaoController, Provider<FabricLogger> logger, Provider<CoupleLogAggregator2> aggregator) {  
    // Assert-only checks: with assertions disabled a null argument is stored and the failure comes
    // at the first get().
    assert module != null;
    this.module = module;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert kakaoController != null;
    this.kakaoController = kakaoController;
    assert logger != null;
    this.logger = logger;
    assert aggregator != null;
    this.aggregator = aggregator;
  }

  @Override
  public AnniversarySharePreviewContract.Presenter get() {  
    // The four providers are resolved in argument order before providePresenter runs, so a failure
    // in any of them stops the presenter from being built.
    return Preconditions.checkNotNull(
            module.providePresenter(schedulerProvider.get(), kakaoController.get(), logger.get(), aggregator.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnniversarySharePreviewContract.Presenter> create(AnniversarySharePreviewModule module, Provider<SchedulerProvider> schedulerProvider, Provider<KakaoController> kakaoController, Provider<FabricLogger> logger, Provider<CoupleLogAggregator2> aggregator) {  
    return new AnniversarySharePreviewModule_ProvidePresenterFactory(module, schedulerProvider, kakaoController, logger, aggregator);
  }
}
