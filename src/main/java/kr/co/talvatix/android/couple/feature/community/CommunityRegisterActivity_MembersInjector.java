/*
 * Fills the injected fields of a CommunityRegisterActivity from ten providers. The constructor, or
 * create(), stores one provider per dependency. injectMembers first passes six of them to the
 * static setters of CoupleActivity2_MembersInjector for the fields the activity inherits. It then
 * reads five providers straight into the activity's own fields, calling stateCtxProvider a second
 * time. The public static inject methods each set one of those own fields, so other injectors can
 * fill them without holding an instance of this class.
 */
package kr.co.talvatix.android.couple.feature.community;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

public final class CommunityRegisterActivity_MembersInjector implements MembersInjector<CommunityRegisterActivity> {
  /**
   * Read twice per injection: once for the inherited field through
   * CoupleActivity2_MembersInjector, and once for stateCtx6.
   */
  private final Provider<StateCtx> stateCtxProvider;

  private final Provider<CoupleThemeManager> themeManagerProvider;

  private final Provider<ApplicationLockManager> applicationLockManagerProvider;

  private final Provider<AppTaskManager> appTaskManagerProvider;

  private final Provider<PushRegister> pushRegisterProvider;

  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;

  private final Provider<CommunityController> communityControllerProvider;

  private final Provider<RestAdapter> restAdapterProvider;

  private final Provider<Crypter> crypterProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Each assert only runs when Java assertions are enabled. Without them a null provider is stored
   * silently and fails with a NullPointerException at its first get() in injectMembers.
   */
  public CommunityRegisterActivity_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<CommunityController> communityControllerProvider, Provider<RestAdapter> restAdapterProvider, Provider<Crypter> crypterProvider, Provider<SchedulerProvider> schedulerProviderProvider) {  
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
    assert communityControllerProvider != null;
    this.communityControllerProvider = communityControllerProvider;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
    assert crypterProvider != null;
    this.crypterProvider = crypterProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface so
   * callers depend only on that type.
   */
  public static MembersInjector<CommunityRegisterActivity> create(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<CommunityController> communityControllerProvider, Provider<RestAdapter> restAdapterProvider, Provider<Crypter> crypterProvider, Provider<SchedulerProvider> schedulerProviderProvider) {  
      return new CommunityRegisterActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, communityControllerProvider, restAdapterProvider, crypterProvider, schedulerProviderProvider);
  }

  @Override
  public void injectMembers(CommunityRegisterActivity instance) {
    // Rejects a null target before any provider is asked for a value, so a failed injection never
    // triggers a get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields declared in the base activity are filled first, through that injector's own static
    // setters, before any field declared by CommunityRegisterActivity.
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtxProvider);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManagerProvider);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegisterProvider);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider);
    instance.communityController = communityControllerProvider.get();
    instance.retrofitAdapter = restAdapterProvider.get();
    instance.crypter = crypterProvider.get();
    // stateCtxProvider.get() runs again here. Whether stateCtx6 gets the same object as the
    // inherited field depends on how that provider is scoped.
    instance.stateCtx6 = stateCtxProvider.get();
    instance.schedulerProvider = schedulerProviderProvider.get();
  }

  /**
   * Each static setter calls get() once, at call time. Unlike injectMembers, none checks instance
   * for null, so a null target throws NullPointerException on the field write.
   */
  public static void injectCommunityController(CommunityRegisterActivity instance, Provider<CommunityController> communityControllerProvider) {
    instance.communityController = communityControllerProvider.get();
  }

  public static void injectRestAdapter(CommunityRegisterActivity instance, Provider<RestAdapter> restAdapterProvider) {
    instance.retrofitAdapter = restAdapterProvider.get();
  }

  public static void injectCrypter(CommunityRegisterActivity instance, Provider<Crypter> crypterProvider) {
    instance.crypter = crypterProvider.get();
  }

  /**
   * Writes stateCtx6, not the inherited state field that
   * CoupleActivity2_MembersInjector.injectStateCtx sets.
   */
  public static void injectStateCtx(CommunityRegisterActivity instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx6 = stateCtxProvider.get();
  }

  public static void injectSchedulerProvider(CommunityRegisterActivity instance, Provider<SchedulerProvider> schedulerProviderProvider) {
    instance.schedulerProvider = schedulerProviderProvider.get();
  }
}
