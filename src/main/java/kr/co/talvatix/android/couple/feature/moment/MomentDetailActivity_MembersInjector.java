/*
 * Fills the injected fields of MomentDetailActivity from eight Dagger Providers. injectMembers
 * first runs the six injections belonging to CoupleActivity2 through its injector, then sets four
 * fields declared for this activity. The theme manager and state context providers are read twice
 * in one injection, once on each of those two paths. create builds the injector from the eight
 * providers in constructor order, and the static inject methods each set one field from a provider
 * passed in.
 */
package kr.co.talvatix.android.couple.feature.moment;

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

public final class MomentDetailActivity_MembersInjector implements MembersInjector<MomentDetailActivity> {
    /**
     * All eight providers are kept, and get() is called on each injectMembers, so every injection
     * reads fresh values from them.
     */
    private final Provider<StateCtx> stateCtxProvider;

    private final Provider<CoupleThemeManager> themeManagerProvider;

    private final Provider<ApplicationLockManager> applicationLockManagerProvider;

    private final Provider<AppTaskManager> appTaskManagerProvider;

    private final Provider<PushRegister> pushRegisterProvider;

    private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;

    private final Provider<MomentController> momentControllerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public MomentDetailActivity_MembersInjector(final Provider<StateCtx> stateCtxProvider, final Provider<CoupleThemeManager> themeManagerProvider, final Provider<ApplicationLockManager> applicationLockManagerProvider, final Provider<AppTaskManager> appTaskManagerProvider, final Provider<PushRegister> pushRegisterProvider, final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, final Provider<MomentController> momentControllerProvider, final Provider<SchedulerProvider> schedulerProvider) {
        // These checks only run when Java assertions are enabled; otherwise a null provider is
        // stored and only fails when get() is called on it.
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
        assert momentControllerProvider != null;
        this.momentControllerProvider = momentControllerProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Factory with the same parameter order as the constructor; swapping two providers of the same
     * type would go unnoticed by the compiler.
     */
    public static MembersInjector<MomentDetailActivity> create(final Provider<StateCtx> stateCtxProvider, final Provider<CoupleThemeManager> themeManagerProvider, final Provider<ApplicationLockManager> applicationLockManagerProvider, final Provider<AppTaskManager> appTaskManagerProvider, final Provider<PushRegister> pushRegisterProvider, final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, final Provider<MomentController> momentControllerProvider, final Provider<SchedulerProvider> schedulerProvider) {
        return new MomentDetailActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, momentControllerProvider, schedulerProvider);
    }

    @Override
    public void injectMembers(final MomentDetailActivity instance) {
        // Rejects a null target before any provider is touched, so no provider's get() runs for
        // it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields from CoupleActivity2 are set first, then this activity's own fields, so the later
        // assignments below set themeManager and stateCtx again after the parent step.
        CoupleActivity2_MembersInjector.injectStateCtx(instance, this.stateCtxProvider);
        CoupleActivity2_MembersInjector.injectThemeManager(instance, this.themeManagerProvider);
        CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, this.applicationLockManagerProvider);
        CoupleActivity2_MembersInjector.injectAppTaskManager(instance, this.appTaskManagerProvider);
        CoupleActivity2_MembersInjector.injectPushRegister(instance, this.pushRegisterProvider);
        CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, this.googlePlayServiceCheckerProvider);
        // get() on the moment controller and scheduler providers is called only here during
        // injectMembers.
        instance.momentController = this.momentControllerProvider.get();
        instance.themeManager = this.themeManagerProvider.get();
        instance.stateCtx = this.stateCtxProvider.get();
        instance.schedulerProvider = this.schedulerProvider.get();
    }

    /**
     * Single-field helpers that set one member from a given provider without running the rest of
     * injectMembers.
     */
    public static void injectMomentController(final MomentDetailActivity instance, final Provider<MomentController> momentControllerProvider) {
        instance.momentController = momentControllerProvider.get();
    }

    public static void injectCoupleThemeManager(final MomentDetailActivity instance, final Provider<CoupleThemeManager> themeManagerProvider) {
        instance.themeManager = themeManagerProvider.get();
    }

    public static void injectStateCtx(final MomentDetailActivity instance, final Provider<StateCtx> stateCtxProvider) {
        instance.stateCtx = stateCtxProvider.get();
    }

    public static void injectSchedulerProvider(final MomentDetailActivity instance, final Provider<SchedulerProvider> schedulerProvider) {
        instance.schedulerProvider = schedulerProvider.get();
    }
}
