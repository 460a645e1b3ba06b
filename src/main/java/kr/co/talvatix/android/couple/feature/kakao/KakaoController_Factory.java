package kr.co.talvatix.android.couple.feature.kakao;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController;
import kr.co.talvatix.android.couple.utils.FabricLogger;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

/**
 * Dagger factory that builds a new KakaoController on every get() call, with no scoping here.
 */
public final class KakaoController_Factory implements Factory<KakaoController> {
  private final Provider<Context> contextProvider;

  private final Provider<StateCtx> stateCtxProvider;

  private final Provider<RestAdapter> restAdapterProvider;

  /**
   * Same type as restAdapterProvider; the two are told apart only by their position in the
   * constructor.
   */
  private final Provider<RestAdapter> secondRestAdapterProvider;

  private final Provider<AnniversaryController> anniversaryControllerProvider;

  private final Provider<FabricLogger> fabricLoggerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public KakaoController_Factory(Provider<Context> contextProvider,
      Provider<StateCtx> stateCtxProvider, Provider<RestAdapter> restAdapterProvider,
      Provider<RestAdapter> secondRestAdapterProvider,
      Provider<AnniversaryController> anniversaryControllerProvider,
      Provider<FabricLogger> fabricLoggerProvider, Provider<SchedulerProvider> schedulerProvider) {
    // Assertions run only when the JVM has them enabled, so a null provider may otherwise fail
    // later inside get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
    assert secondRestAdapterProvider != null;
    this.secondRestAdapterProvider = secondRestAdapterProvider;
    assert anniversaryControllerProvider != null;
    this.anniversaryControllerProvider = anniversaryControllerProvider;
    assert fabricLoggerProvider != null;
    this.fabricLoggerProvider = fabricLoggerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public KakaoController get() {
    // Argument order must match the KakaoController constructor, because the two RestAdapter
    // arguments have the same type and a swap would still compile.
    return new KakaoController(
        contextProvider.get(),
        stateCtxProvider.get(),
        restAdapterProvider.get(),
        secondRestAdapterProvider.get(),
        anniversaryControllerProvider.get(),
        fabricLoggerProvider.get(),
        schedulerProvider.get());
  }

  public static Factory<KakaoController> create(
      Provider<Context> contextProvider,
      Provider<StateCtx> stateCtxProvider,
      Provider<RestAdapter> restAdapterProvider,
      Provider<RestAdapter> secondRestAdapterProvider,
      Provider<AnniversaryController> anniversaryControllerProvider,
      Provider<FabricLogger> fabricLoggerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new KakaoController_Factory(contextProvider, stateCtxProvider, restAdapterProvider, secondRestAdapterProvider, anniversaryControllerProvider, fabricLoggerProvider, schedulerProvider);
  }
}
