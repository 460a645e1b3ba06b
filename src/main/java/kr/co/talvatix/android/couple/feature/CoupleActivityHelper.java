/*
 * Each activity owns one helper and forwards its lifecycle and start calls to it. A static count
 * of started activities, raised in onStart and lowered in onStop, shows when the last visible
 * screen stops; that locks the app through ApplicationLockManager. onResume first lets the lock
 * manager show the passcode screen, then runs waiting app tasks and shows a pending announcement
 * once they finish. Each start method clears the lock for the next resumed screen.
 */
package kr.co.talvatix.android.couple.feature;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kr.co.talvatix.android.couple.feature.announcement.AnnouncementActivity;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * What every screen of the app does in its lifecycle: registers for push, runs waiting app
 * tasks, then shows the announcement the server's check list asks for, and shows the passcode lock
 * when the app comes back from the background. Screens the app opens itself pass without the lock.
 */
public class CoupleActivityHelper {

    private static final Logger LOGGER = LoggerFactory.getLogger(CoupleActivityHelper.class);

    /**
     * Shared by every helper in the process. It counts the screens that are between onStart and
     * onStop.
     */
    private static int startedActivities;

    private final Activity activity;
    private final StateCtx stateCtx;
    private final ApplicationLockManager applicationLockManager;
    private final AppTaskManager appTaskManager;
    private final PushRegister pushRegister;
    private final GooglePlayServiceChecker googlePlayServiceChecker;

    private String screenName;

    /**
     * Takes each dependency from the global Component. The second constructor lets them be passed
     * in directly.
     */
    public CoupleActivityHelper(Activity activity) {
        this(activity,
                Component.get().stateCtx(),
                Component.get().applicationLockManager(),
                Component.get().appTaskManager(),
                Component.get().pushRegister(),
                Component.get().googlePlayServiceChecker());
    }

    public CoupleActivityHelper(Activity activity,
                                StateCtx stateCtx,
                                ApplicationLockManager applicationLockManager,
                                AppTaskManager appTaskManager,
                                PushRegister pushRegister,
                                GooglePlayServiceChecker googlePlayServiceChecker) {
        this.activity = activity;
        this.stateCtx = stateCtx;
        this.applicationLockManager = applicationLockManager;
        this.appTaskManager = appTaskManager;
        this.pushRegister = pushRegister;
        this.googlePlayServiceChecker = googlePlayServiceChecker;
    }

    public void onCreate(Bundle savedInstanceState) {
        // Registers for push only on a fresh create, not on re-creation from saved state, and only
        // when Play services are available.
        if (savedInstanceState == null && googlePlayServiceChecker.isAvailable()) {
            pushRegister.register(activity);
        }
    }

    public void onStart() {
        startedActivities++;
    }

    public void onResume() {
        applicationLockManager.onResume(activity);
        // runOnUiThread makes the announcement start on the UI thread, whatever thread executeAll
        // calls back on.
        appTaskManager.executeAll(() -> activity.runOnUiThread(this::showAnnouncement));
        if (screenName != null) {
            LOGGER.debug("screen {}", screenName);
        }
    }

    private void showAnnouncement() {
        String url = AccountStates.NEED_SHOW_ANNOUNCEMENT_URL.get(stateCtx);
        // A finishing activity leaves the URL stored for the next resumed screen. Clearing it
        // before starting means it is shown once.
        if (url != null && !activity.isFinishing()) {
            AccountStates.NEED_SHOW_ANNOUNCEMENT_URL.clear(stateCtx);
            activity.startActivity(new Intent(activity, AnnouncementActivity.class)
                    .putExtra(".feature.announcement.AnnouncementActivity.extra_url", url));
        }
    }

    public void onPause() {
    }

    public void onStop() {
        startedActivities--;
        // During a configuration change the count briefly reaches zero while the activity is
        // recreated. isChangingConfigurations keeps that from locking the app.
        if (startedActivities == 0 && !activity.isChangingConfigurations()) {
            applicationLockManager.onAppBackground();
        }
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void startActivity(Intent intent) {
        // These start methods launch nothing themselves. The activity calls them next to its own
        // start, so the next onResume skips the lock.
        applicationLockManager.setShowLockOnNext(false);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        applicationLockManager.setShowLockOnNext(false);
    }

    public void startActivityFromChild(Activity child, Intent intent, int requestCode) {
        applicationLockManager.setShowLockOnNext(false);
    }

    public void startActivityFromFragment(Object fragment, Intent intent, int requestCode) {
        applicationLockManager.setShowLockOnNext(false);
    }

    public void setScreenName(String name) {
        this.screenName = name;
    }
}
