/*
 * Fills the injectable fields of MultimediaImageSwipeActivity from nine providers that it holds
 * from construction. The injector is built through create, which only forwards to the constructor.
 * injectMembers first delegates six fields to CoupleActivity2_MembersInjector and then assigns the
 * activity's own four fields, so base-class fields are set before the subclass ones. Each static
 * inject method sets one field from a supplied provider, for callers that fill fields one at a
 * time.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector;
import kr.co.talvatix.android.couple.feature.moment.MomentController;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class MultimediaImageSwipeActivity_MembersInjector implements MembersInjector<MultimediaImageSwipeActivity> {
  /**
   * Each provider is final and is read again on every injectMembers call, so one injector can fill
   * many activity instances, and get() runs per injection rather than at construction.
   */
  private final Provider<StateCtx> stateCtxProvider;

  private final Provider<CoupleThemeManager> themeManagerProvider;

  private final Provider<ApplicationLockManager> applicationLockManagerProvider;

  private final Provider<AppTaskManager> appTaskManagerProvider;

  private final Provider<PushRegister> pushRegisterProvider;

  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;

  private final Provider<MultimediaController> multimediaControllerProvider;

  private final Provider<MomentController> momentControllerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public MultimediaImageSwipeActivity_MembersInjector(Provider<StateCtx> stateCtxProvider,
      Provider<CoupleThemeManager> themeManagerProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<AppTaskManager> appTaskManagerProvider,
      Provider<PushRegister> pushRegisterProvider,
      Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider,
      Provider<MultimediaController> multimediaControllerProvider,
      Provider<MomentController> momentControllerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {  
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and throws a NullPointerException later, when injectMembers calls get() on it.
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
    assert multimediaControllerProvider != null;
    this.multimediaControllerProvider = multimediaControllerProvider;
    assert momentControllerProvider != null;
    this.momentControllerProvider = momentControllerProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * Takes the same nine providers in the same order as the constructor and only forwards them, so
   * both parameter lists must be changed together.
   */
  public static MembersInjector<MultimediaImageSwipeActivity> create(Provider<StateCtx> stateCtxProvider,
      Provider<CoupleThemeManager> themeManagerProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<AppTaskManager> appTaskManagerProvider,
      Provider<PushRegister> pushRegisterProvider,
      Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider,
      Provider<MultimediaController> multimediaControllerProvider,
      Provider<MomentController> momentControllerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {  
      return new MultimediaImageSwipeActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, multimediaControllerProvider, momentControllerProvider, schedulerProviderProvider);
  }

  @Override
  public void injectMembers(MultimediaImageSwipeActivity instance) {
    // A null activity is rejected before any provider is queried, so no dependency is created for
    // a target that cannot receive it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields come first, each through the matching static helper, which takes the
    // provider and calls get() itself.
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtxProvider);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManagerProvider);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegisterProvider);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider);
    instance.multimediaController = multimediaControllerProvider.get();
    instance.momentController = momentControllerProvider.get();
    // stateCtxProvider is asked a second time here for the activity's own stateCtx assignment,
    // after the base-class helper above; whether both calls return the same object depends on the
    // provider.
    instance.stateCtx = stateCtxProvider.get();
    instance.schedulerProvider = schedulerProviderProvider.get();
  }

  /**
   * This and the three helpers below each call get() once and assign the result, with no null
   * check on the instance, unlike injectMembers.
   */
  public static void injectMultimediaController(MultimediaImageSwipeActivity instance, Provider<MultimediaController> multimediaControllerProvider) {
    instance.multimediaController = multimediaControllerProvider.get();
  }

  public static void injectMomentController(MultimediaImageSwipeActivity instance, Provider<MomentController> momentControllerProvider) {
    instance.momentController = momentControllerProvider.get();
  }

  public static void injectStateCtx(MultimediaImageSwipeActivity instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx = stateCtxProvider.get();
  }

  public static void injectSchedulerProvider(MultimediaImageSwipeActivity instance, Provider<SchedulerProvider> schedulerProviderProvider) {
    instance.schedulerProvider = schedulerProviderProvider.get();
  }
}
