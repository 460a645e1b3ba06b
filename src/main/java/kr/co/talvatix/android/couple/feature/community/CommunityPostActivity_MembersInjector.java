/*
 * Fills the injectable fields of a CommunityPostActivity from nine providers that are stored at
 * construction. injectMembers first sets six inherited fields through
 * CoupleActivity2_MembersInjector's static helpers, handing them the providers themselves. It then
 * calls get on the three remaining providers and assigns the results directly to the activity's
 * own fields. create and the constructor take the providers in the same order. The three static
 * inject methods let other code set a single field from a provider without building an injector.
 */
package kr.co.talvatix.android.couple.feature.community;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector;
import kr.co.talvatix.android.couple.feature.chat.MessageSender;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class CommunityPostActivity_MembersInjector
    implements MembersInjector<CommunityPostActivity> {
    /**
     * Providers are stored rather than their values, so each injectMembers call asks them again.
     * Whether that gives a fresh object or a shared one depends on how the provider is scoped.
     */
    private final Provider<ApplicationLockManager> applicationLockManager;
    private final Provider<AppTaskManager> appTaskManager;
    private final Provider<CommunityController> communityController;
    private final Provider<GooglePlayServiceChecker> googlePlayServiceChecker;
    private final Provider<MessageSender> messageSender;
    private final Provider<PushRegister> pushRegister;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<StateCtx> stateCtx;
    private final Provider<CoupleThemeManager> themeManager;

    public CommunityPostActivity_MembersInjector(Provider<StateCtx> stateCtxProvider,
                                                 Provider<CoupleThemeManager> themeManagerProvider,
                                                 Provider<ApplicationLockManager> applicationLockManagerProvider,
                                                 Provider<AppTaskManager> appTaskManagerProvider,
                                                 Provider<PushRegister> pushRegisterProvider,
                                                 Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider,
                                                 Provider<CommunityController> communityControllerProvider,
                                                 Provider<MessageSender> messageSenderProvider,
                                                 Provider<SchedulerProvider> schedulerProvider) {
        // Java asserts run only when assertions are enabled. With them off, a null provider is
        // stored silently, and the NullPointerException comes later, when injectMembers uses it.
        assert stateCtxProvider != null;
        this.stateCtx = stateCtxProvider;
        assert themeManagerProvider != null;
        this.themeManager = themeManagerProvider;
        assert applicationLockManagerProvider != null;
        this.applicationLockManager = applicationLockManagerProvider;
        assert appTaskManagerProvider != null;
        this.appTaskManager = appTaskManagerProvider;
        assert pushRegisterProvider != null;
        this.pushRegister = pushRegisterProvider;
        assert googlePlayServiceCheckerProvider != null;
        this.googlePlayServiceChecker = googlePlayServiceCheckerProvider;
        assert communityControllerProvider != null;
        this.communityController = communityControllerProvider;
        assert messageSenderProvider != null;
        this.messageSender = messageSenderProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Static factory that takes the same arguments in the same order as the constructor. It
     * returns the MembersInjector interface, so callers need not depend on the concrete class.
     */
    public static MembersInjector<CommunityPostActivity> create(Provider<StateCtx> stateCtxProvider,
                                                                Provider<CoupleThemeManager> themeManagerProvider,
                                                                Provider<ApplicationLockManager> applicationLockManagerProvider,
                                                                Provider<AppTaskManager> appTaskManagerProvider,
                                                                Provider<PushRegister> pushRegisterProvider,
                                                                Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider,
                                                                Provider<CommunityController> communityControllerProvider,
                                                                Provider<MessageSender> messageSenderProvider,
                                                                Provider<SchedulerProvider> schedulerProvider) {
        return new CommunityPostActivity_MembersInjector(stateCtxProvider,
            themeManagerProvider,
            applicationLockManagerProvider,
            appTaskManagerProvider,
            pushRegisterProvider,
            googlePlayServiceCheckerProvider,
            communityControllerProvider,
            messageSenderProvider,
            schedulerProvider);
    }

    @Override
    public void injectMembers(CommunityPostActivity instance) {
        // A null instance skips all injection and falls through to the explicit
        // NullPointerException below, which carries a descriptive message.
        if (instance != null) {
            // Inherited fields are set first, through the parent injector's helpers, and before
            // the fields that belong to this activity.
            CoupleActivity2_MembersInjector.injectStateCtx(instance, this.stateCtx);
            CoupleActivity2_MembersInjector.injectThemeManager(instance, this.themeManager);
            CoupleActivity2_MembersInjector.injectApplicationLockManager(instance,
                this.applicationLockManager);
            CoupleActivity2_MembersInjector.injectAppTaskManager(instance, this.appTaskManager);
            CoupleActivity2_MembersInjector.injectPushRegister(instance, this.pushRegister);
            CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance,
                this.googlePlayServiceChecker);
            // Each get runs at injection time. With an unscoped binding, for example, every
            // injected activity gets its own controller, while a scoped binding hands each
            // activity the same instance.
            instance.communityController = this.communityController.get();
            instance.messageSender = this.messageSender.get();
            instance.schedulerProvider = this.schedulerProvider.get();
            // An early return keeps a successful injection from reaching the throw.
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    /**
     * Sets one field from a provider. There is no null check, so a null instance fails on the
     * assignment and a null provider fails on get, both with NullPointerException.
     */
    public static void injectCommunityController(CommunityPostActivity instance,
                                                 Provider<CommunityController> communityControllerProvider) {
        instance.communityController = communityControllerProvider.get();
    }

    public static void injectMessageSender(CommunityPostActivity instance,
                                           Provider<MessageSender> messageSenderProvider) {
        // Unlike injectMembers, this leaves every other field of the activity untouched.
        instance.messageSender = messageSenderProvider.get();
    }

    public static void injectSchedulerProvider(CommunityPostActivity instance,
                                               Provider<SchedulerProvider> schedulerProviderProvider) {
        // The value is taken at call time, so calling this again replaces any scheduler provider
        // set earlier.
        instance.schedulerProvider = schedulerProviderProvider.get();
    }
}
