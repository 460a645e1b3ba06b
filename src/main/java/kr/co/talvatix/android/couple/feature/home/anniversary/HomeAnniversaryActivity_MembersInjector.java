/*
 * Populates a HomeAnniversaryActivity's injected fields from nine Providers. injectMembers first
 * fills the fields set through CoupleActivity2_MembersInjector: state, theme manager, lock
 * manager, task manager, push registration and Play services checker. It then fills the activity's
 * own presenter, formatter, scheduler and theme colors fields. The static inject methods let
 * callers set those four own fields one at a time.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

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

public final class HomeAnniversaryActivity_MembersInjector implements MembersInjector<HomeAnniversaryActivity> {
    private final Provider<ApplicationLockManager> applicationLockManagerProvider;
    private final Provider<AppTaskManager> appTaskManagerProvider;
    private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;
    private final Provider<SpecialDayFormatter> formatterProvider;
    private final Provider<HomeAnniversaryContract.Presenter> presenterProvider;
    private final Provider<PushRegister> pushRegisterProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<StateCtx> stateCtxProvider;
    private final Provider<CoupleThemeManager> themeManagerProvider;

    /**
     * Parameter order (state, theme, lock, task, push, Play checker, presenter, formatter,
     * scheduler) differs from field declaration order. create passes its arguments in this same
     * order, so any reorder must change both.
     */
    public HomeAnniversaryActivity_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<HomeAnniversaryContract.Presenter> presenterProvider, Provider<SpecialDayFormatter> formatterProvider, Provider<SchedulerProvider> schedulerProvider) {
        // Asserts fire only with JVM assertions enabled; when they are off, a null provider is
        // stored and fails at its first get().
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
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert formatterProvider != null;
        this.formatterProvider = formatterProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void injectMembers(HomeAnniversaryActivity instance) {
        // The check fails before any provider is queried, so nothing is injected into a null
        // reference.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-level fields go through CoupleActivity2_MembersInjector's static helpers before the
        // activity's own fields are written.
        CoupleActivity2_MembersInjector.injectStateCtx(instance, this.stateCtxProvider);
        CoupleActivity2_MembersInjector.injectThemeManager(instance, this.themeManagerProvider);
        CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, this.applicationLockManagerProvider);
        CoupleActivity2_MembersInjector.injectAppTaskManager(instance, this.appTaskManagerProvider);
        CoupleActivity2_MembersInjector.injectPushRegister(instance, this.pushRegisterProvider);
        CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, this.googlePlayServiceCheckerProvider);
        instance.presenter = this.presenterProvider.get();
        // The SpecialDayFormatter goes into the field named titleProvider; injectFormatter below
        // writes the same field.
        instance.titleProvider = this.formatterProvider.get();
        instance.schedulerProvider = this.schedulerProvider.get();
        // themeManagerProvider is read a second time here. themeColors and the theme manager set
        // at the base level are the same object only if that provider returns one instance on
        // every get().
        instance.themeColors = this.themeManagerProvider.get();
    }

    /**
     * Static entry point; its arguments go to the constructor unchanged and in the same order.
     */
    public static MembersInjector<HomeAnniversaryActivity> create(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<HomeAnniversaryContract.Presenter> presenterProvider, Provider<SpecialDayFormatter> formatterProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new HomeAnniversaryActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, presenterProvider, formatterProvider, schedulerProvider);
    }

    /**
     * These static setters skip the null check on the instance that injectMembers performs.
     */
    public static void injectPresenter(HomeAnniversaryActivity instance, Provider<HomeAnniversaryContract.Presenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectFormatter(HomeAnniversaryActivity instance, Provider<SpecialDayFormatter> formatterProvider) {
        instance.titleProvider = formatterProvider.get();
    }

    public static void injectSchedulerProvider(HomeAnniversaryActivity instance, Provider<SchedulerProvider> schedulerProvider) {
        instance.schedulerProvider = schedulerProvider.get();
    }

    /**
     * Writes themeColors, the activity's own CoupleThemeManager field, not the theme manager set
     * through CoupleActivity2_MembersInjector.
     */
    public static void injectThemeManager(HomeAnniversaryActivity instance, Provider<CoupleThemeManager> themeManagerProvider) {
        instance.themeColors = themeManagerProvider.get();
    }
}
