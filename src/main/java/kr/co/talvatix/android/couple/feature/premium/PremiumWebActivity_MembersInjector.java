/*
 * Copies dependencies out of ten providers into a PremiumWebActivity. create and the constructor
 * only store the providers, and each injectMembers call asks every provider again. The base fields
 * are filled through CoupleActivity_MembersInjector's static methods, and the page's own three
 * fields are assigned directly.
 */
package kr.co.talvatix.android.couple.feature.premium;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.lifecycle.ActivityLifecycle;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity_MembersInjector;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Fills the base activities' fields first, then the web purchase page's presenter, state and Gson.
 */
public final class PremiumWebActivity_MembersInjector implements MembersInjector<PremiumWebActivity> {

  /**
   * One provider per injected dependency; the state provider feeds two fields, one in the base
   * activity and one here.
   */
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<CoupleThemeManager> themeManagerProvider;
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;
  private final Provider<AppTaskManager> appTaskManagerProvider;
  private final Provider<PushRegister> pushRegisterProvider;
  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;
  private final Provider<CoupleLogAggregator> logAggregatorProvider;
  private final Provider<CoupleEventLogger> coupleEventLoggerProvider;
  private final Provider<PremiumIabPresenter<ActivityLifecycle>> iabPresenterProvider;
  private final Provider<Gson> gsonProvider;

  /**
   * Parameters follow the same order as create's, which passes them through positionally.
   */
  public PremiumWebActivity_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<CoupleLogAggregator> logAggregatorProvider, Provider<CoupleEventLogger> coupleEventLoggerProvider, Provider<PremiumIabPresenter<ActivityLifecycle>> iabPresenterProvider, Provider<Gson> gsonProvider) {
    this.stateCtxProvider = stateCtxProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.applicationLockManagerProvider = applicationLockManagerProvider;
    this.appTaskManagerProvider = appTaskManagerProvider;
    this.pushRegisterProvider = pushRegisterProvider;
    this.googlePlayServiceCheckerProvider = googlePlayServiceCheckerProvider;
    this.logAggregatorProvider = logAggregatorProvider;
    this.coupleEventLoggerProvider = coupleEventLoggerProvider;
    this.iabPresenterProvider = iabPresenterProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<PremiumWebActivity> create(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<CoupleLogAggregator> logAggregatorProvider, Provider<CoupleEventLogger> coupleEventLoggerProvider, Provider<PremiumIabPresenter<ActivityLifecycle>> iabPresenterProvider, Provider<Gson> gsonProvider) {
    return new PremiumWebActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, logAggregatorProvider, coupleEventLoggerProvider, iabPresenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(PremiumWebActivity instance) {
    // A null instance fails at once with a NullPointerException, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The eight CoupleActivity fields are filled in the order these static injectors are called.
    CoupleActivity_MembersInjector.injectStateCtx(instance, stateCtxProvider.get());
    CoupleActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    CoupleActivity_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider.get());
    CoupleActivity_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider.get());
    CoupleActivity_MembersInjector.injectPushRegister(instance, pushRegisterProvider.get());
    CoupleActivity_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider.get());
    CoupleActivity_MembersInjector.injectLogAggregator(instance, logAggregatorProvider.get());
    CoupleActivity_MembersInjector.injectCoupleEventLogger(instance, coupleEventLoggerProvider.get());
    // Direct assignment needs these fields to be non-private in PremiumWebActivity, which shares
    // this package.
    instance.iabPresenter = iabPresenterProvider.get();
    // stateCtxProvider is asked a second time here, so this field and the base field each get what
    // a separate call to get returns.
    instance.stateCtx = stateCtxProvider.get();
    instance.gson = gsonProvider.get();
  }
}
