/*
 * Fills the injected fields of PremiumPurchaseInducingActivity from seven providers. The
 * constructor, reached through create, keeps the providers. injectMembers first fills the fields
 * declared on CoupleActivity2 through that class's static helpers, then fills this class's own
 * stateContext and logAggregator. The two static inject helpers each set one of this class's
 * fields from a provider passed in.
 */
package kr.co.talvatix.android.couple.feature.premium;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator2;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class PremiumPurchaseInducingActivity_MembersInjector implements MembersInjector<PremiumPurchaseInducingActivity> {

  /**
   * This provider serves both the base class's state field and this activity's stateContext, so
   * get is called twice per injection. Whether both calls give the same object depends on the
   * provider.
   */
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<CoupleThemeManager> themeManagerProvider;
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;
  private final Provider<AppTaskManager> appTaskManagerProvider;
  private final Provider<PushRegister> pushRegisterProvider;
  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;
  private final Provider<CoupleLogAggregator2> logAggregatorProvider;

  /**
   * The assert checks run only when Java assertions are enabled. When they are off, a null
   * provider is stored and throws NullPointerException only when injectMembers calls get on it.
   */
  public PremiumPurchaseInducingActivity_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<CoupleLogAggregator2> logAggregatorProvider) {  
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
    assert logAggregatorProvider != null;
    this.logAggregatorProvider = logAggregatorProvider;
  }

  public static MembersInjector<PremiumPurchaseInducingActivity> create(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<CoupleLogAggregator2> logAggregatorProvider) {  
      return new PremiumPurchaseInducingActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, logAggregatorProvider);
  }

  @Override
  public void injectMembers(PremiumPurchaseInducingActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own fields, in the same order as the
    // constructor parameters.
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtxProvider);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManagerProvider);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegisterProvider);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider);
    instance.stateContext = stateCtxProvider.get();
    instance.logAggregator = logAggregatorProvider.get();
  }

  /**
   * Sets only this activity's stateContext and leaves the base class's state field untouched.
   */
  public static void injectStateCtx(PremiumPurchaseInducingActivity instance, Provider<StateCtx> stateContextProvider) {
    instance.stateContext = stateContextProvider.get();
  }

  /**
   * Sets only logAggregator, without the null check that injectMembers performs.
   */
  public static void injectLogAggregator(PremiumPurchaseInducingActivity instance, Provider<CoupleLogAggregator2> logAggregatorProvider) {
    instance.logAggregator = logAggregatorProvider.get();
  }

}
