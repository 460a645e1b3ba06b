/*
 * Keeps one provider for each of the six dependencies that CoupleActivity2 declares. injectMembers
 * hands each provider to that class's static inject methods, so all injected state for this
 * activity lives in base-class fields and the activity adds none of its own. The null checks on
 * the providers are Java assertions, which run only when assertions are enabled. The static create
 * method builds the same object as the constructor, and a null instance is rejected with a
 * NullPointerException before anything is injected.
 */
package kr.co.talvatix.android.couple.feature.register;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class RegisterCountryCodeActivity_MembersInjector implements MembersInjector<RegisterCountryCodeActivity> {
  private final Provider<StateCtx> stateCtx;
  private final Provider<CoupleThemeManager> themeManager;
  private final Provider<ApplicationLockManager> applicationLockManager;
  private final Provider<AppTaskManager> appTaskManager;
  private final Provider<PushRegister> pushRegister;
  private final Provider<GooglePlayServiceChecker> googlePlayServiceChecker;

  public RegisterCountryCodeActivity_MembersInjector(Provider<StateCtx> stateCtx, Provider<CoupleThemeManager> themeManager, Provider<ApplicationLockManager> applicationLockManager, Provider<AppTaskManager> appTaskManager, Provider<PushRegister> pushRegister, Provider<GooglePlayServiceChecker> googlePlayServiceChecker) {
    // Each assert runs only when assertions are enabled. Otherwise a null provider is stored
    // without any check.
    assert stateCtx != null;
    this.stateCtx = stateCtx;
    assert themeManager != null;
    this.themeManager = themeManager;
    assert applicationLockManager != null;
    this.applicationLockManager = applicationLockManager;
    assert appTaskManager != null;
    this.appTaskManager = appTaskManager;
    assert pushRegister != null;
    this.pushRegister = pushRegister;
    assert googlePlayServiceChecker != null;
    this.googlePlayServiceChecker = googlePlayServiceChecker;
  }

  public static MembersInjector<RegisterCountryCodeActivity> create(Provider<StateCtx> stateCtx, Provider<CoupleThemeManager> themeManager, Provider<ApplicationLockManager> applicationLockManager, Provider<AppTaskManager> appTaskManager, Provider<PushRegister> pushRegister, Provider<GooglePlayServiceChecker> googlePlayServiceChecker) {
    return new RegisterCountryCodeActivity_MembersInjector(stateCtx, themeManager, applicationLockManager, appTaskManager, pushRegister, googlePlayServiceChecker);
  }

  @Override
  public void injectMembers(RegisterCountryCodeActivity instance) {
    // The explicit check gives a clear message before any base-class injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order follows the constructor's parameters. Each call receives the provider itself, not
    // a value taken from it.
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtx);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManager);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManager);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManager);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegister);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceChecker);
  }
}
