/*
 * Fills the injectable fields of ChatImportPreviewActivity from seven providers. Six of them are
 * for fields declared by CoupleActivity2 and are set through that class's static inject methods;
 * the seventh is for the presenter. The providers are stored at construction and queried each time
 * injectMembers runs, so each call pulls fresh values from them. create is a static factory that
 * gives the same result as the constructor.
 */
package kr.co.talvatix.android.couple.feature.chat.importing.preview;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class ChatImportPreviewActivity_MembersInjector implements MembersInjector<ChatImportPreviewActivity> {
  private final Provider<StateCtx> stateCtxProvider;

  private final Provider<CoupleThemeManager> themeManagerProvider;

  private final Provider<ApplicationLockManager> applicationLockManagerProvider;

  private final Provider<AppTaskManager> appTaskManagerProvider;

  private final Provider<PushRegister> pushRegisterProvider;

  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;

  private final Provider<ChatImportPreviewContract.Presenter> presenterProvider;

  public ChatImportPreviewActivity_MembersInjector(Provider<StateCtx> stateCtxProvider,
      Provider<CoupleThemeManager> themeManagerProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<AppTaskManager> appTaskManagerProvider,
      Provider<PushRegister> pushRegisterProvider,
      Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider,
      Provider<ChatImportPreviewContract.Presenter> presenterProvider) {  
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored here and fails only when injectMembers calls it.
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

  public static MembersInjector<ChatImportPreviewActivity> create(Provider<StateCtx> stateCtxProvider,
      Provider<CoupleThemeManager> themeManagerProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<AppTaskManager> appTaskManagerProvider,
      Provider<PushRegister> pushRegisterProvider,
      Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider,
      Provider<ChatImportPreviewContract.Presenter> presenterProvider) {  
      return new ChatImportPreviewActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChatImportPreviewActivity instance) {
    // A null activity is rejected with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, in this fixed order, and the presenter last. Because the
    // presenter's provider is called during injection, whatever it builds exists before the
    // activity's onCreate goes on.
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtxProvider);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManagerProvider);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegisterProvider);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter field and leaves the CoupleActivity2 fields untouched, calling
   * presenterProvider.get once per use.
   */
  public static void injectPresenter(ChatImportPreviewActivity instance, Provider<ChatImportPreviewContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
