/*
 * Fills the injected fields of an AnniversaryShareActivity from eight providers given at
 * construction. injectMembers first sets the six fields the activity inherits, through
 * CoupleActivity2_MembersInjector, and then the three fields this activity declares: presenter,
 * schedulers and lockController. The application lock manager provider feeds both an inherited
 * field and lockController, so each injection asks it for a value twice. The static inject methods
 * each set one field from a provider and need no instance of this class.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.share.edit;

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

public final class AnniversaryShareActivity_MembersInjector implements MembersInjector<AnniversaryShareActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks every one of them for a
   * value at that moment.
   */
  private final Provider<StateCtx> stateCtx;
  private final Provider<CoupleThemeManager> themeManager;
  private final Provider<ApplicationLockManager> applicationLockManager;
  private final Provider<AppTaskManager> appTaskManager;
  private final Provider<PushRegister> pushRegister;
  private final Provider<GooglePlayServiceChecker> googlePlayServiceChecker;
  private final Provider<AnniversaryShareContract.Presenter> presenter;
  private final Provider<SchedulerProvider> schedulerProvider;

  public AnniversaryShareActivity_MembersInjector(
      Provider<StateCtx> stateCtx,
      Provider<CoupleThemeManager> themeManager,
      Provider<ApplicationLockManager> applicationLockManager,
      Provider<AppTaskManager> appTaskManager,
      Provider<PushRegister> pushRegister,
      Provider<GooglePlayServiceChecker> googlePlayServiceChecker,
      Provider<AnniversaryShareContract.Presenter> presenter,
      Provider<SchedulerProvider> schedulerProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails with a NullPointerException at the first injectMembers call.
    assert stateCtx != null;
    this.stateCtx = stateCtx;
    assert themeManager != null;
    this.themeManager = themeManager;
    assert applicationLockManager != null;
    this.applicationLockManager = applicationLockManager;
    assert appTaskManager != null;
    this.appTaskManager = appTaskManager;
    assert pushRegister != null;
    this.pushRegister = pushRegister;
    assert googlePlayServiceChecker != null;
    this.googlePlayServiceChecker = googlePlayServiceChecker;
    assert presenter != null;
    this.presenter = presenter;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the injector through
   * the MembersInjector interface.
   */
  public static MembersInjector<AnniversaryShareActivity> create(
      Provider<StateCtx> stateCtx,
      Provider<CoupleThemeManager> themeManager,
      Provider<ApplicationLockManager> applicationLockManager,
      Provider<AppTaskManager> appTaskManager,
      Provider<PushRegister> pushRegister,
      Provider<GooglePlayServiceChecker> googlePlayServiceChecker,
      Provider<AnniversaryShareContract.Presenter> presenter,
      Provider<SchedulerProvider> schedulerProvider) {  
    return new AnniversaryShareActivity_MembersInjector(
        stateCtx, themeManager, applicationLockManager, appTaskManager, pushRegister, googlePlayServiceChecker, presenter, schedulerProvider);
  }

  @Override
  public void injectMembers(AnniversaryShareActivity instance) {
    // This check makes a null activity fail here with a clear message instead of inside the first
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields inherited from the base activity are set first, then the ones this activity declares.
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtx);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManager);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManager);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManager);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegister);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceChecker);
    instance.presenter = presenter.get();
    instance.schedulers = schedulerProvider.get();
    // Calls applicationLockManager.get() a second time, so lockController holds the same object as
    // the inherited field only if that provider returns one shared instance.
    instance.lockController = applicationLockManager.get();
  }

  /**
   * Sets just the presenter field, for callers that inject fields one at a time.
   */
  public static void injectPresenter(
      AnniversaryShareActivity instance, Provider<AnniversaryShareContract.Presenter> presenter) {
    instance.presenter = presenter.get();
  }

  public static void injectSchedulerProvider(
      AnniversaryShareActivity instance, Provider<SchedulerProvider> schedulerProvider) {
    instance.schedulers = schedulerProvider.get();
  }

  public static void injectApplicationLockManager(
      AnniversaryShareActivity instance, Provider<ApplicationLockManager> applicationLockManager) {
    instance.lockController = applicationLockManager.get();
  }
}
