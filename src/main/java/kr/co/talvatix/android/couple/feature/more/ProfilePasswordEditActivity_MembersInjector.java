/*
 * Fills a ProfilePasswordEditActivity's injected fields from eight providers held since
 * construction. Six of them are handed to CoupleActivity2_MembersInjector's static helpers for the
 * base-class fields, and two set this activity's profileEditController and schedulerProvider. Each
 * injectMembers call asks every provider again through get(), so each injection receives whatever
 * the providers return at that moment.
 */
package kr.co.talvatix.android.couple.feature.more;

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

public final class ProfilePasswordEditActivity_MembersInjector
    implements MembersInjector<ProfilePasswordEditActivity> {
  private final Provider<StateCtx> stateCtxProvider;

  private final Provider<CoupleThemeManager> themeManagerProvider;

  private final Provider<ApplicationLockManager> applicationLockManagerProvider;

  private final Provider<AppTaskManager> appTaskManagerProvider;

  private final Provider<PushRegister> pushRegisterProvider;

  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;

  private final Provider<ProfileEditController> profileEditControllerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ProfilePasswordEditActivity_MembersInjector(
      Provider<StateCtx> stateCtxProvider,
      Provider<CoupleThemeManager> themeManagerProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<AppTaskManager> appTaskManagerProvider,
      Provider<PushRegister> pushRegisterProvider,
      Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider,
      Provider<ProfileEditController> profileEditControllerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later, in injectMembers.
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
    assert profileEditControllerProvider != null;
    this.profileEditControllerProvider = profileEditControllerProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * Takes the same providers in the same order as the constructor and builds an injector from
   * them.
   */
  public static MembersInjector<ProfilePasswordEditActivity> create(
      Provider<StateCtx> stateCtxProvider,
      Provider<CoupleThemeManager> themeManagerProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<AppTaskManager> appTaskManagerProvider,
      Provider<PushRegister> pushRegisterProvider,
      Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider,
      Provider<ProfileEditController> profileEditControllerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ProfilePasswordEditActivity_MembersInjector(
        stateCtxProvider,
        themeManagerProvider,
        applicationLockManagerProvider,
        appTaskManagerProvider,
        pushRegisterProvider,
        googlePlayServiceCheckerProvider,
        profileEditControllerProvider,
        schedulerProviderProvider);
  }

  @Override
  public void injectMembers(ProfilePasswordEditActivity instance) {
    // A null target fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are set first, then this activity's own two fields.
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtxProvider);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManagerProvider);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(
        instance, applicationLockManagerProvider);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegisterProvider);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(
        instance, googlePlayServiceCheckerProvider);
    instance.profileEditController = profileEditControllerProvider.get();
    instance.schedulerProvider = schedulerProviderProvider.get();
  }

  /**
   * Sets only profileEditController, reading its provider once per call.
   */
  public static void injectProfileEditController(
      ProfilePasswordEditActivity instance,
      Provider<ProfileEditController> profileEditControllerProvider) {
    instance.profileEditController = profileEditControllerProvider.get();
  }

  /**
   * Sets only schedulerProvider, reading its provider once per call.
   */
  public static void injectSchedulerProvider(
      ProfilePasswordEditActivity instance,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    instance.schedulerProvider = schedulerProviderProvider.get();
  }
}
