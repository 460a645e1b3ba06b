/*
 * Fills a RedeemActivity's injected fields from six providers. The constructor, reached directly
 * or through create, stores the providers; injectMembers then passes each one to the matching
 * static injector of CoupleActivity2_MembersInjector, so every field set here is one declared for
 * the base activity. Providers are passed rather than their values, leaving each injector to
 * decide when to call get.
 */
package kr.co.talvatix.android.couple.feature.redeem;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class RedeemActivity_MembersInjector implements MembersInjector<RedeemActivity> {
  private final Provider<StateCtx> stateCtx;
  private final Provider<CoupleThemeManager> themeManagerProvider;
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;
  private final Provider<AppTaskManager> appTaskManagerProvider;
  private final Provider<PushRegister> pushRegisterProvider;
  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;

  public RedeemActivity_MembersInjector(
      Provider<StateCtx> stateCtx,
      Provider<CoupleThemeManager> themeManagerProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<AppTaskManager> appTaskManagerProvider,
      Provider<PushRegister> pushRegisterProvider,
      Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider) {  
    // These asserts reject a null provider only when the JVM runs with assertions enabled;
    // otherwise a null provider is stored without any check.
    assert stateCtx != null;
    this.stateCtx = stateCtx;
    assert themeManagerProvider != null;
    this.themeManagerProvider = themeManagerProvider;
    assert applicationLockManagerProvider != null;
    this.applicationLockManagerProvider = applicationLockManagerProvider;
    assert appTaskManagerProvider != null;
    this.appTaskManagerProvider = appTaskManagerProvider;
    assert pushRegisterProvider != null;
    this.pushRegisterProvider = pushRegisterProvider;
    assert googlePlayServiceCheckerProvider != null;
    this.googlePlayServiceCheckerProvider = googlePlayServiceCheckerProvider;
  }

  /**
   * Static factory that forwards the same six providers, in the same order, to the constructor.
   */
  public static MembersInjector<RedeemActivity> create(
      Provider<StateCtx> stateCtx,
      Provider<CoupleThemeManager> themeManagerProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<AppTaskManager> appTaskManagerProvider,
      Provider<PushRegister> pushRegisterProvider,
      Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider) {  
      return new RedeemActivity_MembersInjector(stateCtx, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider);
  }

  @Override
  public void injectMembers(RedeemActivity instance) {  
    // A null activity is rejected up front with NullPointerException, before any of the six
    // injections runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtx);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManagerProvider);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegisterProvider);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider);
  }
}
