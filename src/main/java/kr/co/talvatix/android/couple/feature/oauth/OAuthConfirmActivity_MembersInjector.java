/*
 * Fills every injected field of an OAuthConfirmActivity from seven Providers that one injector
 * instance holds. injectMembers first sets the six fields the activity inherits from its base
 * class, using the shared CoupleActivity2_MembersInjector helpers, and then sets the activity's
 * own crypter and stateCtx fields. The static injectCrypter and injectStateCtx helpers each set
 * one of those two fields by itself. No value is resolved until injectMembers or a helper calls
 * Provider.get(), so the instance each field receives depends on how its binding is scoped.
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

public final class OAuthConfirmActivity_MembersInjector implements MembersInjector<OAuthConfirmActivity> {
  /**
   * The injector keeps Providers rather than values, so one injector can be reused to inject many
   * activity instances.
   */
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<CoupleThemeManager> themeManagerProvider;
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;
  private final Provider<AppTaskManager> appTaskManagerProvider;
  private final Provider<PushRegister> pushRegisterProvider;
  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;
  private final Provider<Crypter> crypterProvider;

  public OAuthConfirmActivity_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<Crypter> crypterProvider) {  
    // These asserts run only when the runtime has assertions enabled; otherwise a null provider is
    // stored as given and fails with a NullPointerException at its first get() during
    // injectMembers.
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
   * Each call builds a new injector; the injector holds nothing but the providers, so separate
   * injectors built from the same providers behave the same.
   */
  public static MembersInjector<OAuthConfirmActivity> create(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<Crypter> crypterProvider) {  
      return new OAuthConfirmActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, crypterProvider);
  }

  @Override
  public void injectMembers(OAuthConfirmActivity instance) {
    // A null activity is rejected here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, in this fixed order, through the helpers that every
    // injector of an activity with that base class uses.
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtxProvider);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManagerProvider);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegisterProvider);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider);
    // The activity's own fields are set after the inherited ones, and stateCtxProvider.get() is
    // called a second time here; with an unscoped binding, the two stateCtx assignments may
    // receive different objects.
    instance.crypter = crypterProvider.get();
    instance.stateCtx = stateCtxProvider.get();
  }

  /**
   * Sets only crypter and leaves every other field as it was; unlike injectMembers, it does not
   * check instance for null.
   */
  public static void injectCrypter(OAuthConfirmActivity instance, Provider<Crypter> crypterProvider) {
    instance.crypter = crypterProvider.get();
  }

  /**
   * Sets only the activity's stateCtx field from one get() call and does no null check.
   */
  public static void injectStateCtx(OAuthConfirmActivity instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx = stateCtxProvider.get();
  }
}
