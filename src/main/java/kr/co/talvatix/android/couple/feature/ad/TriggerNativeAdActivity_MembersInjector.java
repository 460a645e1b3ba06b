/*
 * Fills the injected fields of TriggerNativeAdActivity when Dagger hands it an instance. The six
 * fields it inherits are set through the static helpers of CoupleActivity2_MembersInjector, each
 * taking its own provider. Only the trigger ad holder is assigned directly here. Providers are
 * stored at construction and read only inside injectMembers, so each injection pulls its values
 * from them at that moment.
 */
package kr.co.talvatix.android.couple.feature.ad;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class TriggerNativeAdActivity_MembersInjector implements MembersInjector<TriggerNativeAdActivity> {
  /**
   * Held as providers rather than values: nothing is resolved until injectMembers calls get(), so
   * the activity receives whatever the binding's scope yields at that time.
   */
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<CoupleThemeManager> themeManagerProvider;
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;
  private final Provider<AppTaskManager> appTaskManagerProvider;
  private final Provider<PushRegister> pushRegisterProvider;
  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;
  private final Provider<TriggerAdProvider> triggerAdProvider;

  public TriggerNativeAdActivity_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<TriggerAdProvider> triggerAdProvider) {
    this.stateCtxProvider = stateCtxProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.applicationLockManagerProvider = applicationLockManagerProvider;
    this.appTaskManagerProvider = appTaskManagerProvider;
    this.pushRegisterProvider = pushRegisterProvider;
    this.googlePlayServiceCheckerProvider = googlePlayServiceCheckerProvider;
    this.triggerAdProvider = triggerAdProvider;
  }

  /**
   * Static factory equal to the constructor; it takes the providers in the same order and adds
   * nothing.
   */
  public static MembersInjector<TriggerNativeAdActivity> create(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<TriggerAdProvider> triggerAdProvider) {
    return new TriggerNativeAdActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, triggerAdProvider);
  }

  @Override
  public void injectMembers(TriggerNativeAdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields come first, in the base activity's order, through shared helpers, so a
    // change to what the base activity injects is made in one place.
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtxProvider);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManagerProvider);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegisterProvider);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider);
    // The one field declared on this activity itself; it is assigned directly, so it has to stay
    // reachable from this package.
    instance.triggerAdProvider = triggerAdProvider.get();
  }
}
