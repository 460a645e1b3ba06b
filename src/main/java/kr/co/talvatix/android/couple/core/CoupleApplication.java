/*
 * Starts the app's shared services and exposes them through static getters. onCreate sets the
 * static instance, initializes Fresco and the Dagger 1 Injector, builds the Dagger 2 AppComponent
 * and injects this object's fields. It then creates the push observer manager and the activity
 * manager and schedules the task trigger. Every static getter except get(Context) goes through
 * instance, so none of them may run before onCreate. Push observers, app tasks and the activity
 * tracker are all reached through objects held here.
 */
package kr.co.talvatix.android.couple.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.squareup.leakcanary.RefWatcher;

import droom.daro.SDKConfig;
import droom.daro.sdk.Daro;

import io.realm.RealmConfiguration;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.core.observer.AbstractPushObserver;
import kr.co.talvatix.android.couple.core.observer.PushObservableMessage;
import kr.co.talvatix.android.couple.core.observer.PushObserverManager;
import kr.co.talvatix.android.couple.CoupleActivityManager;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.PhotoUploadQuality;
import kr.co.talvatix.android.couple.feature.appwidget.BetweenWidgetProvider;
import kr.co.talvatix.android.couple.feature.sticker.StickerManager;
import kr.co.talvatix.android.couple.inject.AppComponent;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.inject.DaggerAppComponent;
import kr.co.talvatix.android.couple.inject.DaggerService;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.inject.module.ApplicationModule;
import kr.co.talvatix.android.couple.inject.module.RealmConfigurationModule;
import kr.co.talvatix.android.couple.service.AppTaskTriggerService;
import kr.co.talvatix.android.couple.inject.qualifier.RealmChatConfiguration;
import kr.co.talvatix.android.couple.inject.qualifier.RealmDefaultConfiguration;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger;
import kr.co.talvatix.android.couple.utils.log.CrashlyticsLogger;
import kr.co.talvatix.android.couple.utils.log.LogbackLogger;
import kr.co.talvatix.android.couple.utils.media.ContentResolverController;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.sdk.utils.Version;

/**
 * The application: builds the Dagger 1 graph and the Dagger 2 component at start, and hands out
 * the app-wide objects to code that is not injected.
 */
public class CoupleApplication extends Application {

    /**
     * Set first thing in onCreate and never cleared; the static getters dereference it, so calling
     * them earlier throws NullPointerException.
     */
    private static CoupleApplication instance;

    /**
     * Dagger cannot inject private fields, so these are package-private and non-final.
     * appComponent.inject(this) fills them in onCreate, and they stay null until then.
     */
    @Inject
    CoupleStateShared stateShared;

    @Inject
    CoupleAppState appState;

    /**
     * Two configurations of the same type, told apart only by their qualifiers.
     */
    @Inject
    @RealmDefaultConfiguration
    RealmConfiguration defaultRealmConfiguration;

    @Inject
    @RealmChatConfiguration
    RealmConfiguration chatRealmConfiguration;

    private AppComponent appComponent;
    private CoupleActivityManager2 activityManager2;
    private PushObserverManager pushObserverManager;
    /**
     * Taken from elapsedRealtime, which keeps counting through deep sleep and ignores wall-clock
     * changes, so subtracting it from a later elapsedRealtime gives the time since launch.
     */
    private long launchedMillis;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so code run by the initializers below can already use the
        // static getters.
        instance = this;
        launchedMillis = SystemClock.elapsedRealtime();

        // Fresco must be initialized before any of its views are inflated.
        Fresco.initialize(this);
        Injector.init(this);
        appComponent = DaggerAppComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .realmConfigurationModule(new RealmConfigurationModule())
                .build();
        // Registered with Component before inject(this). AbstractController's one-argument
        // constructor takes its StateCtx from Component.get().
        Component.setAppComponent(appComponent);
        appComponent.inject(this);
        // The theme widgets read colors from CoupleThemeManager.getInstance(), so it is made now.
        getThemeManager();

