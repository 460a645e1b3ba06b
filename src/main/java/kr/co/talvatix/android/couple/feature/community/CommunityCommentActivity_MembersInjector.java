/*
 * Fills a CommunityCommentActivity's injected fields from ten Dagger providers. The constructor,
 * or create, stores the providers once. Each injectMembers call first sets the six fields the
 * activity inherits, through CoupleActivity2_MembersInjector's static helpers. It then calls get()
 * on the remaining providers to set the activity's own fields. The static inject methods each set
 * one of those own fields alone, from a provider the caller passes in.
 */
package kr.co.talvatix.android.couple.feature.community;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector;
import kr.co.talvatix.android.couple.feature.gallery.GalleryController;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.FabricLogger;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class CommunityCommentActivity_MembersInjector implements MembersInjector<CommunityCommentActivity> {
    /**
     * Used twice: once for the inherited field and once for stateCtx3.
     */
    private final Provider<StateCtx> stateCtxProvider;
    private final Provider<CoupleThemeManager> themeManagerProvider;
    private final Provider<ApplicationLockManager> applicationLockManagerProvider;
    private final Provider<AppTaskManager> appTaskManagerProvider;
    private final Provider<PushRegister> pushRegisterProvider;
    private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;
    private final Provider<CommunityController> communityControllerProvider;
    private final Provider<GalleryController> galleryControllerProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<FabricLogger> fabricLoggerProvider;

    public CommunityCommentActivity_MembersInjector(Provider<StateCtx> stateCtxProvider,
                                                    Provider<CoupleThemeManager> themeManagerProvider,
                                                    Provider<ApplicationLockManager> applicationLockManagerProvider,
                                                    Provider<AppTaskManager> appTaskManagerProvider,
                                                    Provider<PushRegister> pushRegisterProvider,
                                                    Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider,
                                                    Provider<CommunityController> communityControllerProvider,
                                                    Provider<GalleryController> galleryControllerProvider,
                                                    Provider<SchedulerProvider> schedulerProviderProvider, Provider<FabricLogger> fabricLoggerProvider) {
        // These asserts run only when Java assertions are enabled. Otherwise a null provider is
        // stored here and fails later with a NullPointerException when injectMembers calls get()
        // on it.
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
        assert galleryControllerProvider != null;
        this.galleryControllerProvider = galleryControllerProvider;
        assert schedulerProviderProvider != null;
        this.schedulerProviderProvider = schedulerProviderProvider;
        assert fabricLoggerProvider != null;
        this.fabricLoggerProvider = fabricLoggerProvider;
    }

    /**
     * Same as the constructor, but the return type is the MembersInjector interface, so callers do
     * not depend on this class.
     */
    public static MembersInjector<CommunityCommentActivity> create(Provider<StateCtx> stateCtxProvider,
                                                                   Provider<CoupleThemeManager> themeManagerProvider,
                                                                   Provider<ApplicationLockManager> applicationLockManagerProvider,
                                                                   Provider<AppTaskManager> appTaskManagerProvider,
                                                                   Provider<PushRegister> pushRegisterProvider,
                                                                   Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider,
                                                                   Provider<CommunityController> communityControllerProvider,
                                                                   Provider<GalleryController> galleryControllerProvider,
                                                                   Provider<SchedulerProvider> schedulerProviderProvider, Provider<FabricLogger> fabricLoggerProvider) {
        return new CommunityCommentActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, communityControllerProvider, galleryControllerProvider, schedulerProviderProvider, fabricLoggerProvider);
    }

    @Override
    public void injectMembers(CommunityCommentActivity instance) {
        // Rejects a null target up front with a clear message, before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are set before the activity's own. Each helper receives the provider
        // itself rather than a value, so the helper decides when get() is called.
        CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtxProvider);
        CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManagerProvider);
        CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider);
        CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider);
        CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegisterProvider);
        CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider);
        // Every line here calls get() again, so each injection receives whatever the provider
        // returns at that moment. With a provider that builds a new object on each call, two
        // activities do not share one.
        instance.communityController = communityControllerProvider.get();
        instance.galleryController = galleryControllerProvider.get();
        // A second get() on stateCtxProvider. stateCtx3 is the same object as the inherited state
        // field only if that provider returns one shared instance.
        instance.stateCtx3 = stateCtxProvider.get();
        instance.schedulerProvider = schedulerProviderProvider.get();
        instance.fabricLogger = fabricLoggerProvider.get();
    }

    /**
     * Sets only communityController, leaving every other field as it was. It does not check
     * instance for null, so a null instance throws NullPointerException here.
     */
    public static void injectCommunityController(CommunityCommentActivity instance, Provider<CommunityController> communityControllerProvider) {
        instance.communityController = communityControllerProvider.get();
    }

    public static void injectGalleryController(CommunityCommentActivity instance, Provider<GalleryController> galleryControllerProvider) {
        instance.galleryController = galleryControllerProvider.get();
    }

    /**
     * Despite the name, it sets stateCtx3, not the inherited state field.
     */
    public static void injectStateCtx(CommunityCommentActivity instance, Provider<StateCtx> stateCtxProvider) {
        instance.stateCtx3 = stateCtxProvider.get();
    }

    public static void injectSchedulerProvider(CommunityCommentActivity instance, Provider<SchedulerProvider> schedulerProviderProvider) {
        instance.schedulerProvider = schedulerProviderProvider.get();
    }

    public static void injectFabricLogger(CommunityCommentActivity instance, Provider<FabricLogger> fabricLoggerProvider) {
        instance.fabricLogger = fabricLoggerProvider.get();
    }
}
