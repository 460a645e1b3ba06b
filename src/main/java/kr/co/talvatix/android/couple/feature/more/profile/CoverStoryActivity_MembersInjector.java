/*
 * Fills the injectable fields of a CoverStoryActivity from nine Providers held by one injector
 * instance. The constructor, reached directly or through create, captures the providers once. Each
 * injectMembers call then pulls a value from every provider: six shared fields are set through the
 * static helpers of CoupleActivity2_MembersInjector, and the three activity-specific fields are
 * assigned directly. The three static inject methods let other code set a single one of those
 * fields on its own. Providers are stored rather than their values, so whether repeated injection
 * reuses objects depends on how each provider is scoped.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector;
import kr.co.talvatix.android.couple.feature.home.HomeController;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class CoverStoryActivity_MembersInjector implements MembersInjector<CoverStoryActivity> {
  private final Provider<StateCtx> stateCtxProvider;

  private final Provider<CoupleThemeManager> themeManagerProvider;

  private final Provider<ApplicationLockManager> applicationLockManagerProvider;

  private final Provider<AppTaskManager> appTaskManagerProvider;

  private final Provider<PushRegister> pushRegisterProvider;

  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;

  private final Provider<CoverController> coverControllerProvider;

  private final Provider<HomeController> homeControllerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public CoverStoryActivity_MembersInjector(
      Provider<StateCtx> stateCtxProvider,
      Provider<CoupleThemeManager> themeManagerProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<AppTaskManager> appTaskManagerProvider,
      Provider<PushRegister> pushRegisterProvider,
      Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider,
      Provider<CoverController> coverControllerProvider,
      Provider<HomeController> homeControllerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {  
    // The null checks are assert statements and only run when the JVM has assertions enabled.
    // Otherwise a null provider is stored as-is and fails later with a NullPointerException when
    // injectMembers calls get on it.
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
    assert coverControllerProvider != null;
    this.coverControllerProvider = coverControllerProvider;
    assert homeControllerProvider != null;
    this.homeControllerProvider = homeControllerProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * Static factory that returns the interface type, so callers depend only on
   * MembersInjector<CoverStoryActivity>. It passes the providers to the constructor in the same
   * order.
   */
  public static MembersInjector<CoverStoryActivity> create(
      Provider<StateCtx> stateCtxProvider,
      Provider<CoupleThemeManager> themeManagerProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<AppTaskManager> appTaskManagerProvider,
      Provider<PushRegister> pushRegisterProvider,
      Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider,
      Provider<CoverController> coverControllerProvider,
      Provider<HomeController> homeControllerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {  
      return new CoverStoryActivity_MembersInjector(
          stateCtxProvider, 
          themeManagerProvider, 
          applicationLockManagerProvider, 
          appTaskManagerProvider, 
          pushRegisterProvider, 
          googlePlayServiceCheckerProvider, 
          coverControllerProvider, 
          homeControllerProvider, 
          schedulerProviderProvider);
  }

  @Override
  public void injectMembers(CoverStoryActivity instance) {
    // Checking up front gives a clear message and stops before any provider is touched, so a null
    // activity never gets partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The six fields shared with the activity base are set through
    // CoupleActivity2_MembersInjector, so their assignment logic stays in one place for every
    // activity that uses it. They are set before this activity's own three fields.
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtxProvider);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManagerProvider);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegisterProvider);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider);
    // Each get call happens at injection time, so the field receives whatever the provider returns
    // at that moment.
    instance.coverController = coverControllerProvider.get();
    instance.homeController = homeControllerProvider.get();
    instance.schedulerProvider = schedulerProviderProvider.get();
  }

  /**
   * Sets only coverController, in the same way the shared base helpers are reused above. This
   * method does no null check, so a null instance throws a NullPointerException on the field
   * write.
   */
  public static void injectCoverController(CoverStoryActivity instance, Provider<CoverController> coverControllerProvider) {
    instance.coverController = coverControllerProvider.get();
  }

  public static void injectHomeController(CoverStoryActivity instance, Provider<HomeController> homeControllerProvider) {
    instance.homeController = homeControllerProvider.get();
  }

  public static void injectSchedulerProvider(CoverStoryActivity instance, Provider<SchedulerProvider> schedulerProviderProvider) {
    instance.schedulerProvider = schedulerProviderProvider.get();
  }
}
