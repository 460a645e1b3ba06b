package kr.co.talvatix.android.couple.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.kakao.KakaoController;
import kr.co.talvatix.android.couple.utils.FabricLogger;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * The field schedulerProvider is a Provider<SchedulerProvider>; its get() yields the
 * SchedulerProvider that is stored on the service.
 */
public final class KakaoBadgeService_MembersInjector implements MembersInjector<KakaoBadgeService> {
  private final Provider<KakaoController> kakaoControllerProvider;

  private final Provider<StateCtx> stateCtxProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<FabricLogger> fabricLoggerProvider;

  public KakaoBadgeService_MembersInjector(Provider<KakaoController> kakaoControllerProvider, Provider<StateCtx> stateCtxProvider, Provider<SchedulerProvider> schedulerProvider, Provider<FabricLogger> fabricLoggerProvider) {  
    // Null providers are caught here only when assertions are enabled.
    assert kakaoControllerProvider != null;
    this.kakaoControllerProvider = kakaoControllerProvider;
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert fabricLoggerProvider != null;
    this.fabricLoggerProvider = fabricLoggerProvider;
  }

  public static MembersInjector<KakaoBadgeService> create(Provider<KakaoController> kakaoControllerProvider, Provider<StateCtx> stateCtxProvider, Provider<SchedulerProvider> schedulerProvider, Provider<FabricLogger> fabricLoggerProvider) {  
      return new KakaoBadgeService_MembersInjector(kakaoControllerProvider, stateCtxProvider, schedulerProvider, fabricLoggerProvider);
  }

  @Override
  public void injectMembers(KakaoBadgeService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned in the order kakaoController, stateCtx, schedulerProvider, fabricLogger; a throwing
    // get() leaves the later fields unset.
    instance.kakaoController = kakaoControllerProvider.get();
    instance.stateCtx = stateCtxProvider.get();
    instance.schedulerProvider = schedulerProvider.get();
    instance.fabricLogger = fabricLoggerProvider.get();
  }

  public static void injectKakaoController(KakaoBadgeService instance, Provider<KakaoController> kakaoControllerProvider) {
    instance.kakaoController = kakaoControllerProvider.get();
  }

  public static void injectStateCtx(KakaoBadgeService instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx = stateCtxProvider.get();
  }

  /**
   * Sets only this one field; a null instance throws NullPointerException on the write.
   */
  public static void injectSchedulerProvider(KakaoBadgeService instance, Provider<SchedulerProvider> schedulerProvider) {
    instance.schedulerProvider = schedulerProvider.get();
  }

  public static void injectFabricLogger(KakaoBadgeService instance, Provider<FabricLogger> fabricLoggerProvider) {
    instance.fabricLogger = fabricLoggerProvider.get();
  }
}
