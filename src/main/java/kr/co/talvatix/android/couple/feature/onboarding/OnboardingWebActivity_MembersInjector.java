/*
 * Sets every injected member of an OnboardingWebActivity from twenty providers. The eight fields
 * the activity shares with every CoupleActivity are set first, through
 * CoupleActivity_MembersInjector's static helpers. After that, the activity's own setters receive
 * its crypter, controllers, app state, a second StateCtx and its services. Providers are only
 * stored at construction, and each injectMembers call asks them for values, so whether two
 * activities share one object depends on how each provider is scoped. Two services are handed over
 * as providers rather than as values.
 */
package kr.co.talvatix.android.couple.feature.onboarding;

import dagger.MembersInjector;
import javax.inject.Provider;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity_MembersInjector;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.couple.between.api.service.registration.RegistrationService2;
import kr.co.talvatix.android.couple.between.api.service.user.UserService2;
import kr.co.talvatix.android.couple.between.uploader.service.UploadService;
import kr.co.talvatix.android.couple.core.CoupleAppState;
import kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController2;
import kr.co.talvatix.android.couple.feature.app.ApplicationController2;
import kr.co.talvatix.android.couple.feature.common.CommonController;
import kr.co.talvatix.android.couple.feature.common.UserController;
import kr.co.talvatix.android.couple.feature.register.RegisterRelationController2;
import kr.co.talvatix.android.couple.feature.register.RegisterSignController2;

/**
 * Fills an OnboardingWebActivity with the shared activity fields, then its controllers and services.
 */
