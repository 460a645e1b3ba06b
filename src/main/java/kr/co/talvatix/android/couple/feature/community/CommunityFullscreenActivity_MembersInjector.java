/*
 * Fills the dependencies that the fullscreen community activity inherits from its base activity,
 * using Dagger's members-injection interface. It holds one Provider for each of six dependencies,
 * given through the constructor or create. injectMembers passes each provider together with the
 * instance to the matching static helper on the base activity's injector, in a fixed order. No
 * field declared on the activity itself is injected here, only the inherited ones.
 */
package kr.co.talvatix.android.couple.feature.community;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class CommunityFullscreenActivity_MembersInjector implements MembersInjector<CommunityFullscreenActivity> {
  /**
   * Providers are stored rather than values, so nothing is resolved when the injector is built.
   */
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<CoupleThemeManager> themeManagerProvider;
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;
  private final Provider<AppTaskManager> appTaskManagerProvider;
  private final Provider<PushRegister> pushRegisterProvider;
  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;

  public CommunityFullscreenActivity_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider) {  
    // These asserts run only when assertions are enabled in the runtime; otherwise a null provider
    // is not rejected here.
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
   * Static factory that builds the same object as the constructor but exposes only the
   * MembersInjector interface.
   */
  public static MembersInjector<CommunityFullscreenActivity> create(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider) {  
      return new CommunityFullscreenActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider);
  }

  @Override
  public void injectMembers(CommunityFullscreenActivity instance) {
    // A null instance is rejected with a message before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helpers run in this order: state context, theme manager, lock manager, task manager,
    // push register, then Play Services checker.
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtxProvider);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManagerProvider);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegisterProvider);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider);
  }
}
