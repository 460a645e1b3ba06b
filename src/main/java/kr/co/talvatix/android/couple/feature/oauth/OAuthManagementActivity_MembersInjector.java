/*
 * Fills every injected field of an OAuthManagementActivity from seven Providers that one injector
 * instance holds. injectMembers sets the six fields the activity inherits from its base class
 * through CoupleActivity2_MembersInjector, and then sets the activity's own crypter and stateCtx.
 * The static injectCrypter and injectStateCtx helpers let callers set either of those fields by
 * itself. Provider.get() runs only at injection time, so binding scopes decide whether fields
 * share instances with other objects.
 */
package kr.co.talvatix.android.couple.feature.oauth;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class OAuthManagementActivity_MembersInjector implements MembersInjector<OAuthManagementActivity> {
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<CoupleThemeManager> themeManagerProvider;
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;
  private final Provider<AppTaskManager> appTaskManagerProvider;
  private final Provider<PushRegister> pushRegisterProvider;
  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;
  /**
   * Supplies the Crypter that the activity receives directly.
   */
  private final Provider<Crypter> crypterProvider;

  public OAuthManagementActivity_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<Crypter> crypterProvider) {  
    // The asserts are evaluated only when assertions are enabled; otherwise a null provider is
    // stored and fails with a NullPointerException at its first get() inside injectMembers.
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
    assert crypterProvider != null;
    this.crypterProvider = crypterProvider;
  }

  /**
   * Returns a new injector on every call; no state is shared between injectors beyond the
   * providers passed in.
   */
  public static MembersInjector<OAuthManagementActivity> create(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<Crypter> crypterProvider) {  
      return new OAuthManagementActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, crypterProvider);
  }

  @Override
  public void injectMembers(OAuthManagementActivity instance) {
    // A null activity is rejected before any dependency is resolved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set first, in this order, using the helpers shared by every activity
    // with that base class.
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtxProvider);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManagerProvider);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegisterProvider);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider);
    // The activity's own fields follow. stateCtxProvider.get() is called again here, so with an
    // unscoped binding the two stateCtx assignments may hold different objects.
    instance.crypter = crypterProvider.get();
    instance.stateCtx = stateCtxProvider.get();
  }

  /**
   * Sets only crypter, does not touch the other fields, and does not check instance for null.
   */
  public static void injectCrypter(OAuthManagementActivity instance, Provider<Crypter> crypterProvider) {
    instance.crypter = crypterProvider.get();
  }

  /**
   * Sets only the activity's stateCtx field from one get() call, with no null check.
   */
  public static void injectStateCtx(OAuthManagementActivity instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx = stateCtxProvider.get();
  }
}