public final class OnboardingWebActivity_MembersInjector implements MembersInjector<OnboardingWebActivity> {
  /**
   * This provider and the next seven feed the fields every CoupleActivity carries, in the same
   * order that injectMembers uses them.
   */
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<CoupleThemeManager> themeManagerProvider;
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;
  private final Provider<AppTaskManager> appTaskManagerProvider;
  private final Provider<PushRegister> pushRegisterProvider;
  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;
  private final Provider<CoupleLogAggregator> logAggregatorProvider;
  private final Provider<CoupleEventLogger> coupleEventLoggerProvider;
  /**
   * From here on, the providers feed OnboardingWebActivity's own setters instead of the shared
   * fields.
   */
  private final Provider<Crypter> crypterProvider;
  private final Provider<CommonController> commonControllerProvider;
  private final Provider<ApplicationController2> applicationControllerProvider;
  private final Provider<UserController> userControllerProvider;
  private final Provider<CoupleAppState> coupleAppStateProvider;
  /**
   * A second StateCtx provider, used for the activity's own setStateCtx and kept apart from the
   * one that fills the shared CoupleActivity field.
   */
  private final Provider<StateCtx> stateCtxProvider2;
  private final Provider<RegisterSignController2> registerSignControllerProvider;
  private final Provider<RegisterRelationController2> registerRelationControllerProvider;
  private final Provider<AnniversaryController2> anniversaryControllerProvider;
  /**
   * RegistrationService2 is fetched during injection, while UserService2 and UploadService below
   * are never asked for a value here.
   */
  private final Provider<RegistrationService2> registrationServiceProvider;
  private final Provider<UserService2> userServiceProvider;
  private final Provider<UploadService> uploadServiceProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector creates no
   * controller, service or state object.
   */
  public OnboardingWebActivity_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<CoupleLogAggregator> logAggregatorProvider, Provider<CoupleEventLogger> coupleEventLoggerProvider, Provider<Crypter> crypterProvider, Provider<CommonController> commonControllerProvider, Provider<ApplicationController2> applicationControllerProvider, Provider<UserController> userControllerProvider, Provider<CoupleAppState> coupleAppStateProvider, Provider<StateCtx> stateCtxProvider2, Provider<RegisterSignController2> registerSignControllerProvider, Provider<RegisterRelationController2> registerRelationControllerProvider, Provider<AnniversaryController2> anniversaryControllerProvider, Provider<RegistrationService2> registrationServiceProvider, Provider<UserService2> userServiceProvider, Provider<UploadService> uploadServiceProvider) {
    this.stateCtxProvider = stateCtxProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.applicationLockManagerProvider = applicationLockManagerProvider;
    this.appTaskManagerProvider = appTaskManagerProvider;
    this.pushRegisterProvider = pushRegisterProvider;
    this.googlePlayServiceCheckerProvider = googlePlayServiceCheckerProvider;
    this.logAggregatorProvider = logAggregatorProvider;
    this.coupleEventLoggerProvider = coupleEventLoggerProvider;
    this.crypterProvider = crypterProvider;
    this.commonControllerProvider = commonControllerProvider;
    this.applicationControllerProvider = applicationControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.coupleAppStateProvider = coupleAppStateProvider;
    this.stateCtxProvider2 = stateCtxProvider2;
    this.registerSignControllerProvider = registerSignControllerProvider;
    this.registerRelationControllerProvider = registerRelationControllerProvider;
    this.anniversaryControllerProvider = anniversaryControllerProvider;
    this.registrationServiceProvider = registrationServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.uploadServiceProvider = uploadServiceProvider;
  }

  /**
   * Because both StateCtx providers share one type, passing them in swapped order still compiles
   * but fills the wrong field, so the arguments must follow the parameter list exactly.
   */
  public static MembersInjector<OnboardingWebActivity> create(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<CoupleLogAggregator> logAggregatorProvider, Provider<CoupleEventLogger> coupleEventLoggerProvider, Provider<Crypter> crypterProvider, Provider<CommonController> commonControllerProvider, Provider<ApplicationController2> applicationControllerProvider, Provider<UserController> userControllerProvider, Provider<CoupleAppState> coupleAppStateProvider, Provider<StateCtx> stateCtxProvider2, Provider<RegisterSignController2> registerSignControllerProvider, Provider<RegisterRelationController2> registerRelationControllerProvider, Provider<AnniversaryController2> anniversaryControllerProvider, Provider<RegistrationService2> registrationServiceProvider, Provider<UserService2> userServiceProvider, Provider<UploadService> uploadServiceProvider) {
    // Returns a new injector on every call; nothing is cached between calls.
    return new OnboardingWebActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, logAggregatorProvider, coupleEventLoggerProvider, crypterProvider, commonControllerProvider, applicationControllerProvider, userControllerProvider, coupleAppStateProvider, stateCtxProvider2, registerSignControllerProvider, registerRelationControllerProvider, anniversaryControllerProvider, registrationServiceProvider, userServiceProvider, uploadServiceProvider);
  }

  /**
   * Can run again on the same instance: each run calls get on the providers anew and overwrites
   * every member it sets.
   */
  @Override
  public void injectMembers(OnboardingWebActivity instance) {
    // A null activity fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared fields go first, set through CoupleActivity_MembersInjector's static helpers
    // rather than through setters on this activity.
    CoupleActivity_MembersInjector.injectStateCtx(instance, stateCtxProvider.get());
    CoupleActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    CoupleActivity_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider.get());
    CoupleActivity_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider.get());
    CoupleActivity_MembersInjector.injectPushRegister(instance, pushRegisterProvider.get());
    CoupleActivity_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider.get());
    CoupleActivity_MembersInjector.injectLogAggregator(instance, logAggregatorProvider.get());
    CoupleActivity_MembersInjector.injectCoupleEventLogger(instance, coupleEventLoggerProvider.get());
    // Then the activity's own setters run, each with a value fetched from its provider at this
    // point.
    instance.setCrypter(crypterProvider.get());
    instance.setCommonController(commonControllerProvider.get());
    instance.setApplicationController(applicationControllerProvider.get());
    instance.setUserController(userControllerProvider.get());
    instance.setCoupleAppState(coupleAppStateProvider.get());
    // Uses the second StateCtx provider; the activity and its CoupleActivity part hold one state
    // object only if both providers return the same one.
    instance.setStateCtx(stateCtxProvider2.get());
    instance.setRegisterSignController(registerSignControllerProvider.get());
    instance.setRegisterRelationController(registerRelationControllerProvider.get());
    instance.setAnniversaryController(anniversaryControllerProvider.get());
    instance.setRegistrationService(registrationServiceProvider.get());
    // On this line and the next, the Provider itself is passed, so the activity obtains a
    // UserService2 or an UploadService only when it calls get on it.
    instance.setUserService(userServiceProvider);
    instance.setUploadService(uploadServiceProvider);
  }
}
