/*
 * Tracks, through the whole application's lifecycle callbacks, how many activities are started and
 * not yet stopped, and which activity resumed last. Start and stop change the count and notify
 * every listener with this manager. Resume and destroy only update the current activity.
 */
package kr.co.talvatix.android.couple;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Counts the app's started activities and keeps the one on top; listeners hear of every change of
 * the count.
 */
public class CoupleActivityManager implements Application.ActivityLifecycleCallbacks {

    public interface OnActivityStateChangedListener {
        void onActivityStateChanged(CoupleActivityManager activityManager);
    }

    /**
     * Copy-on-write, so a listener may add another listener during notification without a
     * concurrent modification error.
     */
    private final List<OnActivityStateChangedListener> listeners = new CopyOnWriteArrayList<>();
    private int activityCount;
    private Activity currentActivity;

    /**
     * Only activities started after this registration are counted.
     */
    public CoupleActivityManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public void addOnActivityStateChangedListener(OnActivityStateChangedListener listener) {
        listeners.add(listener);
    }

    public int getActivityCount() {
        return activityCount;
    }

    /**
     * Returns the same started-activity count as getActivityCount.
     */
    public int getVisibleActivityCount() {
        return activityCount;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityCount++;
        notifyListeners();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The activity stays set through pause and stop; only another resume or this activity's
        // destroy changes it.
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Moving from A to B starts B before A stops, so the count goes 1, 2, 1 and does not touch
        // zero in between.
        activityCount--;
        notifyListeners();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compared by identity, so destroying an activity that is not current leaves the field
        // unchanged.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    private void notifyListeners() {
        for (OnActivityStateChangedListener listener : listeners) {
            listener.onActivityStateChanged(this);
        }
    }
}
