/*
 * Fills all eight injected fields of WidgetSettingPartnerActivity from Providers. The six that
 * belong to CoupleActivity2 go through that class's static inject methods, then
 * preferenceController and stateShared are set directly. The constructor and create only keep the
 * providers. Each injection calls get() once per field, so whether instances are shared depends on
 * each provider's scope. Parameters, fields and injection steps all follow the same order, base
 * fields first.
 */
package kr.co.talvatix.android.couple.feature.appwidget;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.CoupleStateShared;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector;
import kr.co.talvatix.android.couple.feature.common.PreferenceController;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Dagger injector for the widget partner setting screen: the CoupleActivity2 base fields first, then its own.
 */
public final class WidgetSettingPartnerActivity_MembersInjector implements MembersInjector<WidgetSettingPartnerActivity> {
  /**
   * The first six providers feed CoupleActivity2's fields and are only handed on, never read here.
   */
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<CoupleThemeManager> themeManagerProvider;
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;
  private final Provider<AppTaskManager> appTaskManagerProvider;
  private final Provider<PushRegister> pushRegisterProvider;
  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;
  /**
   * These two feed the activity's own fields.
   */
  private final Provider<PreferenceController> preferenceControllerProvider;
  private final Provider<CoupleStateShared> stateSharedProvider;

  public WidgetSettingPartnerActivity_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<PreferenceController> preferenceControllerProvider, Provider<CoupleStateShared> stateSharedProvider) {
    // Each assert is checked only when assertions are enabled. With them off, a null provider is
    // kept and fails when its field is injected.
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
    assert preferenceControllerProvider != null;
    this.preferenceControllerProvider = preferenceControllerProvider;
    assert stateSharedProvider != null;
    this.stateSharedProvider = stateSharedProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<WidgetSettingPartnerActivity> create(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<PreferenceController> preferenceControllerProvider, Provider<CoupleStateShared> stateSharedProvider) {
    return new WidgetSettingPartnerActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, preferenceControllerProvider, stateSharedProvider);
  }

  @Override
  public void injectMembers(WidgetSettingPartnerActivity instance) {
    // A null target is rejected with an explicit message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields go first, through CoupleActivity2_MembersInjector's static methods, which take
    // the providers rather than values.
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtxProvider);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManagerProvider);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegisterProvider);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider);
    // Own fields come last. onCreate reads stateShared right away; preferenceController is used
    // when saving.
    instance.preferenceController = preferenceControllerProvider.get();
    instance.stateShared = stateSharedProvider.get();
  }

  /**
   * These static setters skip the null-target check that injectMembers makes.
   */
  public static void injectPreferenceController(WidgetSettingPartnerActivity instance, Provider<PreferenceController> preferenceControllerProvider) {
    instance.preferenceController = preferenceControllerProvider.get();
  }

  public static void injectStateShared(WidgetSettingPartnerActivity instance, Provider<CoupleStateShared> stateSharedProvider) {
    instance.stateShared = stateSharedProvider.get();
  }
}
