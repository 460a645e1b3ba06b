/*
 * Dagger members injector for PhotoPreviewActivity. It keeps one Provider per dependency and uses
 * them when injectMembers runs. Six providers are handed, in a fixed order, to
 * CoupleActivity2_MembersInjector's static helpers, and schedulerProvider is assigned directly
 * from its own provider. Every get() runs at injection time, not at construction, so a provider
 * that builds a value per call gives each injected activity its own instance.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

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

public final class PhotoPreviewActivity_MembersInjector implements MembersInjector<PhotoPreviewActivity> {
  /**
   * Providers are kept rather than their values, so each injection asks them afresh.
   */
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<CoupleThemeManager> themeManagerProvider;
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;
  private final Provider<AppTaskManager> appTaskManagerProvider;
  private final Provider<PushRegister> pushRegisterProvider;
  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public PhotoPreviewActivity_MembersInjector(Provider<StateCtx> stateCtxProvider,
      Provider<CoupleThemeManager> themeManagerProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<AppTaskManager> appTaskManagerProvider,
      Provider<PushRegister> pushRegisterProvider,
      Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {  
    // assert runs only when the runtime has assertions enabled; otherwise a null provider is
    // stored unchecked.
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
   * This static factory forwards its seven providers unchanged, in the same order, to the
   * constructor.
   */
  public static MembersInjector<PhotoPreviewActivity> create(
      Provider<StateCtx> stateCtxProvider,
      Provider<CoupleThemeManager> themeManagerProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<AppTaskManager> appTaskManagerProvider,
      Provider<PushRegister> pushRegisterProvider,
      Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {  
    return new PhotoPreviewActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, schedulerProviderProvider);
  }

  @Override
  public void injectMembers(PhotoPreviewActivity instance) {
    // A null activity is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtxProvider);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManagerProvider);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegisterProvider);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider);
    // get() is called here, per injection, rather than in the constructor.
    instance.schedulerProvider = schedulerProviderProvider.get();
  }

  /**
   * This sets only schedulerProvider, for callers that inject this one field, and calls get() on
   * every use.
   */
  public static void injectSchedulerProvider(PhotoPreviewActivity instance, Provider<SchedulerProvider> schedulerProviderProvider) {
    instance.schedulerProvider = schedulerProviderProvider.get();
  }
}
