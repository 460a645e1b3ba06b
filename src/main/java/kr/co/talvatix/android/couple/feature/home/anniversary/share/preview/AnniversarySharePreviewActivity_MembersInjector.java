/*
 * Sets up each injected field of an AnniversarySharePreviewActivity from nine providers held since
 * construction. injectMembers hands the first six providers to the static helpers of
 * CoupleActivity2_MembersInjector, which set the fields the activity shares with that type. It
 * then assigns presenter, schedulerProvider and galleryController itself by calling get() on their
 * providers. The static injectX methods set one of those three fields on their own, with a
 * provider the caller passes in.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.share.preview;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector;
import kr.co.talvatix.android.couple.feature.gallery.GalleryController;
import kr.co.talvatix.android.couple.feature.home.anniversary.share.preview.AnniversarySharePreviewContract.Presenter;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class AnniversarySharePreviewActivity_MembersInjector implements MembersInjector<AnniversarySharePreviewActivity> {
  /**
   * Providers are kept unresolved, so nothing is built until injectMembers or a helper calls
   * get(), and each injection asks the provider again.
   */
  private final Provider<StateCtx> stateCtx;
  private final Provider<CoupleThemeManager> themeManager;
  private final Provider<ApplicationLockManager> applicationLockManager;
  private final Provider<AppTaskManager> appTaskManager;
  private final Provider<PushRegister> pushRegister;
  private final Provider<GooglePlayServiceChecker> googlePlayServiceChecker;
  private final Provider<Presenter> presenter;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<GalleryController> galleryController;

  public AnniversarySharePreviewActivity_MembersInjector(Provider<StateCtx> stateCtx, Provider<CoupleThemeManager> themeManager, Provider<ApplicationLockManager> applicationLockManager, Provider<AppTaskManager> appTaskManager, Provider<PushRegister> pushRegister, Provider<GooglePlayServiceChecker> googlePlayServiceChecker, Provider<Presenter> presenter, Provider<SchedulerProvider> schedulerProvider, Provider<GalleryController> galleryController) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at the first get() during injection.
    assert stateCtx != null;
    this.stateCtx = stateCtx;
    assert themeManager != null;
    this.themeManager = themeManager;
    assert applicationLockManager != null;
    this.applicationLockManager = applicationLockManager;
    assert appTaskManager != null;
    this.appTaskManager = appTaskManager;
    assert pushRegister != null;
    this.pushRegister = pushRegister;
    assert googlePlayServiceChecker != null;
    this.googlePlayServiceChecker = googlePlayServiceChecker;
    assert presenter != null;
    this.presenter = presenter;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert galleryController != null;
    this.galleryController = galleryController;
  }

  /**
   * Static factory that does nothing beyond calling the constructor; the argument order must match
   * the constructor's exactly.
   */
  public static MembersInjector<AnniversarySharePreviewActivity> create(Provider<StateCtx> stateCtx, Provider<CoupleThemeManager> themeManager, Provider<ApplicationLockManager> applicationLockManager, Provider<AppTaskManager> appTaskManager, Provider<PushRegister> pushRegister, Provider<GooglePlayServiceChecker> googlePlayServiceChecker, Provider<Presenter> presenter, Provider<SchedulerProvider> schedulerProvider, Provider<GalleryController> galleryController) {  
      return new AnniversarySharePreviewActivity_MembersInjector(stateCtx, themeManager, applicationLockManager, appTaskManager, pushRegister, googlePlayServiceChecker, presenter, schedulerProvider, galleryController);
  }

  @Override
  public void injectMembers(AnniversarySharePreviewActivity instance) {
    // Rejects a null activity up front, so it never reaches a field assignment or one of the
    // base-type helpers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields of the base type are filled first, and then the three fields this activity declares
    // for itself.
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtx);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManager);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManager);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManager);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegister);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceChecker);
    // Each get() happens at injection time, so the presenter, scheduler provider and gallery
    // controller are whatever the providers return right now.
    instance.presenter = presenter.get();
    instance.schedulerProvider = schedulerProvider.get();
    instance.galleryController = galleryController.get();
  }

  /**
   * Sets only presenter and calls get() once; unlike injectMembers, it does no null check on the
   * instance.
   */
  public static void injectPresenter(AnniversarySharePreviewActivity instance, Provider<Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectSchedulerProvider(AnniversarySharePreviewActivity instance, Provider<SchedulerProvider> schedulerProviderProvider) {
    instance.schedulerProvider = schedulerProviderProvider.get();
  }

  public static void injectGalleryController(AnniversarySharePreviewActivity instance, Provider<GalleryController> galleryControllerProvider) {
    instance.galleryController = galleryControllerProvider.get();
  }
}
