/*
 * Fills the injected fields of an AnniversaryEditActivity from nine providers held since
 * construction. The static create method builds the injector, and injectMembers does the work. It
 * first rejects a null activity, then hands the six base-activity fields to the static helpers of
 * CoupleActivity2_MembersInjector, and finally writes the activity's own presenter, theme,
 * repository and schedulerProvider fields. The two static inject methods at the end write a single
 * field each, for callers that need only that field set.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector;
import kr.co.talvatix.android.couple.green.AnniversaryRepository;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class AnniversaryEditActivity_MembersInjector implements MembersInjector<AnniversaryEditActivity> {
  private final Provider<StateCtx> stateCtxProvider;

  private final Provider<CoupleThemeManager> themeManagerProvider;

  private final Provider<ApplicationLockManager> applicationLockManagerProvider;

  private final Provider<AppTaskManager> appTaskManagerProvider;

  private final Provider<PushRegister> pushRegisterProvider;

  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;

  private final Provider<AnniversaryEditContract.Presenter> presenterProvider;
  private final Provider<AnniversaryRepository> repositoryProvider;
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The null checks are Java assert statements, which run only when the JVM has assertions
   * enabled, so in a normal run a null provider is stored and fails only at its first get().
   */
  public AnniversaryEditActivity_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<AnniversaryEditContract.Presenter> presenterProvider, Provider<AnniversaryRepository> repositoryProvider, Provider<SchedulerProvider> schedulerProvider) {  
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
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Passes the nine providers straight to the constructor in the same order and returns the
   * injector typed as the Dagger interface.
   */
  public static MembersInjector<AnniversaryEditActivity> create(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<AnniversaryEditContract.Presenter> presenterProvider, Provider<AnniversaryRepository> repositoryProvider, Provider<SchedulerProvider> schedulerProvider) {  
      return new AnniversaryEditActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, presenterProvider, repositoryProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(AnniversaryEditActivity instance) {
    // A null activity fails here, before any provider is asked for a value, so no dependency is
    // created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first: each helper calls get() on the given provider and writes
    // one field that the activity inherits.
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtxProvider);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManagerProvider);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegisterProvider);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider);
    // Each injectMembers call asks the provider again, so injecting the same activity twice may
    // replace the presenter with a new object.
    instance.presenter = presenterProvider.get();
    // The theme manager is fetched a second time for the activity's own theme field; with an
    // unscoped provider the second get() can return a different object than the first.
    instance.theme = themeManagerProvider.get();
    // These two fields are set last; if either get() throws, the fields written above stay set and
    // the activity is left partly injected.
    instance.repository = repositoryProvider.get();
    instance.schedulerProvider = schedulerProvider.get();
  }

  /**
   * Writes only the presenter field with one get() call; a null instance throws
   * NullPointerException on the field write rather than the explicit message used in
   * injectMembers.
   */
  public static void injectPresenter(AnniversaryEditActivity instance, Provider<AnniversaryEditContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Writes the activity's own theme field, not the inherited field that
   * CoupleActivity2_MembersInjector.injectThemeManager sets, even though the two helpers share a
   * name.
   */
  public static void injectThemeManager(AnniversaryEditActivity instance, Provider<CoupleThemeManager> themeManagerProvider) {
    instance.theme = themeManagerProvider.get();
  }
}
