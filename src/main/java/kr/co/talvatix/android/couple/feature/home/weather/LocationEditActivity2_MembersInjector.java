/*
 * Fills LocationEditActivity2's injected fields from ten providers. The constructor, reached
 * through create, stores one provider per dependency. injectMembers first hands the six providers
 * for CoupleActivity2's fields to that class's static inject helpers, then sets this class's four
 * fields by calling get() on each provider. The static inject methods set a single field the same
 * way. Each injection calls get() again, so whether two injections receive the same object depends
 * on each provider.
 */
package kr.co.talvatix.android.couple.feature.home.weather;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector;
import kr.co.talvatix.android.couple.feature.home.WeatherFormatter;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.FabricLogger;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class LocationEditActivity2_MembersInjector implements MembersInjector<LocationEditActivity2> {
  /**
   * Providers are kept rather than their values, so each injection obtains a value at the time it
   * runs.
   */
  private final Provider<StateCtx> stateCtx;
  private final Provider<CoupleThemeManager> themeManager;
  private final Provider<ApplicationLockManager> applicationLockManager;
  private final Provider<AppTaskManager> appTaskManager;
  private final Provider<PushRegister> pushRegister;
  private final Provider<GooglePlayServiceChecker> googlePlayServiceChecker;
  private final Provider<LocationEditContract.Presenter> presenter;
  private final Provider<WeatherFormatter> weatherFormatter;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<FabricLogger> fabricLogger;

  public LocationEditActivity2_MembersInjector(
      Provider<StateCtx> stateCtx, 
      Provider<CoupleThemeManager> themeManager, 
      Provider<ApplicationLockManager> applicationLockManager, 
      Provider<AppTaskManager> appTaskManager, 
      Provider<PushRegister> pushRegister, 
      Provider<GooglePlayServiceChecker> googlePlayServiceChecker, 
      Provider<LocationEditContract.Presenter> presenter, 
      Provider<WeatherFormatter> weatherFormatter, 
      Provider<SchedulerProvider> schedulerProvider, 
      Provider<FabricLogger> fabricLogger) {
    // These checks run only when Java assertions are enabled. Without them a null provider is
    // stored and fails only when it is later used.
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
    assert weatherFormatter != null;
    this.weatherFormatter = weatherFormatter;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert fabricLogger != null;
    this.fabricLogger = fabricLogger;
  }

  /**
   * Static factory that only forwards its arguments to the constructor, in the same order.
   */
  public static MembersInjector<LocationEditActivity2> create(
      Provider<StateCtx> stateCtx, 
      Provider<CoupleThemeManager> themeManager, 
      Provider<ApplicationLockManager> applicationLockManager, 
      Provider<AppTaskManager> appTaskManager, 
      Provider<PushRegister> pushRegister, 
      Provider<GooglePlayServiceChecker> googlePlayServiceChecker, 
      Provider<LocationEditContract.Presenter> presenter, 
      Provider<WeatherFormatter> weatherFormatter, 
      Provider<SchedulerProvider> schedulerProvider, 
      Provider<FabricLogger> fabricLogger) {  
    return new LocationEditActivity2_MembersInjector(stateCtx, themeManager, applicationLockManager, appTaskManager, pushRegister, googlePlayServiceChecker, presenter, weatherFormatter, schedulerProvider, fabricLogger);
  }

  @Override
  public void injectMembers(LocationEditActivity2 instance) {
    // A null activity is rejected up front with a descriptive NullPointerException instead of
    // failing on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before this class's own, in the same order the providers were
    // passed in.
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtx);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManager);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManager);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManager);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegister);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceChecker);
    // get() runs once per field per injection, and the field keeps that value until another
    // injection replaces it.
    instance.presenter = presenter.get();
    instance.weatherFormatter = weatherFormatter.get();
    instance.schedulerProvider = schedulerProvider.get();
    instance.fabricLogger = fabricLogger.get();
  }

  /**
   * Sets only the presenter field and leaves every other field untouched. Unlike injectMembers it
   * does not check instance for null, so a null instance throws on the assignment.
   */
  public static void injectPresenter(LocationEditActivity2 instance, Provider<LocationEditContract.Presenter> presenter) {
    instance.presenter = presenter.get();
  }

  public static void injectWeatherFormatter(LocationEditActivity2 instance, Provider<WeatherFormatter> weatherFormatter) {
    instance.weatherFormatter = weatherFormatter.get();
  }

  public static void injectSchedulerProvider(LocationEditActivity2 instance, Provider<SchedulerProvider> schedulerProvider) {
    instance.schedulerProvider = schedulerProvider.get();
  }

  public static void injectFabricLogger(LocationEditActivity2 instance, Provider<FabricLogger> fabricLogger) {
    instance.fabricLogger = fabricLogger.get();
  }
}
