/*
 * Sets every injected field on a ChattingAlertActivity from seven providers. injectMembers passes
 * six of them to CoupleActivity2_MembersInjector for the base activity's fields. It then sets the
 * activity's own stateCtx from a seventh, separate StateCtx provider. The static injectStateCtx
 * sets just that own field.
 */
package kr.co.talvatix.android.couple.feature.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Fills the injected fields of ChattingAlertActivity (the base activity's first).
 */
public final class ChattingAlertActivity_MembersInjector implements MembersInjector<ChattingAlertActivity> {
  private final Provider<StateCtx> stateCtxProvider;

  private final Provider<CoupleThemeManager> themeManagerProvider;

  private final Provider<ApplicationLockManager> applicationLockManagerProvider;

  private final Provider<AppTaskManager> appTaskManagerProvider;

  private final Provider<PushRegister> pushRegisterProvider;

  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;

  /**
   * Source for ChattingAlertActivity's own stateCtx field, kept apart from stateCtxProvider, which
   * fills the base activity's field.
   */
  private final Provider<StateCtx> ownStateCtxProvider;

  /**
   * Only stores the providers; none is called until injection.
   */
  public ChattingAlertActivity_MembersInjector(Provider<StateCtx> stateCtxProvider,
      Provider<CoupleThemeManager> themeManagerProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<AppTaskManager> appTaskManagerProvider,
      Provider<PushRegister> pushRegisterProvider,
      Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider,
      Provider<StateCtx> ownStateCtxProvider) {
    // These checks only run with assertions enabled. Without them, a null provider is stored and
    // fails only when its get() is called.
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
    assert ownStateCtxProvider != null;
    this.ownStateCtxProvider = ownStateCtxProvider;
  }

  /**
   * Forwards the seven providers to the constructor unchanged and in the same order.
   */
  public static MembersInjector<ChattingAlertActivity> create(Provider<StateCtx> stateCtxProvider,
      Provider<CoupleThemeManager> themeManagerProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<AppTaskManager> appTaskManagerProvider,
      Provider<PushRegister> pushRegisterProvider,
      Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider,
      Provider<StateCtx> ownStateCtxProvider) {
    return new ChattingAlertActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, ownStateCtxProvider);
  }

  @Override
  public void injectMembers(ChattingAlertActivity instance) {
    // A null target fails here with a clear message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base activity fields come first, each provider's get() called now, in the same order as
    // ChattingActivity_MembersInjector.
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtxProvider);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManagerProvider);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegisterProvider);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider);
    // showMessage reads this field, so injection must finish before the intent is shown, which
    // onCreate ensures by injecting first.
    instance.stateCtx = ownStateCtxProvider.get();
  }

  /**
   * Sets only the subclass's stateCtx; the base activity's field is not touched.
   */
  public static void injectStateCtx(ChattingAlertActivity instance, Provider<StateCtx> ownStateCtxProvider) {
    instance.stateCtx = ownStateCtxProvider.get();
  }
}
