/*
 * Base class for a deprecated single-screen activity built on BaseSingleActivity. In onCreate it
 * fetches StateCtx from the app component, creates a CoupleActivityHelper and sets up the up arrow
 * and flat action bar. The couple theme is wrapped over each applied theme resource. Lifecycle
 * callbacks, activity results and start-activity calls are then forwarded to the helper. For
 * startActivityFromChild and the support-Fragment overload the helper is told before the launch;
 * for the other start calls it is told after.
 */
package kr.co.talvatix.android.couple.feature;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Each of the six fields gets its own Provider, kept for the injector's life. The fields are
 * final, so the sources for an activity cannot change after construction.
 */
public final class CoupleActivity2_MembersInjector
    implements MembersInjector<CoupleActivity2> {
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<CoupleThemeManager> themeManagerProvider;
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;
  private final Provider<AppTaskManager> appTaskManagerProvider;
  private final Provider<PushRegister> pushRegisterProvider;
  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;

  public CoupleActivity2_MembersInjector(
      Provider<StateCtx> stateCtxProvider,
      Provider<CoupleThemeManager> themeManagerProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<AppTaskManager> appTaskManagerProvider,
      Provider<PushRegister> pushRegisterProvider,
      Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider) {  
    // These null checks run only when Java assertions are enabled. With assertions off, a null
    // provider is stored and fails later with a NullPointerException at get().
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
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
   * Static factory matching the constructor; the providers must be passed in the same order as the
   * fields they fill.
   */
  public static MembersInjector<CoupleActivity2> create(
      Provider<StateCtx> stateCtxProvider,
      Provider<CoupleThemeManager> themeManagerProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<AppTaskManager> appTaskManagerProvider,
      Provider<PushRegister> pushRegisterProvider,
      Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider) {  
    return new CoupleActivity2_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider);
  }

  @Override
  public void injectMembers(CoupleActivity2 instance) {
    // A null target is rejected with a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order, with one get() per field per call. Whether that
    // returns a fresh or a shared object depends on the provider's scope. If a provider throws,
    // the earlier fields stay set and the later ones stay untouched.
    instance.stateCtx = stateCtxProvider.get();
    instance.themeManager = themeManagerProvider.get();
    instance.applicationLockManager = applicationLockManagerProvider.get();
    instance.appTaskManager = appTaskManagerProvider.get();
    instance.pushRegister = pushRegisterProvider.get();
    instance.googlePlayServiceChecker = googlePlayServiceCheckerProvider.get();
  }

  /**
   * Sets only stateCtx from the given provider without needing an injector instance. Unlike
   * injectMembers there is no null check on instance, so a null target fails with a plain
   * NullPointerException.
   */
  public static void injectStateCtx(CoupleActivity2 instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx = stateCtxProvider.get();
  }

  public static void injectThemeManager(CoupleActivity2 instance, Provider<CoupleThemeManager> themeManagerProvider) {
    instance.themeManager = themeManagerProvider.get();
  }

  public static void injectApplicationLockManager(CoupleActivity2 instance, Provider<ApplicationLockManager> applicationLockManagerProvider) {
    instance.applicationLockManager = applicationLockManagerProvider.get();
  }

  public static void injectAppTaskManager(CoupleActivity2 instance, Provider<AppTaskManager> appTaskManagerProvider) {
    instance.appTaskManager = appTaskManagerProvider.get();
  }

  public static void injectPushRegister(CoupleActivity2 instance, Provider<PushRegister> pushRegisterProvider) {
    instance.pushRegister = pushRegisterProvider.get();
  }

  public static void injectGooglePlayServiceChecker(CoupleActivity2 instance, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider) {
    instance.googlePlayServiceChecker = googlePlayServiceCheckerProvider.get();
  }
}
