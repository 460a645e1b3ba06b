package kr.co.talvatix.android.couple.feature;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.BaseSingleActivity;

@Deprecated
public abstract class CoupleFragmentSingleActivity extends BaseSingleActivity {

    protected Activity activity;
	protected CoupleActivityHelper helper;
    protected StateCtx stateCtx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        
    	// Fetched once here, so stateCtx is null until onCreate has run.
    	stateCtx = Component.get().stateCtx();

        // Created before any other callback that uses it, since onStart and the later methods call
        // the helper without a null check.
        this.helper = new CoupleActivityHelper(this);
        this.helper.onCreate(savedInstanceState);

        // Action-bar setup comes after super.onCreate and uses the drawable btn_up_arrow for the
        // up indicator.
        ActionbarActivities.enableUpButton(this);
        ActionbarActivities.setHomeAsUpIndicator(this, R.drawable.btn_up_arrow);
        ActionbarActivities.setElevation(this, 0);

        this.activity = this;
    }


    @Override
    protected void onApplyThemeResource (Resources.Theme theme, int resid, boolean first) {
        super.onApplyThemeResource(theme, resid, first);

        // As in the Cordova activity, the couple theme is wrapped after the platform theme is
        // applied; subclasses can opt out.
        if ( shouldApplyCoupleTheme() ) {
            Component.get().coupleThemeManager().get().wrapTheme(this);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
                
        // Every lifecycle override calls super first and then the helper.
        helper.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
                
        helper.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
                
        helper.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
                
        helper.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
                
        helper.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        helper.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    public void startActivityFromChild(Activity child, Intent intent,
            int requestCode) {
    	// Here the helper is told before super launches the activity. startActivity and the
    	// platform-Fragment overload below call it after.
    	helper.startActivityFromChild(child, intent, requestCode);
        super.startActivityFromChild(child, intent, requestCode);
    }
    
    @Override
    public void startActivityFromFragment(Fragment fragment, Intent intent,
            int requestCode) {
    	// This overload takes the support-library Fragment; the one below takes the platform
    	// android.app.Fragment.
    	helper.startActivityFromFragment(fragment, intent, requestCode);
        super.startActivityFromFragment(fragment, intent, requestCode);
    }
    
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    	helper.startActivity(intent);
    }

    /**
     * Platform-Fragment overload, marked for Honeycomb (API 11) and up; unlike the support
     * overload it calls the helper after super.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void startActivityFromFragment(android.app.Fragment fragment, Intent intent, int requestCode) {
        super.startActivityFromFragment(fragment, intent, requestCode);
        helper.startActivityFromFragment(fragment, intent, requestCode);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        helper.startActivityForResult(intent, requestCode);
    }

    /**
     * The colour is read from the couple theme manager on every call rather than cached.
     */
    public int getStatusBarColor() {
        return Component.get().coupleThemeManager().get().getStatusBarColor();
    }

    protected boolean shouldApplyCoupleTheme() {
        return true;
    }

}
