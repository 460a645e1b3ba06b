/*
 * Sets every injected field of HomeFrontPopupActivity from Dagger providers kept one per
 * dependency. No static helper sets a single field here; the constructor and create take the same
 * nine providers in the same order, and injectMembers asks each of them for its value.
 */
package kr.co.talvatix.android.couple.feature.home.popup;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.googlecode.totallylazy.Pair;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Dagger injector for HomeFrontPopupActivity. It first fills the CoupleActivity2 base fields, then
 * this activity's own fields.
 */
public final class HomeFrontPopupActivity_MembersInjector implements MembersInjector<HomeFrontPopupActivity> {
    /**
     * Providers, not values, are stored, so each injectMembers call asks every provider anew.
     */
    private final Provider<StateCtx> stateCtxProvider;
    private final Provider<CoupleThemeManager> themeManagerProvider;
    private final Provider<ApplicationLockManager> applicationLockManagerProvider;
    private final Provider<AppTaskManager> appTaskManagerProvider;
    private final Provider<PushRegister> pushRegisterProvider;
    private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;
    /**
     * Provider of the (group id, creative id) pair that onPopupButtonClick logs as group_id and
     * creative_id.
     */
    private final Provider<Pair<String, String>> creativeGroupPairProvider;
    private final Provider<String> uniqueKeyProvider;
    /**
     * Logger used for the click_home_popup event.
     */
    private final Provider<CoupleEventLogger> eventLoggerProvider;

    /**
     * The providers are stored as given, with no null checks; a null one throws
     * NullPointerException only when injectMembers calls get on it.
     */
    public HomeFrontPopupActivity_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<Pair<String, String>> creativeGroupPairProvider, Provider<String> uniqueKeyProvider, Provider<CoupleEventLogger> eventLoggerProvider) {
        this.stateCtxProvider = stateCtxProvider;
        this.themeManagerProvider = themeManagerProvider;
        this.applicationLockManagerProvider = applicationLockManagerProvider;
        this.appTaskManagerProvider = appTaskManagerProvider;
        this.pushRegisterProvider = pushRegisterProvider;
        this.googlePlayServiceCheckerProvider = googlePlayServiceCheckerProvider;
        this.creativeGroupPairProvider = creativeGroupPairProvider;
        this.uniqueKeyProvider = uniqueKeyProvider;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    @Override
    public void injectMembers(HomeFrontPopupActivity instance) {
        // A null activity is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each base-class field is set through a static method of CoupleActivity2's injector given
        // the matching provider.
        CoupleActivity2_MembersInjector.injectStateCtx(instance, this.stateCtxProvider);
        CoupleActivity2_MembersInjector.injectThemeManager(instance, this.themeManagerProvider);
        CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, this.applicationLockManagerProvider);
        CoupleActivity2_MembersInjector.injectAppTaskManager(instance, this.appTaskManagerProvider);
        CoupleActivity2_MembersInjector.injectPushRegister(instance, this.pushRegisterProvider);
        CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, this.googlePlayServiceCheckerProvider);
        // In the activity these three values only feed the click event logged by
        // onPopupButtonClick.
        instance.creativeGroupPair = this.creativeGroupPairProvider.get();
        instance.uniqueKey = this.uniqueKeyProvider.get();
        instance.eventLogger = this.eventLoggerProvider.get();
    }

    /**
     * Static factory passing the nine providers, in the same order, to the constructor.
     */
    public static MembersInjector<HomeFrontPopupActivity> create(Provider<StateCtx> stateCtxProvider, Provider<CoupleThemeManager> themeManagerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<AppTaskManager> appTaskManagerProvider, Provider<PushRegister> pushRegisterProvider, Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider, Provider<Pair<String, String>> creativeGroupPairProvider, Provider<String> uniqueKeyProvider, Provider<CoupleEventLogger> eventLoggerProvider) {
        return new HomeFrontPopupActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, creativeGroupPairProvider, uniqueKeyProvider, eventLoggerProvider);
    }
}
