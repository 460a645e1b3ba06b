/*
 * Base activity that creates a CoupleActivityHelper in onCreate and forwards each lifecycle,
 * result and activity-start call to it. It also sets up the action bar with zero elevation. For
 * lifecycle calls, super runs first and the helper second. For the start calls, the helper comes
 * before super when launching from a child or a support fragment, and after super otherwise.
 */
package kr.co.talvatix.android.couple.feature;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import kr.co.talvatix.android.libs.ui.BaseActivity;

public abstract class CoupleFragmentActivity extends BaseActivity {

    private CoupleActivityHelper activityHelper;

    /*
     * Activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is created here, so every forwarded callback assumes onCreate has already
        // run.
        activityHelper = new CoupleActivityHelper(this);
        activityHelper.onCreate(savedInstanceState);
        ActionbarActivities.init(this);
        // Elevation 0 removes the action bar shadow for every subclass.
        ActionbarActivities.setElevation(this, 0f);
    }

    @Override
    protected void onStart() {
        super.onStart();
        activityHelper.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityHelper.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityHelper.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        activityHelper.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityHelper.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activityHelper.onActivityResult(requestCode, resultCode, data);
    }

    /*
     * Start Activity
     */
    @Override
    public void startActivityFromChild(Activity child, Intent intent, int requestCode) {
        // The helper sees the intent before super hands it to the system.
        activityHelper.startActivityFromChild(child, intent, requestCode);
        super.startActivityFromChild(child, intent, requestCode);
    }

    @Override
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        activityHelper.startActivityFromFragment(fragment, intent, requestCode);
        super.startActivityFromFragment(fragment, intent, requestCode);
    }

    @Override
    public void startActivity(Intent intent) {
        // The helper is told only after super has started the activity.
        super.startActivity(intent);
        activityHelper.startActivity(intent);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Deprecated
    public void startActivityFromFragment(android.app.Fragment fragment, Intent intent, int requestCode) {
        super.startActivityFromFragment(fragment, intent, requestCode);
        activityHelper.startActivityFromFragment(fragment, intent, requestCode);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        activityHelper.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only defers to super. The override gives subclasses a single place to react to
        // configuration changes.
        super.onConfigurationChanged(newConfig);
    }
}
