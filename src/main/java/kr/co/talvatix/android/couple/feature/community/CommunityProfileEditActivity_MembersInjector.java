/*
 * Fills the activity's injected fields from eight providers: first through six calls to the base
 * activity's static injector helpers, then directly for the activity's own controller, state
 * context and scheduler provider. The state-context provider serves two fields, a base-class one
 * and stateCtx5. The constructor checks each provider with assert, and the static inject methods
 * each set a single field from the provider they are given.
 */
package kr.co.talvatix.android.couple.feature.community;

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

public final class CommunityProfileEditActivity_MembersInjector implements MembersInjector<CommunityProfileEditActivity> {
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<CoupleThemeManager> themeManagerProvider;
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;
  private final Provider<AppTaskManager> appTaskManagerProvider;
  private final Provider<PushRegister> pushRegisterProvider;
  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;
  private final Provider<CommunityController> communityControllerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public CommunityProfileEditActivity_MembersInjector(
      Provider<StateCtx> stateCtxProvider,
      Provider<CoupleThemeManager> themeManagerProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<AppTaskManager> appTaskManagerProvider,
      Provider<PushRegister> pushRegisterProvider,
      Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider,
      Provider<CommunityController> communityControllerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails only when it is used.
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
    assert communityControllerProvider != null;
    this.communityControllerProvider = communityControllerProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static MembersInjector<CommunityProfileEditActivity> create(
      Provider<StateCtx> stateCtxProvider,
      Provider<CoupleThemeManager> themeManagerProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<AppTaskManager> appTaskManagerProvider,
      Provider<PushRegister> pushRegisterProvider,
      Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider,
      Provider<CommunityController> communityControllerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {  
    return new CommunityProfileEditActivity_MembersInjector(
        stateCtxProvider, 
        themeManagerProvider, 
        applicationLockManagerProvider, 
        appTaskManagerProvider, 
        pushRegisterProvider, 
        googlePlayServiceCheckerProvider, 
        communityControllerProvider, 
        schedulerProviderProvider);
  }

  @Override
  public void injectMembers(CommunityProfileEditActivity instance) {
    // A null activity fails with a clear message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class helpers receive the provider itself rather than a value, so get is called
    // inside them.
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtxProvider);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManagerProvider);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegisterProvider);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider);
    instance.communityController = communityControllerProvider.get();
    // stateCtxProvider is the same provider passed to injectStateCtx above, so this is a second
    // get on it. Whether both fields hold one instance depends on how that provider is scoped.
    instance.stateCtx5 = stateCtxProvider.get();
    instance.schedulerProvider = schedulerProviderProvider.get();
  }

  /**
   * Each of these helpers sets one member from its provider without running the full injectMembers
   * pass.
   */
  public static void injectCommunityController(CommunityProfileEditActivity instance, Provider<CommunityController> communityControllerProvider) {
    instance.communityController = communityControllerProvider.get();
  }

  public static void injectStateCtx(CommunityProfileEditActivity instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx5 = stateCtxProvider.get();
  }

  public static void injectSchedulerProvider(CommunityProfileEditActivity instance, Provider<SchedulerProvider> schedulerProviderProvider) {
    instance.schedulerProvider = schedulerProviderProvider.get();
  }
}
