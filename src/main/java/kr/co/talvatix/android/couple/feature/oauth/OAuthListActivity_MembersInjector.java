/*
 * Fills every injected field of an OAuthListActivity from eight Providers that one injector
 * instance holds. injectMembers first sets the six fields inherited from the base activity through
 * the shared CoupleActivity2_MembersInjector helpers, and then sets the activity's own
 * oAuthController and schedulerProvider fields. The static injectOAuthController and
 * injectSchedulerProvider helpers each set one of those two fields by itself. Values are resolved
 * only when get() is called. OAuthController_Factory.get() builds a new controller on each call,
 * so an injection that resolves through it gives the activity a fresh controller.
 */
package kr.co.talvatix.android.couple.feature.oauth;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class OAuthListActivity_MembersInjector implements MembersInjector<OAuthListActivity> {
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<CoupleThemeManager> themeManagerProvider;
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;
  private final Provider<AppTaskManager> appTaskManagerProvider;
  private final Provider<PushRegister> pushRegisterProvider;
  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;
  /**
   * Supplies the controller the list activity uses to fetch authorizations; it is resolved only
   * during injection.
   */
  private final Provider<OAuthController> oAuthControllerProvider;
  /**
   * Supplies the SchedulerProvider object itself; this is a Provider of a SchedulerProvider, not a
   * scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public OAuthListActivity_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<OAuthController> oAuthControllerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {  
    // These asserts are checked only when the runtime has assertions enabled; with them disabled,
    // a null provider is kept and fails with a NullPointerException at its first get().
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
    assert oAuthControllerProvider != null;
    this.oAuthControllerProvider = oAuthControllerProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * Builds a new injector on each call; the injector holds only its providers, so separate
   * injectors made from the same providers inject the same way.
   */
  public static MembersInjector<OAuthListActivity> create(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<OAuthController> oAuthControllerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {  
      return new OAuthListActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, oAuthControllerProvider, schedulerProviderProvider);
  }

  @Override
  public void injectMembers(OAuthListActivity instance) {
    // A null activity is rejected here before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set first, in a fixed order, through the same helpers that other
    // activities sharing the base class use; this injector does not read stateCtxProvider again
    // after this line.
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtxProvider);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManagerProvider);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegisterProvider);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider);
    // The activity's own fields come last, each from a single get() call.
    instance.oAuthController = oAuthControllerProvider.get();
    instance.schedulerProvider = schedulerProviderProvider.get();
  }

  /**
   * Sets only oAuthController without touching other fields, and does not check instance for null.
   */
  public static void injectOAuthController(OAuthListActivity instance, Provider<OAuthController> oAuthControllerProvider) {
    instance.oAuthController = oAuthControllerProvider.get();
  }

  /**
   * Sets only schedulerProvider from one get() call and performs no null check on instance.
   */
  public static void injectSchedulerProvider(OAuthListActivity instance, Provider<SchedulerProvider> schedulerProviderProvider) {
    instance.schedulerProvider = schedulerProviderProvider.get();
  }
}
