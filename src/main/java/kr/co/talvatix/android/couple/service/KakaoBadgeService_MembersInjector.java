/*
 * Dagger members injector for KakaoBadgeService that sets five fields; four receive a value
 * resolved at injection time, while the KakaoController field receives the provider itself, so the
 * service decides when and how often to obtain a controller. It offers no static per-field
 * helpers, so injectMembers is this class's only way to inject.
 */
package kr.co.talvatix.android.couple.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.scheduler.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.kakao.KakaoController;
import kr.co.talvatix.android.couple.utils.log.ExceptionLogger;
import kr.co.talvatix.android.couple.utils.log.LogbackLogger;
import kr.co.talvatix.android.libs.cache.CacheScope;

/**
 * The field kakaoControllerProvider keeps the Provider itself; the other fields get one value each.
 */
public final class KakaoBadgeService_MembersInjector implements MembersInjector<KakaoBadgeService> {
  private final Provider<KakaoController> kakaoControllerProvider;

  /**
   * Fills the service's preferences field, not a field named after this provider.
   */
  private final Provider<CacheScope> preferencesProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  private final Provider<LogbackLogger> logbackLoggerProvider;

  /**
   * Asserts run only with assertions enabled; a null provider otherwise surfaces later, at get()
   * or, for the KakaoController provider, inside the service.
   */
  public KakaoBadgeService_MembersInjector(Provider<KakaoController> kakaoControllerProvider, Provider<CacheScope> preferencesProvider, Provider<SchedulerProvider> schedulersProvider, Provider<ExceptionLogger> exceptionLoggerProvider, Provider<LogbackLogger> logbackLoggerProvider) {
    assert kakaoControllerProvider != null;
    this.kakaoControllerProvider = kakaoControllerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert exceptionLoggerProvider != null;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    assert logbackLoggerProvider != null;
    this.logbackLoggerProvider = logbackLoggerProvider;
  }

  public static MembersInjector<KakaoBadgeService> create(Provider<KakaoController> kakaoControllerProvider, Provider<CacheScope> preferencesProvider, Provider<SchedulerProvider> schedulersProvider, Provider<ExceptionLogger> exceptionLoggerProvider, Provider<LogbackLogger> logbackLoggerProvider) {
      return new KakaoBadgeService_MembersInjector(kakaoControllerProvider, preferencesProvider, schedulersProvider, exceptionLoggerProvider, logbackLoggerProvider);
  }

  @Override
  public void injectMembers(KakaoBadgeService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No get() here: the service receives the very Provider object this injector holds, so every
    // service injected by this injector uses the same one.
    instance.kakaoControllerProvider = kakaoControllerProvider;
    // From here on each get() runs once per injection; if one throws, the fields set before it
    // stay set and the rest are skipped.
    instance.preferences = preferencesProvider.get();
    instance.schedulers = schedulersProvider.get();
    instance.exceptionLogger = exceptionLoggerProvider.get();
    instance.logbackLogger = logbackLoggerProvider.get();
  }
}
