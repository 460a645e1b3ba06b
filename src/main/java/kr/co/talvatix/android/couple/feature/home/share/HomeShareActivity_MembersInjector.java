/*
 * Sets every injected field of HomeShareActivity from Dagger providers: the six CoupleActivity2
 * fields through the base class's static injectors, plus the activity's own stateCtx and
 * schedulerProvider. The static injectStateCtx and injectSchedulerProvider helpers each set one of
 * those own fields alone.
 */
package kr.co.talvatix.android.couple.feature.home.share;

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

/**
 * Dagger injector for the home share screen: the CoupleActivity2 base fields first, then its own.
 */
public final class HomeShareActivity_MembersInjector implements MembersInjector<HomeShareActivity> {
  /**
   * One provider per injected field; the same state-context provider serves both the base class
   * and the activity's own field.
   */
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<CoupleThemeManager> themeManagerProvider;
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;
  private final Provider<AppTaskManager> appTaskManagerProvider;
  private final Provider<PushRegister> pushRegisterProvider;
  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Each assert only runs when Java assertions are enabled; without them a null provider is stored
   * as is and injectMembers throws NullPointerException when it calls get on it.
   */
  public HomeShareActivity_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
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
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * Static factory passing the seven providers, in the same order, to the constructor.
   */
  public static MembersInjector<HomeShareActivity> create(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new HomeShareActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, schedulerProviderProvider);
  }

  @Override
  public void injectMembers(HomeShareActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each base-class field is set by a static method of CoupleActivity2's injector given the
    // matching provider.
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtxProvider);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManagerProvider);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegisterProvider);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider);
    // The state-context provider is asked again here, after the base-class injection, so the two
    // state-context fields are filled by separate get calls.
    instance.stateCtx = stateCtxProvider.get();
    instance.schedulerProvider = schedulerProviderProvider.get();
  }

  /**
   * Sets only the activity's stateCtx, leaving every other field as it is.
   */
  public static void injectStateCtx(HomeShareActivity instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx = stateCtxProvider.get();
  }

  /**
   * Sets only schedulerProvider, for injecting this one field without the rest.
   */
  public static void injectSchedulerProvider(HomeShareActivity instance, Provider<SchedulerProvider> schedulerProviderProvider) {
    instance.schedulerProvider = schedulerProviderProvider.get();
  }
}
