/*
 * Activity that hosts one fragment, made by createFragment, in R.id.root_container. The fragment's
 * arguments are built from the launching intent's data URI and extras. Back, search, focus,
 * configuration, new-intent and leave-hint events are passed to the fragment when it is a
 * BaseFragment. For back and search, the fragment's answer decides what the activity does.
 */
package kr.co.talvatix.android.libs.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.R;

public abstract class BaseSingleActivity extends BaseActivity {
	
	private static final Logger logger = LoggerFactory.getLogger(BaseSingleActivity.class);
	
	/**
	 * Set in onCreate, either to the new fragment or to the one the fragment manager restored.
	 */
	private Fragment currentFragment;

	/**
	 * The activity's content root, set in onCreate.
	 */
	public View rootView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_single_base);
		rootView = findViewById(android.R.id.content);

		// After recreation the fragment manager has already restored the fragment, so adding a new
		// one would put a second fragment in the container. Instead, the existing fragment is
		// looked up by container id.
		if (savedInstanceState == null) {
			this.currentFragment = createFragment();
			this.currentFragment.setArguments(intentToFragmentArgument(getIntent()));
			String fragmentTag = null;
			
			if (this.currentFragment instanceof BaseFragment) {
				fragmentTag = ((BaseFragment) this.currentFragment).getFragmentTag();
			}
			
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			if (fragmentTag != null) {
				ft.add(R.id.root_container, this.currentFragment, fragmentTag);
			} else {
				ft.add(R.id.root_container, this.currentFragment);
			}
			ft.commit();
		} else {
			this.currentFragment = getSupportFragmentManager().findFragmentById(R.id.root_container);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (this.currentFragment != null && this.currentFragment instanceof BaseFragment) {
			((BaseFragment)this.currentFragment).onConfigurationChanged(newConfig);
		}
	}
	
	@Override
	public void onBackPressed() {
		boolean callSuper;
		if (this.currentFragment != null && this.currentFragment instanceof BaseFragment) {
			// A fragment returning true consumes the press; otherwise the activity's default back
			// handling runs.
			callSuper = !((BaseFragment)this.currentFragment).onBackPressed();
		} else {
			callSuper = true;
		}
		
		if (callSuper) {
			try {
				super.onBackPressed();
			} catch (IllegalStateException e) {
				// An IllegalStateException from the default back handling is logged instead of
				// propagated.
				logger.error(e.getMessage(), e);
			}
		}
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (this.currentFragment != null && this.currentFragment instanceof BaseFragment) {
			((BaseFragment)this.currentFragment).onWindowFocusChanged(hasFocus);
		}
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		if (this.currentFragment != null && this.currentFragment instanceof BaseFragment) {
			((BaseFragment)this.currentFragment).onNewIntent(intent);
		}
	}
	
	@Override
	public boolean onSearchRequested() {
		return this.currentFragment != null && this.currentFragment instanceof BaseFragment ? ((BaseFragment)this.currentFragment).onSearchRequested() : false;
	}
	
	@Override
	protected void onUserLeaveHint() {
		super.onUserLeaveHint();
		if (this.currentFragment != null && this.currentFragment instanceof BaseFragment) {
			((BaseFragment)this.currentFragment).onUserLeaveHint();
		}
	}

	/**
	 * Example: an intent with a data Uri and the extra "id"=3 gives {"_uri": that Uri, "id": 3}. A
	 * null intent gives an empty Bundle. Because extras are copied after the Uri, an extra named
	 * "_uri" replaces it.
	 */
	public static Bundle intentToFragmentArgument(Intent intent) {
		Bundle arguments = new Bundle();
		if (intent == null) {
			return arguments;
		}

		Uri data = intent.getData();
		if (data != null) {
			arguments.putParcelable("_uri", data);
		}

		Bundle extras = intent.getExtras();
		if (extras != null) {
			arguments.putAll(intent.getExtras());
		}

		return arguments;
	}
	
	/**
	 * Called only on first creation, never after recreation.
	 */
	protected abstract Fragment createFragment();

}
