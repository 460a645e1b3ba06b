/*
 * Fills the dependency fields of a MomentUploadHostActivity with Dagger. Eight providers are
 * handed in through the constructor or through create and are kept unchanged. injectMembers then
 * asks each provider for a value and passes it, with the activity, to a matching static inject
 * method of CoupleActivity_MembersInjector. The injector holds no state beyond the providers, so
 * one instance can be reused for many activities.
 */
package kr.co.talvatix.android.couple.feature.moment.upload;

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
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Can be built only through its public constructor or create, and it has no setters, so the
 * providers it holds never change after construction.
 */
public final class MomentUploadHostActivity_MembersInjector implements MembersInjector<MomentUploadHostActivity> {
  /**
   * The eight Provider fields follow one order everywhere: the constructor, create and
   * injectMembers all use the same sequence.
   */
  private final Provider<StateCtx> stateCtxProvider;

  private final Provider<CoupleThemeManager> themeManagerProvider;

  private final Provider<ApplicationLockManager> applicationLockManagerProvider;

  private final Provider<AppTaskManager> appTaskManagerProvider;

  private final Provider<PushRegister> pushRegisterProvider;

  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;

  private final Provider<CoupleLogAggregator> logAggregatorProvider;

  private final Provider<CoupleEventLogger> coupleEventLoggerProvider;

  /**
   * Calls get() once on every provider for each activity passed in. Each value is written through
   * the shared CoupleActivity_MembersInjector helpers rather than directly, so the field
   * assignments themselves live in that class.
   */
  @Override
  public void injectMembers(MomentUploadHostActivity instance) {
    CoupleActivity_MembersInjector.injectStateCtx(instance, stateCtxProvider.get());
    CoupleActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    CoupleActivity_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider.get());
    CoupleActivity_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider.get());
    CoupleActivity_MembersInjector.injectPushRegister(instance, pushRegisterProvider.get());
    CoupleActivity_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider.get());
    CoupleActivity_MembersInjector.injectLogAggregator(instance, logAggregatorProvider.get());
    // This is the last field set, so by the time injectMembers returns, all eight dependencies
    // have been written.
    CoupleActivity_MembersInjector.injectCoupleEventLogger(instance, coupleEventLoggerProvider.get());
  }

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public MomentUploadHostActivity_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<CoupleLogAggregator> logAggregatorProvider, Provider<CoupleEventLogger> coupleEventLoggerProvider) {  
    this.stateCtxProvider = stateCtxProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.applicationLockManagerProvider = applicationLockManagerProvider;
    this.appTaskManagerProvider = appTaskManagerProvider;
    this.pushRegisterProvider = pushRegisterProvider;
    this.googlePlayServiceCheckerProvider = googlePlayServiceCheckerProvider;
    this.logAggregatorProvider = logAggregatorProvider;
    this.coupleEventLoggerProvider = coupleEventLoggerProvider;
  }

  /**
   * Static factory that passes its arguments straight to the constructor in the same order.
   */
  public static MembersInjector<MomentUploadHostActivity> create(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<CoupleLogAggregator> logAggregatorProvider, Provider<CoupleEventLogger> coupleEventLoggerProvider) {  
      return new MomentUploadHostActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, logAggregatorProvider, coupleEventLoggerProvider);
  }

   
}
