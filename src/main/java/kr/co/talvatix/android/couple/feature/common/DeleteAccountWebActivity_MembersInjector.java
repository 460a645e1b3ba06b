/*
 * Fills a DeleteAccountWebActivity. On injectMembers it resolves each of its eleven providers once
 * and hands eight of the values to the shared CoupleActivity helpers for the base activity's
 * fields. It then sets the screen's crypter, stateCtx and controller through the activity's
 * setters. The base fields are always filled before the screen's own, and the constructor, create
 * and the component must agree on the parameter order.
 */
package kr.co.talvatix.android.couple.feature.common;

import dagger.MembersInjector;
import javax.inject.Provider;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity_MembersInjector;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.couple.feature.app.ApplicationController2;

/**
 * Fills a DeleteAccountWebActivity with the shared activity fields, then its own.
 */
public final class DeleteAccountWebActivity_MembersInjector implements MembersInjector<DeleteAccountWebActivity> {
  /**
   * Feeds the base activity's stateCtx; the screen's own stateCtx comes from stateCtxProvider2.
   */
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<CoupleThemeManager> themeManagerProvider;
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;
  private final Provider<AppTaskManager> appTaskManagerProvider;
  private final Provider<PushRegister> pushRegisterProvider;
  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;
  private final Provider<CoupleLogAggregator> logAggregatorProvider;
  private final Provider<CoupleEventLogger> coupleEventLoggerProvider;
  private final Provider<Crypter> crypterProvider;
  /**
   * A second StateCtx provider of the same type as the first, so swapping the two in create or the
   * constructor still compiles.
   */
  private final Provider<StateCtx> stateCtxProvider2;
  private final Provider<ApplicationController2> applicationControllerProvider;

  /**
   * Parameter order must match create and the component that calls it; no provider is asked for a
   * value until injectMembers.
   */
  public DeleteAccountWebActivity_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<CoupleLogAggregator> logAggregatorProvider, Provider<CoupleEventLogger> coupleEventLoggerProvider, Provider<Crypter> crypterProvider, Provider<StateCtx> stateCtxProvider2, Provider<ApplicationController2> applicationControllerProvider) {
    this.stateCtxProvider = stateCtxProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.applicationLockManagerProvider = applicationLockManagerProvider;
    this.appTaskManagerProvider = appTaskManagerProvider;
    this.pushRegisterProvider = pushRegisterProvider;
    this.googlePlayServiceCheckerProvider = googlePlayServiceCheckerProvider;
    this.logAggregatorProvider = logAggregatorProvider;
    this.coupleEventLoggerProvider = coupleEventLoggerProvider;
    this.crypterProvider = crypterProvider;
    this.stateCtxProvider2 = stateCtxProvider2;
    this.applicationControllerProvider = applicationControllerProvider;
  }

  public static MembersInjector<DeleteAccountWebActivity> create(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<CoupleLogAggregator> logAggregatorProvider, Provider<CoupleEventLogger> coupleEventLoggerProvider, Provider<Crypter> crypterProvider, Provider<StateCtx> stateCtxProvider2, Provider<ApplicationController2> applicationControllerProvider) {
    return new DeleteAccountWebActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, logAggregatorProvider, coupleEventLoggerProvider, crypterProvider, stateCtxProvider2, applicationControllerProvider);
  }

  @Override
  public void injectMembers(DeleteAccountWebActivity instance) {
    // A null activity fails here, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Unlike the SoloProfileEdit injector, the shared helpers here get resolved values, so every
    // provider is asked at injection time, in this order.
    CoupleActivity_MembersInjector.injectStateCtx(instance, stateCtxProvider.get());
    CoupleActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    CoupleActivity_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider.get());
    CoupleActivity_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider.get());
    CoupleActivity_MembersInjector.injectPushRegister(instance, pushRegisterProvider.get());
    CoupleActivity_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider.get());
    // The log aggregator and event logger are base fields that this injector fills and the
    // SoloProfileEdit injector does not.
    CoupleActivity_MembersInjector.injectLogAggregator(instance, logAggregatorProvider.get());
    CoupleActivity_MembersInjector.injectCoupleEventLogger(instance, coupleEventLoggerProvider.get());
    // The screen's own fields go through setters after the base fields. Each get() is a separate
    // request, so this stateCtx may or may not be the same object as the base field's, depending
    // on how the two providers are bound.
    instance.setCrypter(crypterProvider.get());
    instance.setStateCtx(stateCtxProvider2.get());
    // This is the last step; once it returns, every field this injector knows of is set.
    instance.setApplicationController(applicationControllerProvider.get());
  }
}
