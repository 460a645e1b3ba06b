/*
 * Base fragment that wraps a layout, given by resource id, in its own root FrameLayout and passes
 * its lifecycle callbacks to a FragmentModuleManager. It also keeps a managed Bundle that travels
 * with the saved instance state. Subclasses set the layout before onCreateView runs. onCreate must
 * run before onCreateView, because it creates the module manager that onCreateView uses. A
 * global-layout listener, added in onCreateView and removed in onDestroyView, reports when the
 * soft keyboard shows or hides. Many helpers guard against a detached activity, search for views
 * only inside the root layout, or bind Rx subscriptions until destroy.
 */
package kr.co.talvatix.android.libs.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.components.support.RxFragment;

import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.ui.module.FragmentModuleManager;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public abstract class BaseFragment extends RxFragment {

	/**
	 * Built from getClass(), so log lines carry the concrete subclass name.
	 */
	protected final Logger logger;
	protected final Handler handler;
	protected Context context;
	protected FragmentModuleManager moduleManager;
	/**
	 * Layout resource inflated by onCreateView; it must be set before that callback, for example
	 * in the subclass constructor or onCreate.
	 */
	protected int contentViewResource;
	protected FrameLayout rootLayout;
	/**
	 * The root layout and the content view inflated into it, both set in onCreateView.
	 */
	protected View rootView;
	protected View contentView;
	/**
	 * Width and height in pixels, computed once in onCreate.
	 */
	protected int displayWidth;
	protected int displayHeight;
	/**
	 * Starts empty and is written into outState on save and read back on restore. It also stores
	 * the extras from startActivityForResultWithExtras until the result arrives.
	 */
	protected Bundle managedBundle;
	public BaseFragment() {
		this.logger = LoggerFactory.getLogger(this.getClass());
		this.handler = new Handler(Looper.getMainLooper());
		this.managedBundle = new Bundle();
	}

	/**
	 * Called when the fragment is first created. Initialzie fragment context
	 * reference.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// context is the host activity. The getResource helpers read it, so they need onCreate to
		// have run.
		this.context = getActivity();
		this.moduleManager = new FragmentModuleManager();

		displayWidth = DisplayUtils.getDisplayWidthPixel(this.context, 1.0f);
		displayHeight = DisplayUtils.getDisplayHeightPixel(this.context, 1.0f);

		logger.debug("onCreate");
	}

	/**
	 * Called when fragment is activating, Inflate contentView by
	 * contentViewResource and setting to root view.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.rootLayout = new FrameLayout(getContext());
		rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		// Inflating with a null parent drops the layout root's own layout_ attributes, so
		// match-parent params are set explicitly before adding.
		contentView = inflater.inflate(this.contentViewResource, null);
		rootView = rootLayout;
		if (contentView != null) {
			contentView.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			rootLayout.addView(contentView);
		}

		moduleManager.onCreateView(savedInstanceState);
		// The listener must be removed again in onDestroyView; otherwise a later view would leave
		// the old listener attached.
		rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);

		logger.debug("onCreateView");

		return rootLayout;
	}

	/**
	 * Called when the fragment's activity has been created and this fragment's
	 * view hierarchy instantiated.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Restoring here, after onCreateView, lets onRestoreState overrides reach views. The
		// modules also receive their saved state before their own onActivityCreated.
		onRestoreInstanceState(savedInstanceState);
		moduleManager.onActivityCreated(savedInstanceState);
		logger.debug("onActivityCreated");
	}

	@Override
	public void onStart() {
		super.onStart();
		moduleManager.onStart();

		logger.debug("onStart");
	}

	@Override
	public void onResume() {
		super.onResume();
		moduleManager.onResume();

		logger.debug("onResume");
	}

	@Override
	public void onPause() {
		super.onPause();
		moduleManager.onPause();

		logger.debug("onPause");
	}

	@Override
	public void onStop() {
		super.onStop();
		moduleManager.onStop();

		logger.debug("onStop");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		moduleManager.onDestroyView();
		if (rootLayout != null) { // a subclass that makes its own view never made the root layout
			rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
		}

		logger.debug("onDestroyView");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		moduleManager.onDestroy();

		logger.debug("onDestroy");
	}


	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Modules write their state first, then the managed bundle is added, and super is called
		// last.
		moduleManager.onSaveInstanceState(outState);
		outState.putBundle(INSTANCE_STATE_MANAGED_BUNDLE, managedBundle);
		super.onSaveInstanceState(outState);
		logger.debug("onSaveInstanceState");
	}

	private static final String INSTANCE_STATE_MANAGED_BUNDLE = "BaseFragment.INSTANCE_STATE_MANAGED_BUNDLE";

	/**
	 * On first creation the saved state is null, so nothing is restored and managedBundle stays
	 * the empty Bundle made in the constructor. If the saved state lacks the key, getBundle
	 * returns null and managedBundle becomes null.
	 */
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		if(savedInstanceState != null) {
			moduleManager.onRestoreInstanceState(savedInstanceState);

			this.managedBundle = savedInstanceState.getBundle(INSTANCE_STATE_MANAGED_BUNDLE);
			onRestoreState(savedInstanceState);

			logger.debug("onRestoreInstanceState");
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		moduleManager.onConfigurationChanged(newConfig);
	}

	/**
	 * This is not a Fragment framework callback. BaseSingleActivity calls it, and onNewIntent, for
	 * its current fragment.
	 */
	public void onWindowFocusChanged(boolean hasFocus) {
		moduleManager.onWindowFocusChanged(hasFocus);
	}

	public void onNewIntent(Intent intent) {
		moduleManager.onNewIntent(intent);
	}

	/**
	 * Returning true consumes the back press, and BaseSingleActivity then skips its own back
	 * handling. The default of false lets the activity handle it.
	 */
	public boolean onBackPressed() {
		return false;
	}

	/**
	 * BaseSingleActivity returns this value as its own search answer, so the default false refuses
	 * search.
	 */
	public boolean onSearchRequested() {
		return false;
	}

	/**
	 * Empty hook that BaseSingleActivity calls from its own onUserLeaveHint.
	 */
	public void onUserLeaveHint() {

	}


	public void setContentViewResource(int resource) {
		this.contentViewResource = resource;
	}

	/**
	 * setContentLayout and setContentView are aliases that only store the resource id; nothing is
	 * inflated until onCreateView.
	 */
	public void setContentLayout(int resource) {
		setContentViewResource(resource);
	}

	public void setContentView(int resource) {
		setContentViewResource(resource);
	}

	public ActionBar getSupportActionBar() {
		// The cast throws ClassCastException if the host is not an AppCompatActivity; a detached
		// fragment gets null.
		AppCompatActivity activity = (AppCompatActivity)getActivity();
		return activity != null ? activity.getSupportActionBar() : null;
	}

	public void setToolbar(Toolbar toolbar) {
		setSupportActionBar(toolbar);
	}

	/**
	 * The activity's action bar (see setToolbar).
	 */
	public ActionBar getTitleBar() {
		return getSupportActionBar();
	}

	/**
	 * This needs an attached AppCompatActivity, because the cast and the call run without a null
	 * check.
	 */
	public void setSupportActionBar(Toolbar toolbar) {
		((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
	}
	
	/**
	 * The fragment manager dialogs of this fragment are shown with.
	 */
	public FragmentManager getDialogFragmentManager() {
		return getFragmentManager();
	}

	public FragmentManager getSupportFragmentManager() {
		FragmentActivity activity = getActivity();
		FragmentManager fm = null;
		// A support fragment's getActivity already returns a FragmentActivity, so the result is
		// null only when the fragment is detached.
		if (activity != null && activity instanceof FragmentActivity) {
			fm = getActivity().getSupportFragmentManager();
		}
		
		return fm;
	}

	/**
	 * Strict lookup that throws IllegalArgumentException when the fragment is detached or the id
	 * is missing; the message shows the id in hex. The cast to T is unchecked, so a wrong type
	 * fails where the caller assigns the result.
	 */
	public <T extends View> T getViewById(int id) {
		View v = null;
		if (getActivity() != null) {
			try {
				v = rootLayout.findViewById(id);
			} catch (ClassCastException e) {
				logger.warn(e.getMessage(), e);
			}
		}
		if (v == null)
			throw new IllegalArgumentException(String.format(
					"fragment does not contain view for id %x", id));
		return (T) v;
	}

	/**
	 * The view with the id, or null when the fragment is detached or has no such view.
	 */
	public <T extends View> T findView(int id) {
		return getViewById(id, null);
	}

	/**
	 * Same lenient lookup as findView: null instead of an exception.
	 */
	public View findViewById(int id) {
		return getViewById(id, null);
	}

	/**
	 * Searches only inside rootLayout, so views elsewhere in the activity are never found and the
	 * default is returned instead.
	 */
	public <T extends View> T getViewById(int id, T defaultView) {
		View v = null;
		if (getActivity() != null) {
			v = rootLayout.findViewById(id);
		}
		if (v != null)
			return (T) v;
		else
			return defaultView;
	}
	
	/**
	 * Returns null when the fragment is detached.
	 */
	public Window getWindow() {
		Activity activity = getActivity();
		Window window = null;
		if (activity != null) {
			window = activity.getWindow();
		}
		
		return window;
	}

	public String getResourceString(int resId) {
		return this.context.getResources().getString(resId);
	}

	public String getResourceString(int resId, Object... args) {
		return this.context.getResources().getString(resId, args);
	}

	public int getResourceColor(int resId) {
		return this.context.getResources().getColor(resId);
	}

	public float getResourceDimension(int resId) {
		return this.context.getResources().getDimension(resId);
	}

	/**
	 * Uses the activity's inflater and throws IllegalStateException once the fragment is detached.
	 * The cast to T is unchecked.
	 */
	public <T extends View> T inflate(int resource, ViewGroup root) {
		if (getActivity() == null)
			throw new IllegalStateException("fragment is already detached from activity.");
		View view = getActivity().getLayoutInflater().inflate(resource, root);
		return (T) view;
	}

	public <T extends View> T inflate(int resource, ViewGroup root, boolean attachToRoot) {
		if (getActivity() == null)
			throw new IllegalStateException("fragment is already detached from activity.");
		View view = getActivity().getLayoutInflater().inflate(resource, root,
				attachToRoot);
		return (T) view;
	}

	/**
	 * These flags let the activity window show over the lock screen and turn the screen on. They
	 * stay set until cleared.
	 */
	public void wakeUpWindow() {
		Activity activity = getActivity();
		if (activity != null) {
			activity.getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
							| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
							| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		}
	}

	/**
	 * When the fragment is detached, the setResult overloads, finish and overridePendingTransition
	 * do nothing.
	 */
	public final void setResult(int resultCode) {
		Activity activity = getActivity();
		if (activity != null) {
			activity.setResult(resultCode);
		}
	}
	
	public final void setResult(int resultCode, Intent data) {
		Activity activity = getActivity();
		if (activity != null) {
			activity.setResult(resultCode, data);
		}
	}
	
	public void finish() {
		Activity activity = getActivity();
		if (activity != null) {
			activity.finish();
		}
	}
	
	public void popBackStack() {
		// Pops the back stack of the manager that holds this fragment; the framework carries out
		// the pop asynchronously.
		getFragmentManager().popBackStack();
	}
	
	public void overridePendingTransition (int enterAnim, int exitAnim) {
		Activity activity = getActivity();
		if (activity != null) {
			activity.overridePendingTransition(enterAnim, exitAnim);
		}
	}
	
	/**
	 * Starts the activity; extras are kept in the managed bundle (so they survive a recreation)
	 * and handed back with its result.
	 */
	public void startActivityForResultWithExtras(Intent intent, int requestCode, Bundle extras) {
		// Example: requestCode 7 stores the extras under "BaseFragment.RESULT_EXTRAS_7". A second
		// call with the same code before the result arrives replaces the first extras.
		managedBundle.putBundle(resultExtrasKey(requestCode), extras);
		startActivityForResult(intent, requestCode);
	}

	private static String resultExtrasKey(int requestCode) {
		return "BaseFragment.RESULT_EXTRAS_" + requestCode;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Bundle extras = null;
		// The extras are read and then removed, so each set is delivered once. Results with no
		// stored extras pass null.
		if (managedBundle != null) {
			extras = managedBundle.getBundle(resultExtrasKey(requestCode));
			managedBundle.remove(resultExtrasKey(requestCode));
		}
		onActivityResult(requestCode, resultCode, data, extras);
	}

	/**
	 * Every activity result comes here too, with the extras given to
	 * startActivityForResultWithExtras (null for other starts).
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data, Bundle extras) {
		handleActivityResult(requestCode, resultCode, data, extras);
	}

	/**
	 * The default only logs. Subclasses override this method or the four-argument onActivityResult
	 * to act on results.
	 */
	public void handleActivityResult(int requestCode, int resultCode, Intent data, Bundle extras) {
		logger.debug("onActivityResult {} {} {}", requestCode, resultCode, data);
	}

	/**
	 * Called with the saved state after the modules and the managed bundle are restored.
	 */
	public void onRestoreState(Bundle savedInstanceState) {
	}

	/**
	 * Starts false, so a first layout with the keyboard closed triggers no callback.
	 */
	private boolean keyboardShown;

	/**
	 * Tells onKeyboardShown and onKeyboardHidden when the window around the fragment's view shrinks
	 * by more than a quarter of the screen (the soft keyboard opens) or grows back.
	 */
	private final ViewTreeObserver.OnGlobalLayoutListener keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
		@Override
		public void onGlobalLayout() {
			// getRootView is the window's top view, not the fragment layout, so the test measures
			// the whole window.
			final View root = rootLayout.getRootView();
			final Rect visible = new Rect();
			root.getWindowVisibleDisplayFrame(visible);
			// Example: a root height of 1920 and visible.bottom of 1100 give 820, which is more
			// than 480, so the keyboard counts as shown. A visible.bottom of 1800 gives 120, so it
			// does not.
			final boolean shown = root.getHeight() - visible.bottom > root.getHeight() / 4;
			// The callbacks fire only when the state flips, not on every layout pass.
			if (shown != keyboardShown) {
				keyboardShown = shown;
				if (shown) {
					onKeyboardShown();
				} else {
					onKeyboardHidden();
				}
			}
		}
	};

	public void onKeyboardShown() {
	}

	public void onKeyboardHidden() {
	}

	/**
	 * Finishes the whole host activity, not only this fragment.
	 */
	public void finishFragment() {
		finish();
	}

	public final void setActivityResult(int resultCode) {
		setResult(resultCode);
	}

	public int getColor(int resId) {
		return getResourceColor(resId);
	}
	
	/**
	 * Returns the field itself, so changes made through it are included in the next
	 * onSaveInstanceState.
	 */
	public Bundle getManagedBundle() {
		return managedBundle;
	}
	
	/**
	 * The class name; BaseSingleActivity uses it as the tag when it adds the fragment.
	 */
	public String getFragmentTag() {
		return getClass().getName();
	}
	
	@SuppressLint("NewApi")
	public void invalidateOptionsMenu() {
		// The cast throws ClassCastException for a host that is not an AppCompatActivity; a null
		// host is only logged.
		AppCompatActivity actionBarActivity = (AppCompatActivity) getActivity();
		if (actionBarActivity != null) {
			actionBarActivity.invalidateOptionsMenu();
		} else {
			logger.warn("cannot get actionbar activity.");
		}
	}

	public void invalidateMenu() {
		invalidateOptionsMenu();
	}

	public <T> void bindSubscribe(Observable<T> observable, Subscriber<? super T> subscriber) {
		// The subscription ends at the fragment's DESTROY event, and items are delivered on the
		// main thread. Where the upstream work runs is left unchanged.
		observable.compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}
}
