/*
 * Fills the injectable fields of a ProfileEditActivity from nine providers. The constructor, or
 * the static create method, stores the providers. injectMembers then rejects a null activity,
 * hands the six base-class fields to CoupleActivity2_MembersInjector, and finally sets the four
 * fields this class adds. The static inject methods each set one of those four fields from its
 * provider, for a caller that needs to set one field by itself.
 */
package kr.co.talvatix.android.couple.feature.more;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector;
import kr.co.talvatix.android.couple.feature.common.CommonController;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class ProfileEditActivity_MembersInjector implements MembersInjector<ProfileEditActivity> {
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<CoupleThemeManager> themeManagerProvider;
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;
  private final Provider<AppTaskManager> appTaskManagerProvider;
  private final Provider<PushRegister> pushRegisterProvider;
  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;
  private final Provider<CommonController> commonControllerProvider;
  private final Provider<ProfileEditController> profileEditControllerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Providers are stored, not resolved, so every injectMembers call asks them for values again.
   * The assert checks run only when the JVM has assertions enabled; without them a null provider
   * is stored and fails later, at its first get() call.
   */
  public ProfileEditActivity_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<CommonController> commonControllerProvider, Provider<ProfileEditController> profileEditControllerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {  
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
    assert commonControllerProvider != null;
    this.commonControllerProvider = commonControllerProvider;
    assert profileEditControllerProvider != null;
    this.profileEditControllerProvider = profileEditControllerProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static MembersInjector<ProfileEditActivity> create(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<CommonController> commonControllerProvider, Provider<ProfileEditController> profileEditControllerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {  
      return new ProfileEditActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, commonControllerProvider, profileEditControllerProvider, schedulerProviderProvider);
  }

  @Override
  public void injectMembers(ProfileEditActivity instance) {
    // The guard comes first, so a null activity fails with this message before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before this class's own fields. Each helper calls get() on the
    // provider it is given and writes the result into the activity.
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtxProvider);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManagerProvider);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegisterProvider);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider);
    // stateCtxProvider.get() runs a second time here for stateCtx8, apart from the base-class
    // field set above. Whether both fields end up holding one object depends on how StateCtx is
    // bound.
    instance.stateCtx8 = stateCtxProvider.get();
    instance.commonController = commonControllerProvider.get();
    instance.profileEditController = profileEditControllerProvider.get();
    instance.schedulerProvider = schedulerProviderProvider.get();
  }

  /**
   * Each static helper sets one field from one get() call. None of them has the null check that
   * injectMembers performs, so a null instance throws NullPointerException on the field write.
   */
  public static void injectStateCtx(ProfileEditActivity instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx8 = stateCtxProvider.get();
  }

  public static void injectCommonController(ProfileEditActivity instance, Provider<CommonController> commonControllerProvider) {
    instance.commonController = commonControllerProvider.get();
  }

  public static void injectProfileEditController(ProfileEditActivity instance, Provider<ProfileEditController> profileEditControllerProvider) {
    instance.profileEditController = profileEditControllerProvider.get();
  }

  public static void injectSchedulerProvider(ProfileEditActivity instance, Provider<SchedulerProvider> schedulerProviderProvider) {
    instance.schedulerProvider = schedulerProviderProvider.get();
  }
}
