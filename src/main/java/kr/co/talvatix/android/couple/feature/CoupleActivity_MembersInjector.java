/*
 * Fills CoupleActivity's injected fields. injectMembers first runs CoupleActivity2's injector for
 * the inherited fields, then takes a value from each of this class's two providers. create builds
 * that parent injector from its first six providers in the order given, which must match
 * CoupleActivity2_MembersInjector.create. The static inject methods set one field each, for
 * injectors of subclasses.
 */
package kr.co.talvatix.android.couple.feature;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Injects the fields of CoupleActivity and those it inherits from CoupleActivity2; its static
 * setters serve the injectors of subclasses.
 */
public final class CoupleActivity_MembersInjector implements MembersInjector<CoupleActivity> {
  /**
   * Sets the fields declared in CoupleActivity2 before this injector sets its own.
   */
  private final MembersInjector<CoupleActivity2> supertypeInjector;

  private final Provider<CoupleLogAggregator> logAggregatorProvider;

  private final Provider<CoupleEventLogger> coupleEventLoggerProvider;

  private CoupleActivity_MembersInjector(MembersInjector<CoupleActivity2> supertypeInjector, Provider<CoupleLogAggregator> logAggregatorProvider, Provider<CoupleEventLogger> coupleEventLoggerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.logAggregatorProvider = logAggregatorProvider;
    this.coupleEventLoggerProvider = coupleEventLoggerProvider;
  }

  public static MembersInjector<CoupleActivity> create(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<CoupleLogAggregator> logAggregatorProvider, Provider<CoupleEventLogger> coupleEventLoggerProvider) {
    return new CoupleActivity_MembersInjector(
        CoupleActivity2_MembersInjector.create(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider),
        logAggregatorProvider, coupleEventLoggerProvider);
  }

  @Override
  public void injectMembers(CoupleActivity instance) {
    // A null instance is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called once per field. Whether it returns a new or a shared object depends on the
    // provider's scope.
    instance.logAggregator = logAggregatorProvider.get();
    instance.coupleEventLogger = coupleEventLoggerProvider.get();
  }

  /**
   * These static setters assign without null checks. The first six reach inherited fields, which
   * must be visible from this package.
   */
  public static void injectStateCtx(CoupleActivity instance, StateCtx stateCtx) {
    instance.stateCtx = stateCtx;
  }

  public static void injectThemeManager(CoupleActivity instance, CoupleThemeManager themeManager) {
    instance.themeManager = themeManager;
  }

  public static void injectApplicationLockManager(CoupleActivity instance, ApplicationLockManager applicationLockManager) {
    instance.applicationLockManager = applicationLockManager;
  }

  public static void injectAppTaskManager(CoupleActivity instance, AppTaskManager appTaskManager) {
    instance.appTaskManager = appTaskManager;
  }

  public static void injectPushRegister(CoupleActivity instance, PushRegister pushRegister) {
    instance.pushRegister = pushRegister;
  }

  public static void injectGooglePlayServiceChecker(CoupleActivity instance, GooglePlayServiceChecker googlePlayServiceChecker) {
    instance.googlePlayServiceChecker = googlePlayServiceChecker;
  }

  public static void injectLogAggregator(CoupleActivity instance, CoupleLogAggregator logAggregator) {
    instance.logAggregator = logAggregator;
  }

  public static void injectCoupleEventLogger(CoupleActivity instance, CoupleEventLogger coupleEventLogger) {
    instance.coupleEventLogger = coupleEventLogger;
  }
}
