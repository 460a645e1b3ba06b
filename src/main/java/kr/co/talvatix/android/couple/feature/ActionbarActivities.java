/*
 * Static helpers that adjust an activity's support action bar. Each one finds the bar through
 * getSupportActionBar and does nothing when the activity is not an ActionBarActivity or has no
 * bar.
 */
package kr.co.talvatix.android.couple.feature;

import android.app.Activity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;

public final class ActionbarActivities {

    private ActionbarActivities() {
    }

    /**
     * Sets both flags so the home icon is clickable and shows the up arrow; disableUpButton clears
     * the same pair.
     */
    public static void enableUpButton(Activity activity) {
        final ActionBar actionBar = getSupportActionBar(activity);
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public static void disableUpButton(Activity activity) {
        final ActionBar actionBar = getSupportActionBar(activity);
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    /**
     * Chosen by the compiler when the argument's static type is ActionBarActivity; it has the same
     * effect as the Activity overload.
     */
    public static void enableUpButton(ActionBarActivity activity) {
        final ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public static void setHomeAsUpIndicator(Activity activity, int resId) {
        final ActionBar actionBar = getSupportActionBar(activity);
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(resId);
        }
    }

    public static void setElevation(Activity activity, float elevation) {
        final ActionBar actionBar = getSupportActionBar(activity);
        if (actionBar != null) {
            actionBar.setElevation(elevation);
        }
    }

    /**
     * Returns null for any other activity type, which makes the helpers above do nothing there.
     */
    public static ActionBar getSupportActionBar(Activity activity) {
        if (activity instanceof ActionBarActivity) {
            return ((ActionBarActivity) activity).getSupportActionBar();
        } else {
            return null;
        }
    }
}
