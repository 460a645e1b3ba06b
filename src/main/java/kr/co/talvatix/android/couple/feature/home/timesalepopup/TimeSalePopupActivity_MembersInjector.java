/*
 * Stores seven providers and, on injectMembers, fills the six CoupleActivity2 base fields through
 * its static helpers before the activity's own states field. Two providers share the type
 * StateCtx: stateCtxProvider feeds the base field and statesProvider feeds
 * TimeSalePopupActivity.states, each kept as a separate provider for its own field.
 */
package kr.co.talvatix.android.couple.feature.home.timesalepopup;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Dagger injector for TimeSalePopupActivity. It first fills the CoupleActivity2 base fields, then
 * this activity's own field.
 */
public final class TimeSalePopupActivity_MembersInjector implements MembersInjector<TimeSalePopupActivity> {
    /**
     * Goes to the base class's state field through injectStateCtx; the activity's own states field
     * uses statesProvider instead.
     */
    private final Provider<StateCtx> stateCtxProvider;
    private final Provider<CoupleThemeManager> themeManagerProvider;
    private final Provider<ApplicationLockManager> applicationLockManagerProvider;
    private final Provider<AppTaskManager> appTaskManagerProvider;
    private final Provider<PushRegister> pushRegisterProvider;
    private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;
    private final Provider<StateCtx> statesProvider;

    /**
     * Providers are only stored here; nothing is fetched until injectMembers, and each injection
     * asks every provider again.
     */
    public TimeSalePopupActivity_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<StateCtx> statesProvider) {
        this.stateCtxProvider = stateCtxProvider;
        this.themeManagerProvider = themeManagerProvider;
        this.applicationLockManagerProvider = applicationLockManagerProvider;
        this.appTaskManagerProvider = appTaskManagerProvider;
        this.pushRegisterProvider = pushRegisterProvider;
        this.googlePlayServiceCheckerProvider = googlePlayServiceCheckerProvider;
        this.statesProvider = statesProvider;
    }

    @Override
    public void injectMembers(TimeSalePopupActivity instance) {
        // A null activity fails at once with NullPointerException, before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are filled first, in constructor parameter order, by handing each
        // helper the provider itself rather than a fetched value.
        CoupleActivity2_MembersInjector.injectStateCtx(instance, this.stateCtxProvider);
        CoupleActivity2_MembersInjector.injectThemeManager(instance, this.themeManagerProvider);
        CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, this.applicationLockManagerProvider);
        CoupleActivity2_MembersInjector.injectAppTaskManager(instance, this.appTaskManagerProvider);
        CoupleActivity2_MembersInjector.injectPushRegister(instance, this.pushRegisterProvider);
        CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, this.googlePlayServiceCheckerProvider);
        // The one field declared by TimeSalePopupActivity, fetched directly with get() after all
        // base fields are set.
        instance.states = this.statesProvider.get();
    }

    /**
     * Mirrors the constructor. Argument order matters: the first and last parameters are both
     * Provider<StateCtx>, so swapping them still compiles but fills the wrong fields.
     */
    public static MembersInjector<TimeSalePopupActivity> create(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<StateCtx> statesProvider) {
        return new TimeSalePopupActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, statesProvider);
    }
}
