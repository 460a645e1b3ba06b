/*
 * Fills the injected fields of a ChatImportConfirmActivity from eight providers. injectMembers
 * first passes six of them to the static helpers of CoupleActivity2_MembersInjector, which cover
 * the fields the activity inherits. It then sets uploadController and schedulerProvider on the
 * activity itself. The constructor and create only store the providers. The two static inject
 * methods set one field each, in the same way injectMembers does.
 */
package kr.co.talvatix.android.couple.feature.chat.importing.confirm;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector;
import kr.co.talvatix.android.couple.feature.chat.importing.upload.ChatImportUploadController;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Fills the injected fields of ChatImportConfirmActivity (the base activity's first).
 */
public final class ChatImportConfirmActivity_MembersInjector implements MembersInjector<ChatImportConfirmActivity> {
  /**
   * Providers are held rather than their values, so nothing is obtained until injectMembers runs.
   */
  private final Provider<StateCtx> stateCtxProvider;

  private final Provider<CoupleThemeManager> themeManagerProvider;

  private final Provider<ApplicationLockManager> applicationLockManagerProvider;

  private final Provider<AppTaskManager> appTaskManagerProvider;

  private final Provider<PushRegister> pushRegisterProvider;

  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;

  private final Provider<ChatImportUploadController> uploadControllerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * The asserts only run when the JVM has assertions enabled. Otherwise a null provider is stored,
   * and the problem shows up only when injection uses it.
   */
  public ChatImportConfirmActivity_MembersInjector(Provider<StateCtx> stateCtxProvider,
      Provider<CoupleThemeManager> themeManagerProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<AppTaskManager> appTaskManagerProvider,
      Provider<PushRegister> pushRegisterProvider,
      Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider,
      Provider<ChatImportUploadController> uploadControllerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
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
    assert uploadControllerProvider != null;
    this.uploadControllerProvider = uploadControllerProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * Only forwards to the constructor, in the same argument order.
   */
  public static MembersInjector<ChatImportConfirmActivity> create(Provider<StateCtx> stateCtxProvider,
      Provider<CoupleThemeManager> themeManagerProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<AppTaskManager> appTaskManagerProvider,
      Provider<PushRegister> pushRegisterProvider,
      Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider,
      Provider<ChatImportUploadController> uploadControllerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ChatImportConfirmActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, uploadControllerProvider, schedulerProviderProvider);
  }

  @Override
  public void injectMembers(ChatImportConfirmActivity instance) {
    // Checked before anything is set, so a null instance never ends up with some fields filled and
    // others not.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, then the activity's own two. The six helper calls stay in
    // this fixed order.
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtxProvider);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManagerProvider);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegisterProvider);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider);
    // Each call to injectMembers calls get() again; nothing is cached in this class.
    instance.uploadController = uploadControllerProvider.get();
    instance.schedulerProvider = schedulerProviderProvider.get();
  }

  /**
   * Sets only this one field, with the same get() call that injectMembers uses.
   */
  public static void injectUploadController(ChatImportConfirmActivity instance, Provider<ChatImportUploadController> uploadControllerProvider) {
    instance.uploadController = uploadControllerProvider.get();
  }

  public static void injectSchedulerProvider(ChatImportConfirmActivity instance, Provider<SchedulerProvider> schedulerProviderProvider) {
    instance.schedulerProvider = schedulerProviderProvider.get();
  }
}
