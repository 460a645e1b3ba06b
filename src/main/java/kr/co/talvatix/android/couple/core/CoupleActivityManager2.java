/*
 * Tracks the lifecycle of every activity in the app through one ActivityLifecycleCallbacks
 * registered on the Application in the constructor. Each callback first updates the shared state:
 * sets of created, started and resumed activity hashCodes, the currently resumed activity, the
 * class of the last one paused and the live MainActivity. It then publishes a (state, activity)
 * pair on a relay. Because the state is updated first, subscribers that call the getters from
 * inside the event see the updated values.
 */
package kr.co.talvatix.android.couple.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import com.facebook.common.internal.Sets;
import com.googlecode.totallylazy.Pair;
import com.jakewharton.rxrelay.PublishRelay;

import java.util.Set;

import kr.co.talvatix.android.couple.feature.common.CommonPasscodeActivity;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger;
import kr.co.talvatix.android.libs.OSVersion;
import kr.co.talvatix.android.os.PowerManagerCompat;

import rx.Observable;

public class CoupleActivityManager2 {

    public enum ActivityState {
        CREATE,
        START,
        RESUME,
        PAUSE,
        STOP,
        DESTROY
    }

    private final Application application;
    /**
     * Entries are hashCode() values, not the activities, so two activities with equal hashCodes
     * share one entry and removing either one drops it.
     */
    private final Set<Integer> createdActivityHashes;
    private final Set<Integer> startedActivityHashes;
    private final Set<Integer> resumedActivityHashes;
    /**
     * Holds a strong reference to the last resumed activity. It is cleared on pause only when the
     * paused activity is this same instance.
     */
    private Activity resumedActivity;
    private Class<? extends Activity> previousResumedActivityClass;
    /**
     * Subscribers receive only the events emitted after they subscribe; earlier events are not
     * replayed.
     */
    private PublishRelay<Pair<ActivityState, Activity>> activityStateRelay;
    private MainActivity mainActivity = null;
    private CoupleEventLogger eventLogger;
    private boolean messageAlertActivityShowing;
    private PowerManager powerManager;

    public CoupleActivityManager2(final Application application, final CoupleEventLogger eventLogger) {
        this.application = application;
        createdActivityHashes = Sets.newHashSet();
        startedActivityHashes = Sets.newHashSet();
        resumedActivityHashes = Sets.newHashSet();
        activityStateRelay = PublishRelay.create();

        this.eventLogger = eventLogger;

        powerManager = (PowerManager) application.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        // Registration happens here, so activities created before this manager exists are missing
        // from the sets until they pass through later callbacks.
        this.application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                createdActivityHashes.add(activity.hashCode());

                // The class comparison is exact, so a subclass of MainActivity is never stored.
                if (activity.getClass().equals(MainActivity.class)) {
                    mainActivity = (MainActivity) activity;
                }

                dispatchActivityState(ActivityState.CREATE, activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivityHashes.add(activity.hashCode());

                dispatchActivityState(ActivityState.START, activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                resumedActivityHashes.add(activity.hashCode());
                resumedActivity = activity;

                // This is called on every resume, not only on the first one.
                eventLogger.log3DaysRetention();

                dispatchActivityState(ActivityState.RESUME, activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                resumedActivityHashes.remove(activity.hashCode());
                // A pause from a different activity than the tracked one, for example after
                // another activity has already resumed, leaves resumedActivity and
                // previousResumedActivityClass untouched.
                if (resumedActivity == activity) {
                    if (resumedActivity instanceof CommonPasscodeActivity) {
                        // A passcode screen paused while the screen is on is finished, so it does
                        // not stay in the back stack. If the pause comes with the screen off, it
                        // is kept.
                        if (PowerManagerCompat.isScreenOn(powerManager) && !resumedActivity.isFinishing()) {
                            resumedActivity.finish();
                        }
                    }
                    previousResumedActivityClass = resumedActivity.getClass();
                    resumedActivity = null;
                }

                dispatchActivityState(ActivityState.PAUSE, activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivityHashes.remove(activity.hashCode());

                dispatchActivityState(ActivityState.STOP, activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                createdActivityHashes.remove(activity.hashCode());

                if (activity.getClass().equals(MainActivity.class)) {
                    // The field is cleared only if it still points at this instance, so destroying
                    // an older MainActivity does not forget a newer one.
                    if (mainActivity == activity) {
                        mainActivity = null;
                    }
                }

                dispatchActivityState(ActivityState.DESTROY, activity);
            }
        });
    }

    private void dispatchActivityState(final ActivityState activityState, final Activity activity) {
        // Emits synchronously on the thread that delivered the lifecycle callback.
        activityStateRelay.call(Pair.pair(activityState, activity));
    }

    /**
     * Returns 0 when no tracked activity is between resume and pause.
     */
    public int getResumedActivitySize() {
        return resumedActivityHashes.size();
    }

    public Activity getResumedActivity() {
        return resumedActivity;
    }

    public Class<? extends Activity> getPreviousResumedActivityClass() {
        return previousResumedActivityClass;
    }

    public Observable<Pair<ActivityState, Activity>> activityStateObservable() {
        return activityStateRelay;
    }

    public void setMessageAlertActivityShowing(boolean showing) {
        messageAlertActivityShowing = showing;
    }

    public boolean isMessageAlertActivityShowing() {
        return messageAlertActivityShowing;
    }

    public boolean isMainActivityInStack() {
        // A MainActivity that has called finish() but is not yet destroyed counts as not in the
        // stack.
        return mainActivity != null && !mainActivity.isFinishing();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean isActivityVisible(Activity activity) {
        // A null activity gives false. isDestroyed() is checked only on API 17 and above, where it
        // exists; older versions check only isFinishing().
        return activity != null
                && !activity.isFinishing()
                && (!OSVersion.hasJellyBeanMR1() || !activity.isDestroyed());
    }
}
