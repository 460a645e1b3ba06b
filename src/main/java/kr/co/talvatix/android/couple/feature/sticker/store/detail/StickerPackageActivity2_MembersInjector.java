/*
 * Dagger members injector that fills the injected fields of a StickerPackageActivity2 from seven
 * providers. The constructor, or the static create factory, stores the providers. injectMembers
 * then runs the six shared injections through CoupleActivity2_MembersInjector's static helpers and
 * sets presenter from its own provider last. Providers are queried only when injection runs, so
 * each injectMembers call asks every provider for a value again.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class StickerPackageActivity2_MembersInjector implements MembersInjector<StickerPackageActivity2> {
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<CoupleThemeManager> themeManagerProvider;
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;
  private final Provider<AppTaskManager> appTaskManagerProvider;
  private final Provider<PushRegister> pushRegisterProvider;
  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;
  private final Provider<StickerPackageContract.Presenter> presenterProvider;
  public StickerPackageActivity2_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<StickerPackageContract.Presenter> presenterProvider) {
    // These checks are Java assert statements, which run only when assertions are enabled on the
    // VM; with them disabled a null provider is stored and only fails once injectMembers calls get
    // on it.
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
  }

  /**
   * Static factory that builds the same injector as the constructor and returns it through the
   * MembersInjector interface, so callers need not name the concrete class.
   */
  public static MembersInjector<StickerPackageActivity2> create(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<StickerPackageContract.Presenter> presenterProvider) {  
      return new StickerPackageActivity2_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, presenterProvider);
  }

  /**
   * Rejects null with NullPointerException before any field is touched. The inherited fields are
   * injected in a fixed order before presenter is assigned; if a provider throws, injection stops
   * there and every later field stays unset.
   */
  @Override
  public void injectMembers(StickerPackageActivity2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtxProvider);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManagerProvider);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegisterProvider);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only presenter, for callers that handle the inherited fields some other way; a null
   * instance makes the field write throw NullPointerException.
   */
  public static void injectPresenter(StickerPackageActivity2 instance, Provider<StickerPackageContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
