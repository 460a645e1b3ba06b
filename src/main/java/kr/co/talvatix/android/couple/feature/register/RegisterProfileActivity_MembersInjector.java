/*
 * Injects the registration activity's dependencies from ten Dagger providers. The constructor, or
 * the equivalent create factory, only stores the providers. injectMembers later passes six of them
 * to the base activity injector and then sets this class's own fields from get() calls. The
 * stateCtx and themeManager providers are both handed to the base injector and read again for
 * direct assignment. The static inject methods each set one field from a given provider.
 */
package kr.co.talvatix.android.couple.feature.register;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector;
import kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController;
import kr.co.talvatix.android.couple.feature.more.ProfileEditController;
import kr.co.talvatix.android.couple.feature.register.relationship.RegisterRelationController;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class RegisterProfileActivity_MembersInjector
    implements MembersInjector<RegisterProfileActivity> {
  /**
   * Providers are kept rather than instances, so values are obtained only when injectMembers or a
   * static inject method runs.
   */
  private final Provider<StateCtx> stateCtx;
  private final Provider<CoupleThemeManager> themeManager;
  private final Provider<ApplicationLockManager> applicationLockManager;
  private final Provider<AppTaskManager> appTaskManager;
  private final Provider<PushRegister> pushRegister;
  private final Provider<GooglePlayServiceChecker> googlePlayServiceChecker;
  private final Provider<ProfileEditController> profileEditController;
  private final Provider<AnniversaryController> anniversaryController;
  private final Provider<RegisterRelationController> relationController;
  private final Provider<SchedulerProvider> schedulerProvider;

  public RegisterProfileActivity_MembersInjector(
      Provider<StateCtx> stateCtxProvider,
      Provider<CoupleThemeManager> themeManagerProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<AppTaskManager> appTaskManagerProvider,
      Provider<PushRegister> pushRegisterProvider,
      Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider,
      Provider<ProfileEditController> profileEditControllerProvider,
      Provider<AnniversaryController> anniversaryControllerProvider,
      Provider<RegisterRelationController> relationControllerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled. Otherwise a
    // null provider fails with a NullPointerException when get() is first called on it.
    assert stateCtxProvider != null;
    this.stateCtx = stateCtxProvider;
    assert themeManagerProvider != null;
    this.themeManager = themeManagerProvider;
    assert applicationLockManagerProvider != null;
    this.applicationLockManager = applicationLockManagerProvider;
    assert appTaskManagerProvider != null;
    this.appTaskManager = appTaskManagerProvider;
    assert pushRegisterProvider != null;
    this.pushRegister = pushRegisterProvider;
    assert googlePlayServiceCheckerProvider != null;
    this.googlePlayServiceChecker = googlePlayServiceCheckerProvider;
    assert profileEditControllerProvider != null;
    this.profileEditController = profileEditControllerProvider;
    assert anniversaryControllerProvider != null;
    this.anniversaryController = anniversaryControllerProvider;
    assert relationControllerProvider != null;
    this.relationController = relationControllerProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProvider = schedulerProviderProvider;
  }

  /**
   * Same as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<RegisterProfileActivity> create(
      Provider<StateCtx> stateCtxProvider,
      Provider<CoupleThemeManager> themeManagerProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<AppTaskManager> appTaskManagerProvider,
      Provider<PushRegister> pushRegisterProvider,
      Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider,
      Provider<ProfileEditController> profileEditControllerProvider,
      Provider<AnniversaryController> anniversaryControllerProvider,
      Provider<RegisterRelationController> relationControllerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new RegisterProfileActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, profileEditControllerProvider, anniversaryControllerProvider, relationControllerProvider, schedulerProviderProvider);
  }

  @Override public void injectMembers(RegisterProfileActivity instance) {
    // A null activity is rejected with an explicit NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected first; this class's own fields follow.
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtx);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManager);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManager);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManager);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegister);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceChecker);
    // get() is called once per field at this point, so each field holds whatever the provider
    // returns at injection time.
    instance.profileEditController = profileEditController.get();
    instance.anniversaryController = anniversaryController.get();
    instance.registerRelationController = relationController.get();
    // stateCtx and themeManager are assigned again here from the same providers already given to
    // the base injector.
    instance.stateCtx = stateCtx.get();
    instance.schedulerProvider = schedulerProvider.get();
    instance.themeManager = themeManager.get();
  }

  /**
   * Each static method sets a single field and leaves every other field untouched.
   */
  public static void injectProfileEditController(
      RegisterProfileActivity instance, Provider<ProfileEditController> profileEditControllerProvider) {
    instance.profileEditController = profileEditControllerProvider.get();
  }

  public static void injectAnniversaryController(
      RegisterProfileActivity instance, Provider<AnniversaryController> anniversaryControllerProvider) {
    instance.anniversaryController = anniversaryControllerProvider.get();
  }

  public static void injectRelationController(
      RegisterProfileActivity instance, Provider<RegisterRelationController> relationControllerProvider) {
    instance.registerRelationController = relationControllerProvider.get();
  }

  public static void injectStateCtx(
      RegisterProfileActivity instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx = stateCtxProvider.get();
  }

  public static void injectSchedulerProvider(
      RegisterProfileActivity instance, Provider<SchedulerProvider> schedulerProviderProvider) {
    instance.schedulerProvider = schedulerProviderProvider.get();
  }

  public static void injectThemeManager(
      RegisterProfileActivity instance, Provider<CoupleThemeManager> themeManagerProvider) {
    instance.themeManager = themeManagerProvider.get();
  }
}
