/*
 * Dagger factory that builds a KakaoController from nine injected providers. The constructor and
 * create() only store the providers; nothing is resolved until get(), which asks every provider
 * for a value in declaration order and passes them straight to the KakaoController constructor.
 * The factory keeps no instance, so each get() yields a new controller.
 */
package kr.co.talvatix.android.couple.feature.kakao;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.scheduler.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController;
import kr.co.talvatix.android.couple.green.GreenSession;
import kr.co.talvatix.android.couple.utils.log.ExceptionLogger;
import kr.co.talvatix.android.couple.utils.log.LogbackLogger;
import kr.co.talvatix.android.libs.cache.CacheScope;

import retrofit.RestAdapter;

public final class KakaoController_Factory implements Factory<KakaoController> {
  private final Provider<Context> contextProvider;

  private final Provider<CacheScope> storeProvider;

  /**
   * The share server's adapter; the Kakao API adapter comes next, of the same type, told apart
   * only by position.
   */
  private final Provider<RestAdapter> restAdapterProvider;

  /**
   * Passed fourth, right after restAdapterProvider; since both are Provider<RestAdapter>, swapping
   * them in a call still compiles and silently crosses the two adapters.
   */
  private final Provider<RestAdapter> kakaoRestAdapterProvider;

  private final Provider<AnniversaryController> anniversaryControllerProvider;

  private final Provider<GreenSession> greenSessionProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<LogbackLogger> loggerProvider;

  /**
   * Unlike the module factories, no argument is checked for null here; a null provider only shows
   * up as a NullPointerException when get() calls it.
   */
  public KakaoController_Factory(Provider<Context> contextProvider, Provider<CacheScope> storeProvider,
      Provider<RestAdapter> restAdapterProvider, Provider<RestAdapter> kakaoRestAdapterProvider,
      Provider<AnniversaryController> anniversaryControllerProvider, Provider<GreenSession> greenSessionProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<LogbackLogger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.restAdapterProvider = restAdapterProvider;
    this.kakaoRestAdapterProvider = kakaoRestAdapterProvider;
    this.anniversaryControllerProvider = anniversaryControllerProvider;
    this.greenSessionProvider = greenSessionProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public KakaoController get() {
    // Java evaluates these provider calls left to right, so any side effects in those providers
    // happen in this order on every call.
    return new KakaoController(
        contextProvider.get(),
        storeProvider.get(),
        restAdapterProvider.get(),
        kakaoRestAdapterProvider.get(),
        anniversaryControllerProvider.get(),
        greenSessionProvider.get(),
        exceptionLoggerProvider.get(),
        schedulerProvider.get(),
        loggerProvider.get());
  }

  /**
   * Static entry point taking the same nine providers in the same order as the constructor; it
   * adds no checks of its own.
   */
  public static Factory<KakaoController> create(Provider<Context> contextProvider, Provider<CacheScope> storeProvider,
      Provider<RestAdapter> restAdapterProvider, Provider<RestAdapter> kakaoRestAdapterProvider,
      Provider<AnniversaryController> anniversaryControllerProvider, Provider<GreenSession> greenSessionProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<LogbackLogger> loggerProvider) {
    return new KakaoController_Factory(contextProvider, storeProvider, restAdapterProvider, kakaoRestAdapterProvider,
        anniversaryControllerProvider, greenSessionProvider, exceptionLoggerProvider, schedulerProvider, loggerProvider);
  }
}
