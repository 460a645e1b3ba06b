/*
 * Injects dependencies into a CreateChatShortcutActivity. It holds seven providers. injectMembers
 * first fills six inherited fields through the static helpers on CoupleActivity2_MembersInjector,
 * then sets the activity's own schedulerProvider field. Each provider's get is called once per
 * injection, so scoping decides whether instances are shared.
 */
package kr.co.talvatix.android.couple.feature.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class CreateChatShortcutActivity_MembersInjector implements MembersInjector<CreateChatShortcutActivity> {
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<CoupleThemeManager> themeManagerProvider;
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;
  private final Provider<AppTaskManager> appTaskManagerProvider;
  private final Provider<PushRegister> pushRegisterProvider;
  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public CreateChatShortcutActivity_MembersInjector(
      Provider<StateCtx> stateCtxProvider,
      Provider<CoupleThemeManager> themeManagerProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<AppTaskManager> appTaskManagerProvider,
      Provider<PushRegister> pushRegisterProvider,
      Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {  
    // Java assert only runs when assertions are enabled. Without them a null provider is accepted
    // here and fails later, at get, during injection.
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
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the instance under its
   * MembersInjector interface type.
   */
  public static MembersInjector<CreateChatShortcutActivity> create(
      Provider<StateCtx> stateCtxProvider,
      Provider<CoupleThemeManager> themeManagerProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<AppTaskManager> appTaskManagerProvider,
      Provider<PushRegister> pushRegisterProvider,
      Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {  
      return new CreateChatShortcutActivity_MembersInjector(
      stateCtxProvider, 
      themeManagerProvider, 
      applicationLockManagerProvider, 
      appTaskManagerProvider, 
      pushRegisterProvider, 
      googlePlayServiceCheckerProvider, 
      schedulerProviderProvider);
  }

  @Override
  public void injectMembers(CreateChatShortcutActivity instance) {
    // Checked explicitly so a null target fails at once with a clear message instead of inside a
    // helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are set before the subclass's own field, in the same order as the
    // constructor parameters.
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtxProvider);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManagerProvider);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegisterProvider);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider);
    instance.schedulerProvider = schedulerProviderProvider.get();
  }

  /**
   * Sets only schedulerProvider, resolving the provider once. This lets other injectors reuse the
   * step without the full injectMembers call.
   */
  public static void injectSchedulerProvider(CreateChatShortcutActivity instance, Provider<SchedulerProvider> schedulerProviderProvider) {
    instance.schedulerProvider = schedulerProviderProvider.get();
  }
}
