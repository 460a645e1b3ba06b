/*
 * Dagger factory for the main activity's presenter. It holds the MainActivityModule plus eleven
 * providers, one per parameter of providePresenter; get() resolves all eleven in parameter order,
 * hands them to the module, and rejects a null result with a NullPointerException. Since nothing
 * is cached, every get() resolves the dependencies again and asks the module for another
 * presenter.
 */
package kr.co.talvatix.android.couple.feature.main;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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

public final class MainActivityModule_ProvidePresenterFactory implements Factory<MainActivityContract.Presenter> {
  /**
   * Module instance whose providePresenter does the actual construction; this factory only gathers
   * its arguments.
   */
  private final MainActivityModule module;

  private final Provider<MainActivityContract.View> viewProvider;

  private final Provider<Observable<ActivityEvent>> lifecycleProvider;

  /**
   * This SchedulerProvider is the core.executor type, not the core.scheduler one
   * KakaoController_Factory uses, despite the shared simple name.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<StateCtx> stateCtxProvider;

  private final Provider<CoupleAppState> coupleAppStateProvider;

  private final Provider<ApplicationController> applicationControllerProvider;

  /**
   * Resolved on each get(), so the presenter receives whatever KakaoController this provider
   * yields at that moment.
   */
  private final Provider<KakaoController> kakaoControllerProvider;

  private final Provider<AppTaskManager> appTaskManagerProvider;

  private final Provider<AdController> adControllerProvider;

  private final Provider<CoupleLogAggregator2> logAggregatorProvider;

  private final Provider<MopubAdManager> mopubAdManagerProvider;

  /**
   * Each argument is asserted non-null before being stored, but asserts run only with -ea;
   * otherwise a null provider goes unnoticed until get().
   */
  public MainActivityModule_ProvidePresenterFactory(MainActivityModule module,
      Provider<MainActivityContract.View> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<StateCtx> stateCtxProvider,
      Provider<CoupleAppState> coupleAppStateProvider,
      Provider<ApplicationController> applicationControllerProvider,
      Provider<KakaoController> kakaoControllerProvider,
      Provider<AppTaskManager> appTaskManagerProvider, Provider<AdController> adControllerProvider,
      Provider<CoupleLogAggregator2> logAggregatorProvider,
      Provider<MopubAdManager> mopubAdManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
    assert coupleAppStateProvider != null;
    this.coupleAppStateProvider = coupleAppStateProvider;
    assert applicationControllerProvider != null;
    this.applicationControllerProvider = applicationControllerProvider;
    assert kakaoControllerProvider != null;
    this.kakaoControllerProvider = kakaoControllerProvider;
    assert appTaskManagerProvider != null;
    this.appTaskManagerProvider = appTaskManagerProvider;
    assert adControllerProvider != null;
    this.adControllerProvider = adControllerProvider;
    assert logAggregatorProvider != null;
    this.logAggregatorProvider = logAggregatorProvider;
    assert mopubAdManagerProvider != null;
    this.mopubAdManagerProvider = mopubAdManagerProvider;
  }

  @Override
  public MainActivityContract.Presenter get() {
    // Argument order must match providePresenter's parameter list exactly: view, lifecycle,
    // scheduler, state context, app state, application controller, Kakao controller, task manager,
    // ad controller, log aggregator, ad manager. Providers are called left to right, so one that
    // throws stops the later ones from being called.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), lifecycleProvider.get(), schedulerProvider.get(), stateCtxProvider.get(), coupleAppStateProvider.get(), applicationControllerProvider.get(), kakaoControllerProvider.get(), appTaskManagerProvider.get(), adControllerProvider.get(), logAggregatorProvider.get(), mopubAdManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method with the same twelve arguments in the same order as the constructor.
   */
  public static Factory<MainActivityContract.Presenter> create(MainActivityModule module,
      Provider<MainActivityContract.View> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<StateCtx> stateCtxProvider,
      Provider<CoupleAppState> coupleAppStateProvider,
      Provider<ApplicationController> applicationControllerProvider,
      Provider<KakaoController> kakaoControllerProvider,
      Provider<AppTaskManager> appTaskManagerProvider, Provider<AdController> adControllerProvider,
      Provider<CoupleLogAggregator2> logAggregatorProvider,
      Provider<MopubAdManager> mopubAdManagerProvider) {
    return new MainActivityModule_ProvidePresenterFactory(module, viewProvider, lifecycleProvider, schedulerProvider, stateCtxProvider, coupleAppStateProvider, applicationControllerProvider, kakaoControllerProvider, appTaskManagerProvider, adControllerProvider, logAggregatorProvider, mopubAdManagerProvider);
  }
}
