/*
 * Fills the injected fields of CommunityMainActivity from ten providers held since construction.
 * injectMembers first hands six providers to CoupleActivity2_MembersInjector for the base-class
 * fields, then calls get() on the rest to set the activity's own fields. The StateCtx provider
 * feeds both the base StateCtx and stateCtx4, each through its own get() call, so whether they
 * share one object depends on that provider. Each static inject helper sets a single field in the
 * same way injectMembers does.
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

public final class CommunityMainActivity_MembersInjector implements MembersInjector<CommunityMainActivity> {
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<CoupleThemeManager> themeManagerProvider;
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;
  private final Provider<AppTaskManager> appTaskManagerProvider;
  private final Provider<PushRegister> pushRegisterProvider;
  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;
  private final Provider<CommunityController> communityControllerProvider;
  private final Provider<Crypter> crypterProvider;
  private final Provider<RestAdapter> restAdapterProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * The asserts reject null providers only when the JVM runs with assertions enabled; otherwise a
   * null provider is stored and shows up as a NullPointerException at its first get().
   */
  public CommunityMainActivity_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<CommunityController> communityControllerProvider, Provider<Crypter> crypterProvider, Provider<RestAdapter> restAdapterProvider, Provider<SchedulerProvider> schedulerProviderProvider) {  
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
    assert crypterProvider != null;
    this.crypterProvider = crypterProvider;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order.
   */
  public static MembersInjector<CommunityMainActivity> create(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<CommunityController> communityControllerProvider, Provider<Crypter> crypterProvider, Provider<RestAdapter> restAdapterProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new CommunityMainActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, communityControllerProvider, crypterProvider, restAdapterProvider, schedulerProviderProvider);
  }

  @Override
  public void injectMembers(CommunityMainActivity instance) {
    // A null activity is rejected at once, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own fields.
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtxProvider);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManagerProvider);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegisterProvider);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider);
    instance.communityController = communityControllerProvider.get();
    instance.crypter = crypterProvider.get();
    instance.restAdapter = restAdapterProvider.get();
    // Second get() on the provider already passed to injectStateCtx for the base class, so the
    // result depends on that provider's scope.
    instance.stateCtx4 = stateCtxProvider.get();
    instance.schedulerProvider = schedulerProviderProvider.get();
  }

  /**
   * Each static helper sets one field from its provider and does not check the activity for null.
   */
  public static void injectCommunityController(CommunityMainActivity instance, Provider<CommunityController> communityControllerProvider) {
    instance.communityController = communityControllerProvider.get();
  }

  public static void injectCrypter(CommunityMainActivity instance, Provider<Crypter> crypterProvider) {
    instance.crypter = crypterProvider.get();
  }

  public static void injectRestAdapter(CommunityMainActivity instance, Provider<RestAdapter> restAdapterProvider) {
    instance.restAdapter = restAdapterProvider.get();
  }

  public static void injectStateCtx(CommunityMainActivity instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx4 = stateCtxProvider.get();
  }

  public static void injectSchedulerProvider(CommunityMainActivity instance, Provider<SchedulerProvider> schedulerProviderProvider) {
    instance.schedulerProvider = schedulerProviderProvider.get();
  }
}