        // Made after injection. CoupleActivityManager2 receives the event logger from
        // getEventLogger, which reads appComponent, so this cannot move above the component's
        // creation.
        pushObserverManager = new PushObserverManager(this);
        activityManager2 = new CoupleActivityManager2(this, getEventLogger());
        // The ad SDK (its app key is the manifest's DARO_APP_KEY); it starts once the app is in the foreground.
        Daro.INSTANCE.init(this, new SDKConfig.Builder().build());
        // The app tasks' periodic trigger (its one job id: scheduling again replaces it).
        AppTaskTriggerService.schedule(this);
    }

    @Override
    public Object getSystemService(String name) {
        // Lets code that holds any Context reach the component through
        // getSystemService(DaggerService.SERVICE_NAME); every other name goes to the platform.
        if (DaggerService.SERVICE_NAME.equals(name)) {
            return appComponent;
        }
        return super.getSystemService(name);
    }

    public static CoupleApplication get(Context context) {
        // Casts the application context, so it works from activities and services alike and does
        // not depend on instance being set.
        return (CoupleApplication) context.getApplicationContext();
    }

    public static CoupleApplication getInstance() {
        return instance;
    }

    /**
     * Throws NullPointerException if onCreate has not run yet.
     */
    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static Context getAppContext() {
        return getContext();
    }

    /**
     * Leak watching is off in this build.
     */
    public RefWatcher getRefWatcher() {
        return RefWatcher.DISABLED;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public static StateCtx getStateCtx() {
        // Read from the component on each call rather than stored in a field.
        return instance.appComponent.stateCtx();
    }

    public static CoupleStateShared getStateShared() {
        return instance.stateShared;
    }

    public static CoupleStateShared getPreferences() {
        return getStateShared();
    }

    public static CoupleAppState getAppState() {
        return instance.appState;
    }

    public static CoupleAppState getCoupleAppState() {
        return getAppState();
    }

    public static CoupleThemeManager getThemeManager() {
        // The theme manager and the other objects below are resolved through the component's
        // accessors on each call.
        return instance.appComponent.coupleThemeManager().get();
    }

    public static ApplicationLockManager getLockManager() {
        return instance.appComponent.applicationLockManager();
    }

    public static ApplicationLockManager getApplicationLockManager() {
        return getLockManager();
    }

    public static AppTaskManager getAppTaskManager() {
        return instance.appComponent.appTaskManager();
    }

    public static CoupleEventLogger getEventLogger() {
        return instance.appComponent.eventLogger().get();
    }

    public static CrashlyticsLogger getCrashlyticsLogger() {
        return instance.appComponent.crashlyticsLogger().get();
    }

    public static LogbackLogger getLogbackLogger() {
        return instance.appComponent.logbackLogger().get();
    }

    public static ContentResolverController getContentResolverController() {
        return instance.appComponent.contentResolverController().get();
    }

    public static StickerManager getStickerManager() {
        return instance.appComponent.stickerManager().get();
    }

    /**
     * The tracker of the app's screens that also knows when the message alert shows.
     */
    public static CoupleActivityManager2 getActivityManager2() {
        return instance.activityManager2;
    }

    public boolean isSendByEnterEnabled() {
        // Reads the stored send-by-Enter setting on each call.
        return getStateShared().isSendEnter();
    }

    public static CoupleActivityManager getActivityTracker() {
        return instance.appComponent.coupleActivityManager();
    }

    public static RealmConfiguration getDefaultRealmConfiguration() {
        return instance.defaultRealmConfiguration;
    }

    public static RealmConfiguration getChatRealmConfiguration() {
        return instance.chatRealmConfiguration;
    }

    public static RealmConfiguration getRealmChat() {
        return getChatRealmConfiguration();
    }

    /**
     * The version this build of the app carries (the manifest's versionName).
     */
    public static Version getAppVersion() {
        try {
            // The app's own package is installed while it runs, so NameNotFoundException is not
            // expected and is rethrown as an unchecked error.
            return Version.parse(getContext().getPackageManager()
                    .getPackageInfo(getContext().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Version getVersion() {
        return getAppVersion();
    }

    public static long getLaunchedMillis() {
        return instance.launchedMillis;
    }

    /**
     * Runs the app tasks that wait for a signed-in user.
     */
    public static void onSignedIn() {
        getAppTaskManager().forceExecuteAll();
        // Tells BetweenWidgetProvider to update its widgets by broadcast, after the tasks have
        // been run.
        updateWidget();
    }

    public static void updateWidget() {
        BetweenWidgetProvider.sendUpdateBroadcast(getContext());
    }

    /**
     * Hands a push to the registered observers that want it.
     */
    public static void postPushMessage(PushObservableMessage message) {
        // Needs pushObserverManager, which onCreate creates.
        instance.pushObserverManager.post(message);
    }

    /**
     * Register, resume, pause and unregister forward to the manager's register, activate,
     * deactivate and unregister.
     */
    public static void registerPushObserver(AbstractPushObserver observer) {
        instance.pushObserverManager.register(observer);
    }

    public static void resumePushObserver(AbstractPushObserver observer) {
        instance.pushObserverManager.activate(observer);
    }

    public static void pausePushObserver(AbstractPushObserver observer) {
        instance.pushObserverManager.deactivate(observer);
    }

    public static void unregisterPushObserver(AbstractPushObserver observer) {
        instance.pushObserverManager.unregister(observer);
    }

    public Activity getCurrentActivity() {
        return getActivityTracker().getCurrentActivity();
    }

    public void addOnActivityStateChangedListener(CoupleActivityManager.OnActivityStateChangedListener listener) {
        getActivityTracker().addOnActivityStateChangedListener(listener);
    }

    public boolean isInForeground() {
        // True when the tracker reports at least one activity.
        return getActivityTracker().getActivityCount() > 0;
    }

    public String getPartnerPhoneNumber() {
        // Read from the stored shared state on each call.
        return getStateShared().getPartnerPhone();
    }

    public PhotoUploadQuality getPhotoUploadQuality() {
        return getStateShared().getMomentPhotoQuality();
    }
}
