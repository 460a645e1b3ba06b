/*
 * Asks each of its nine providers once per injectMembers call. The first eight fill the fields
 * CoupleActivity declares, through that class's static helpers, and the last sets the one field
 * this activity adds. Nothing is resolved at construction time; create is a static factory taking
 * the same providers in the same order as the constructor.
 */
package kr.co.talvatix.android.couple.feature.more.coin;

import dagger.MembersInjector;
import javax.inject.Provider;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity_MembersInjector;
import kr.co.talvatix.android.couple.feature.more.BankController;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Fills a CoinDashboardActivity with the shared activity fields, then its bank controller.
 */
public final class CoinDashboardActivity_MembersInjector implements MembersInjector<CoinDashboardActivity> {
  /**
   * Providers are stored instead of values, so each get happens at injection time; a scoped
   * binding yields the same object every time and an unscoped one a new object per injection.
   */
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<CoupleThemeManager> themeManagerProvider;
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;
  private final Provider<AppTaskManager> appTaskManagerProvider;
  private final Provider<PushRegister> pushRegisterProvider;
  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;
  private final Provider<CoupleLogAggregator> logAggregatorProvider;
  private final Provider<CoupleEventLogger> coupleEventLoggerProvider;
  /**
   * Supplies the only field declared by CoinDashboardActivity itself; the other eight belong to
   * its base class.
   */
  private final Provider<BankController> bankControllerProvider;

  /**
   * Only stores the providers; no get call is made until injectMembers.
   */
  public CoinDashboardActivity_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<CoupleLogAggregator> logAggregatorProvider, Provider<CoupleEventLogger> coupleEventLoggerProvider, Provider<BankController> bankControllerProvider) {
    this.stateCtxProvider = stateCtxProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.applicationLockManagerProvider = applicationLockManagerProvider;
    this.appTaskManagerProvider = appTaskManagerProvider;
    this.pushRegisterProvider = pushRegisterProvider;
    this.googlePlayServiceCheckerProvider = googlePlayServiceCheckerProvider;
    this.logAggregatorProvider = logAggregatorProvider;
    this.coupleEventLoggerProvider = coupleEventLoggerProvider;
    this.bankControllerProvider = bankControllerProvider;
  }

  /**
   * Same arguments as the constructor, passed through unchanged.
   */
  public static MembersInjector<CoinDashboardActivity> create(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<CoupleLogAggregator> logAggregatorProvider, Provider<CoupleEventLogger> coupleEventLoggerProvider, Provider<BankController> bankControllerProvider) {
    return new CoinDashboardActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, logAggregatorProvider, coupleEventLoggerProvider, bankControllerProvider);
  }

  @Override
  public void injectMembers(CoinDashboardActivity instance) {
    // Fails before any provider is asked, so a null instance causes no provider work at all.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, in the parameter order, and the subclass field last.
    CoupleActivity_MembersInjector.injectStateCtx(instance, stateCtxProvider.get());
    CoupleActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    CoupleActivity_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider.get());
    CoupleActivity_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider.get());
    CoupleActivity_MembersInjector.injectPushRegister(instance, pushRegisterProvider.get());
    CoupleActivity_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider.get());
    CoupleActivity_MembersInjector.injectLogAggregator(instance, logAggregatorProvider.get());
    CoupleActivity_MembersInjector.injectCoupleEventLogger(instance, coupleEventLoggerProvider.get());
    // A direct field write, which works only because bankController is package-private and this
    // class sits in the same package; making that field private would break this line.
    instance.bankController = bankControllerProvider.get();
  }
}
