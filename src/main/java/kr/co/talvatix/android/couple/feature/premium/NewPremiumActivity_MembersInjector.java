/*
 * Sets the injectable fields of a NewPremiumActivity from ten providers stored at construction.
 * The six fields of the base activity are set first, through the static helpers of
 * CoupleActivity2_MembersInjector. The four fields the premium screen declares follow. Three of
 * those are resolved at once with get(). The app state is wrapped by DoubleCheck.lazy, so it is
 * fetched only when first asked for.
 */
package kr.co.talvatix.android.couple.feature.premium;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.CoupleAppState;
import kr.co.talvatix.android.couple.core.lifecycle.ActivityLifecycle;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateContext;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Fills the base activity's fields first, then the premium screen's presenter, purchase helper,
 * state and app state.
 */
public final class NewPremiumActivity_MembersInjector implements MembersInjector<NewPremiumActivity> {

  /**
   * One provider for each injected field: the first six serve the base activity and the last four
   * serve the premium screen.
   */
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<CoupleThemeManager> themeManagerProvider;
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;
  private final Provider<AppTaskManager> appTaskManagerProvider;
  private final Provider<PushRegister> pushRegisterProvider;
  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;
  private final Provider<PremiumPurchaseHelper<ActivityLifecycle>> purchaseHelperProvider;
  private final Provider<PremiumPresenter> presenterProvider;
  /**
   * This provider is typed StateContext despite its name, and it feeds the activity's
   * userRepository field.
   */
  private final Provider<StateContext> userRepositoryProvider;
  private final Provider<CoupleAppState> appStateHolderProvider;

  /**
   * Stores the providers as given, with no null checks, so a null provider shows up only when
   * injectMembers uses it.
   */
  public NewPremiumActivity_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<PremiumPurchaseHelper<ActivityLifecycle>> purchaseHelperProvider, Provider<PremiumPresenter> presenterProvider, Provider<StateContext> userRepositoryProvider, Provider<CoupleAppState> appStateHolderProvider) {
    this.stateCtxProvider = stateCtxProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.applicationLockManagerProvider = applicationLockManagerProvider;
    this.appTaskManagerProvider = appTaskManagerProvider;
    this.pushRegisterProvider = pushRegisterProvider;
    this.googlePlayServiceCheckerProvider = googlePlayServiceCheckerProvider;
    this.purchaseHelperProvider = purchaseHelperProvider;
    this.presenterProvider = presenterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appStateHolderProvider = appStateHolderProvider;
  }

  /**
   * Static equivalent of the constructor, taking its arguments in the same order.
   */
  public static MembersInjector<NewPremiumActivity> create(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<PremiumPurchaseHelper<ActivityLifecycle>> purchaseHelperProvider, Provider<PremiumPresenter> presenterProvider, Provider<StateContext> userRepositoryProvider, Provider<CoupleAppState> appStateHolderProvider) {
    return new NewPremiumActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, purchaseHelperProvider, presenterProvider, userRepositoryProvider, appStateHolderProvider);
  }

  @Override
  public void injectMembers(NewPremiumActivity instance) {
    // Rejects null with a NullPointerException before any field is touched, so a failed call
    // leaves nothing half injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields come first, in this order; each helper receives the provider itself rather
    // than its value.
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtxProvider);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManagerProvider);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegisterProvider);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider);
    // Each get() resolves a value at injection time; for example,
    // PremiumModule_ProvidePurchaseHelperFactory builds a new helper on every call.
    instance.purchaseHelper = purchaseHelperProvider.get();
    instance.presenter = presenterProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    // This stores a Lazy instead of a value: the CoupleAppState provider is not called now but on
    // the field's first get(), and later get() calls return that same cached object.
    instance.appStateHolder = DoubleCheck.lazy(appStateHolderProvider);
  }
}
