package kr.co.talvatix.android.couple.feature;

import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Field setters of CoupleActivity for the injectors of its subclasses.
 */
public final class CoupleActivity_MembersInjector {

  private CoupleActivity_MembersInjector() {
  }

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
