/*
 * Dagger members injector for MomentMemoFolderActivity, holding eight providers. Six serve fields
 * declared on CoupleActivity2 and two serve this activity's own fields. injectMembers throws a
 * NullPointerException on a null instance before touching anything. It then passes each inherited
 * provider to its static helper on CoupleActivity2_MembersInjector, and finally assigns
 * momentController and schedulerProvider. The constructor and create() take the providers in the
 * same order as the fields.
 */
package kr.co.talvatix.android.couple.feature.moment.memo;

import dagger.MembersInjector;
import javax.inject.Provider;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector;
import kr.co.talvatix.android.couple.feature.moment.MomentController;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Fills a MomentMemoFolderActivity with the shared activity fields, then its moment controller and schedulers.
 */
public final class MomentMemoFolderActivity_MembersInjector implements MembersInjector<MomentMemoFolderActivity> {
  /**
   * The first six providers serve the inherited CoupleActivity2 fields, in the order injectMembers
   * applies them.
   */
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<CoupleThemeManager> themeManagerProvider;
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;
  private final Provider<AppTaskManager> appTaskManagerProvider;
  private final Provider<PushRegister> pushRegisterProvider;
  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;
  /**
   * These last two fill the fields declared on MomentMemoFolderActivity itself.
   */
  private final Provider<MomentController> momentControllerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Every parameter has a different Provider type argument, so passing them out of order fails to
   * compile instead of injecting the wrong object.
   */
  public MomentMemoFolderActivity_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<MomentController> momentControllerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.stateCtxProvider = stateCtxProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.applicationLockManagerProvider = applicationLockManagerProvider;
    this.appTaskManagerProvider = appTaskManagerProvider;
    this.pushRegisterProvider = pushRegisterProvider;
    this.googlePlayServiceCheckerProvider = googlePlayServiceCheckerProvider;
    this.momentControllerProvider = momentControllerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * Static entry that passes all eight providers to the constructor unchanged.
   */
  public static MembersInjector<MomentMemoFolderActivity> create(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<MomentController> momentControllerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new MomentMemoFolderActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, momentControllerProvider, schedulerProviderProvider);
  }

  @Override
  public void injectMembers(MomentMemoFolderActivity instance) {
    // The null check runs before any helper is called, so a null instance leaves nothing
    // half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set through the base injector's static helpers, which receive the
    // provider itself rather than a value it has produced.
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtxProvider);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManagerProvider);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegisterProvider);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider);
    // The subclass fields come after all six inherited ones; each takes a fresh get() at injection
    // time.
    instance.momentController = momentControllerProvider.get();
    instance.schedulerProvider = schedulerProviderProvider.get();
  }
}
