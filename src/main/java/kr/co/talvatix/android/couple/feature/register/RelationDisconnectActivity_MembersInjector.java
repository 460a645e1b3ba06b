/*
 * Fills a RelationDisconnectActivity's injected fields from eight Providers. injectMembers first
 * sets the six fields CoupleActivity2 declares through that class's static helpers, then assigns
 * the disconnect controller and scheduler provider directly. The two static inject methods at the
 * end each set one of those last two fields on their own, without touching the rest.
 */
package kr.co.talvatix.android.couple.feature.register;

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

public final class RelationDisconnectActivity_MembersInjector implements MembersInjector<RelationDisconnectActivity> {
  /**
   * One Provider per injected field, in the order injectMembers uses them; none is asked for a
   * value until injection.
   */
  private final Provider<StateCtx> stateCtx;
  private final Provider<CoupleThemeManager> themeManager;
  private final Provider<ApplicationLockManager> applicationLockManager;
  private final Provider<AppTaskManager> appTaskManager;
  private final Provider<PushRegister> pushRegister;
  private final Provider<GooglePlayServiceChecker> googlePlayServiceChecker;
  private final Provider<RelationDisconnectController> disconnectController;
  private final Provider<SchedulerProvider> schedulerProvider;

  public RelationDisconnectActivity_MembersInjector(Provider<StateCtx> stateCtx,
      Provider<CoupleThemeManager> themeManager,
      Provider<ApplicationLockManager> applicationLockManager,
      Provider<AppTaskManager> appTaskManager,
      Provider<PushRegister> pushRegister,
      Provider<GooglePlayServiceChecker> googlePlayServiceChecker,
      Provider<RelationDisconnectController> disconnectController,
      Provider<SchedulerProvider> schedulerProvider) {  
      // These null checks run only when Java assertions are enabled; otherwise a null Provider is
      // stored and fails later, at injection.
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
      assert disconnectController != null;
      this.disconnectController = disconnectController;  
      assert schedulerProvider != null;
      this.schedulerProvider = schedulerProvider;  
  }

  /**
   * Static factory taking the same Providers in the same order as the constructor.
   */
  public static MembersInjector<RelationDisconnectActivity> create(Provider<StateCtx> stateCtx, 
      Provider<CoupleThemeManager> themeManager, 
      Provider<ApplicationLockManager> applicationLockManager, 
      Provider<AppTaskManager> appTaskManager, 
      Provider<PushRegister> pushRegister, 
      Provider<GooglePlayServiceChecker> googlePlayServiceChecker, 
      Provider<RelationDisconnectController> disconnectController, 
      Provider<SchedulerProvider> schedulerProvider) {  
      return new RelationDisconnectActivity_MembersInjector(stateCtx, themeManager, applicationLockManager, appTaskManager, pushRegister, googlePlayServiceChecker, disconnectController, schedulerProvider);
  }

  @Override
  public void injectMembers(RelationDisconnectActivity instance) {  
    // A null target is rejected up front, before any Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields first, via CoupleActivity2's own helpers, which receive the Providers
    // rather than resolved values.
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtx);  
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManager);  
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManager);  
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManager);  
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegister);  
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceChecker);  
    // Each get call may return a new or a shared instance, depending on how the Provider is bound.
    instance.disconnectController = disconnectController.get();  
    instance.schedulerProvider = schedulerProvider.get();  
  }

  /**
   * Sets only the controller field from its Provider, leaving every other field untouched.
   */
  public static void injectController(RelationDisconnectActivity instance, Provider<RelationDisconnectController> disconnectControllerProvider) {
    instance.disconnectController = disconnectControllerProvider.get();
  }

  /**
   * Same single-field pattern for the scheduler provider.
   */
  public static void injectSchedulerProvider(RelationDisconnectActivity instance, Provider<SchedulerProvider> schedulerProviderProvider) {
    instance.schedulerProvider = schedulerProviderProvider.get();
  }
}
