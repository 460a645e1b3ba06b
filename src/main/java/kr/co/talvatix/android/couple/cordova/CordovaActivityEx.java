package kr.co.talvatix.android.couple.cordova;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

import org.apache.cordova.Config;
import org.apache.cordova.CordovaChromeClient;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewClient;
import org.apache.cordova.IceCreamCordovaWebViewClient;
import org.apache.cordova.LOG;
import org.apache.cordova.PluginEntry;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ActionBarActivity hosting a Cordova WebView; the layout must contain both a Toolbar and the
 * cordovaWebView view.
 */
public class CordovaActivityEx extends ActionBarActivity implements
		CordovaInterface {

	// The webview for our app
	protected CordovaWebView webView;
	protected CordovaWebViewClient webViewClient;

	protected Dialog spinnerDialog = null;

	protected boolean keepRunningSaved;
	protected boolean initialized = false;

	/**
	 * Returned by getThreadPool for plugins to run background work.
	 */
	private final ExecutorService threadPool = Executors.newCachedThreadPool();

	private static int STATE_NONE = 0;
	private static int STATE_STARTED = 1;
	private static int STATE_FINISHING = 2;

	private static final Logger logger = LoggerFactory.getLogger(CordovaActivityEx.class);

	/**
	 * Moves NONE to STARTED on the first onResume and to FINISHING in finishApp; pause handling is
	 * skipped once finishing.
	 */
	private int activityState = STATE_NONE;

	/**
	 * launchUrl Ex) file:///android_asset/www/index.html
	 */
	String launchUrl = null; // Current launch URL

	protected CordovaPlugin activityResultPlugin = null;

	protected int loadUrlTimeout = 20000;

	protected boolean keepRunning = true;

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		LOG.d("CordovaActivityEx", "CordovaActivityEx.onCreate()");
		super.onCreate(savedInstanceState);

		setContentView(getContentViewId());
		View toolbar = findViewById(R.id.toolbar);
		// A missing or non-Toolbar toolbar view aborts creation.
		if (toolbar != null && toolbar instanceof Toolbar) {
			final Toolbar actionbar = Toolbar.class.cast(toolbar);
			setSupportActionBar(actionbar);
		}else{
			throw new IllegalStateException("Layout must have toolbar widget");
		}

		createWebView();
	}

	protected int getContentViewId() {
		return R.layout.fragment_activityex;
	}

	/**
	 * Get the Android activity.
	 * 
	 * @return
	 */
	@Override
	public Activity getActivity() {
		return this;
	}

	public CordovaWebView getWebView() {
		return webView;
	}

	/**
	 * Find the webview in the layout and initialize it.
	 */
	public void createWebView() {

		Config.init(this);

		webView = (CordovaWebView) findViewById(R.id.cordovaWebView);

		// New Android WebViewClient
		CordovaWebViewClient webViewClient = null;
		// Honeycomb and later get the IceCream client; older versions the base client.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			webViewClient = new CordovaWebViewClient(this, webView);
		} else {
			webViewClient = new IceCreamCordovaWebViewClient(this, webView);
		}
		initWebView(webView, webViewClient,
				new CordovaChromeClient(this, webView));
	}

	public void initWebView(CordovaWebView aView,
			CordovaWebViewClient aClient, CordovaChromeClient aChromeClient) {
		LOG.d("CordovaActivityEx", "CordovaActivityEx.init()");

		webView = aView;

		// Set up web view
		this.webView.setWebViewClient(aClient);
		this.webView.setWebChromeClient(aChromeClient);

		aClient.setWebView(this.webView);
		aChromeClient.setWebView(this.webView);

		// Reset so callers can tell the view has not yet loaded content.
		initialized = false;

	}

	public void loadUrl(String url) {
		if (this.webView == null) {
			this.createWebView();
		}
		// Read on each load so an intent extra can decide whether the WebView keeps running while
		// paused.
		keepRunning = getBooleanExtra("keepRunning", true);

		this.webView.loadUrlIntoView(url);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Get boolean property for activity.
	 */
	public boolean getBooleanExtra(String name, boolean defaultValue) {
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			try {
				Boolean b = (Boolean) bundle.get(name);
				if (b != null) {
					defaultValue = b.booleanValue();
				}
			} catch (ClassCastException e) {
				// Handles extras stored as a non-Boolean, such as the string "true"; any other
				// value counts as false.
				if ("true".equals(bundle.get(name).toString())) {
					defaultValue = true;
				} else {
					defaultValue = false;
				}
			}
		}
		return defaultValue;
	}

	public String getStringExtra(String name, String defaultValue) {
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			String str = bundle.getString(name);
			if (str != null)
				defaultValue = str;
		}
		return defaultValue;
	}

	public void putIntExtra(String name, int defaultValue) {
		this.getIntent().putExtra(name, defaultValue);
	}

	public void putStringExtra(String name, String defaultValue) {
		this.getIntent().putExtra(name, defaultValue);
	}

	@Override
	protected void onPause() {
		super.onPause();
		LOG.d("CordovaActivityEx", "Paused the application!");

		// Don't process pause if shutting down, since onDestroy() will be
		// called
		if (this.activityState == STATE_FINISHING) {
			// onDestroy will clean up the WebView, so pausing it here is unnecessary.
			return;
		}

		if (this.webView != null) {
			this.webView.handlePause(this.keepRunning);
			dismissSpinner();
		}

	}

	/**
	 * Called when the activity receives a new intent
	 **/
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (this.webView != null)
			this.webView.onNewIntent(intent);
	}

	/**
	 * Called when the activity will start interacting with the user.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		LOG.d("CordovaActivityEx", "Resuming the App");

		if (this.activityState == STATE_NONE) {
			// this is the first onResume in a single life of the activity
			this.activityState = STATE_STARTED;
		} else if (this.webView != null) {
			this.webView.handleResume(this.keepRunning, this.keepRunningSaved);
			// True only when keepRunningSaved is set, which startActivityForResult does; restores
			// the flag saved before the plugin launched another activity.
			if ((!this.keepRunning || this.keepRunningSaved) && this.keepRunningSaved) {

				// This is needed for Plugin startActivityForResult()
				this.keepRunning = this.keepRunningSaved;
				this.keepRunningSaved = false;

			}
		}

	}

	/**
	 * The final call you receive before your activity is destroyed.
	 */
	@Override
	public void onDestroy() {
		LOG.d("CordovaActivityEx", "onDestroy()");
		super.onDestroy();
		dismissSpinner();

		if (this.webView != null) {
			this.webView.handleDestroy();
		} else {
			// With no WebView to tear down, the activity is marked finishing directly.
			this.finishApp();
		}
	}

	/**
	 * Send a message to the webview.
	 * 
	 * @param id
	 *            The message id
	 * @param data
	 *            The message data
	 */
	public void postMessageToWebView(String id, Object data) {
		if (this.webView != null)
			this.webView.postMessage(id, data);
	}

	/**
	 * 플러그인 등록
	 **/
	public void registerPlugin(final String plugInUrlOrName,
			final CordovaPlugin cordovaPlugin) {
		if (webView != null && webView.pluginManager != null) {
			// Wraps an already built plugin instance so the plugin manager uses it instead of
			// constructing a new one by class name.
			webView.pluginManager.addService(new PluginEntry(plugInUrlOrName,
					cordovaPlugin.getClass().getName(), true) {
				@Override
				public CordovaPlugin createPlugin(CordovaWebView ctx,
						CordovaInterface ci) {
					plugin = cordovaPlugin;
					cordovaPlugin.initialize(ci, ctx);
					return plugin;
				}
			});

		} else {
			logger.d("CordovaActivityEx","Error while addService. check appView or pluginManager.");
		}
	}

	/**
	 * 액티비티 종료
	 */
	public void finishApp() {

		this.activityState = STATE_FINISHING;
		super.finish();

	}

	@Override
	public Object onMessage(String id, Object data) {

		// Handles only "onReceivedError" and "exit"; every other message returns null.
		LOG.d("CordovaActivityEx", "onMessage(" + id + "," + data + ")");

		if ("onReceivedError".equals(id)) {
			JSONObject d = (JSONObject) data;
			try {
				this.handleReceivedError(d.getInt("errorCode"),
						d.getString("description"), d.getString("url"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if ("exit".equals(id)) {
			this.finishApp();
		}
		return null;
	}

	/**
	 * This is the callback for starting an Activity from a Plugin.
	 *
	 * @param command
	 *            The plugin that is called back
	 * @param intent
	 *            The intent to start
	 * @param requestCode
	 *            The requestCode that is passed to the callback to identify the
	 *            plugin
	 */
	@Override
	public void startActivityForResult(CordovaPlugin command, Intent intent,
			int requestCode) {

		// Remembers the plugin so onActivityResult can route the result back to it.
		this.activityResultPlugin = command;

		// Save off boolean for if app is running
		// so it can be restored at end of onActivityResult
		this.keepRunningSaved = this.keepRunning;

		// If keepRunning wasn't set, set it
		if (command != null) {
			// Pauses WebView work while the other activity runs; onResume restores the saved
			// value.
			this.keepRunning = false;
		}

		// Start activity
		super.startActivityForResult(intent, requestCode);
	}

	/**
	 * 액티비티 결과값을 수신한다.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		CordovaPlugin callback = this.activityResultPlugin;
		if (callback != null) {
			callback.onActivityResult(requestCode, resultCode, intent);
		}
	}

	/**
	 * Cordova 플러그인을 설정한다.
	 * 
	 * @param plugin
	 *            The plugin
	 */
	@Override
	public void setActivityResultCallback(CordovaPlugin plugin) {
		this.activityResultPlugin = plugin;
	}

	/**
	 * Called when an error occurs loading a URL. Shows the page given by the
	 * "errorUrl" extra, if it is allowed and differs from the failing url.
	 * 
	 * @param errorCode
	 *            WebView 에서 수신한 에러 코드
	 * @param description
	 *            에러 설명
	 * @param failingUrl
	 *            호출한 url
	 */
	public void handleReceivedError(int errorCode, final String description,
			final String failingUrl) {

		final CordovaActivityEx me = this;

		String intentLaunchUrlHolder = getStringExtra("errorUrl", (String) null);

		// Shows the error page only if it is a file URL, starts with the launch URL, or is
		// whitelisted.
		if ((intentLaunchUrlHolder != null)
				&& (intentLaunchUrlHolder.startsWith("file://")
						|| (this.launchUrl != null && intentLaunchUrlHolder.indexOf(this.launchUrl) == 0) || (Config
						.isUrlWhiteListed(intentLaunchUrlHolder)))) {

			final String errorUrl = intentLaunchUrlHolder;
			// Skipping the failing URL itself avoids reloading the page that just failed in a
			// loop.
			if (!failingUrl.equals(errorUrl)) {
				this.runOnUiThread(new Runnable() {
					public void run() {
						me.webView.showWebPage(errorUrl, false, true, null);
					}
				});

			}

		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		postMessageToWebView("onCreateOptionsMenu", menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		postMessageToWebView("onPrepareOptionsMenu", menu);
		// Always returns true so the menu is shown whatever the web side does.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		postMessageToWebView("onOptionsItemSelected", item);
		return true;
	}

	/**
	 * Get Activity context.
	 *
	 * @return Context
	 */
	public Context getAppContext() {
		LOG.d("CordovaActivityEx",
				"This will be deprecated December 2012");
		return this;
	}

	/**
	 * Dismiss progress spinner.
	 */
	public void dismissSpinner() {
		// Is spinner showing?
		if (this.spinnerDialog != null && this.spinnerDialog.isShowing()) {
			this.spinnerDialog.dismiss();
			this.spinnerDialog = null;
		}
	}

	@Override
	public boolean onKeyUp(final int keyCode, final KeyEvent event) {
		// 입력창에 포커스가 있으면 BACK/MENU 키를 WebView가 처리
		if (this.webView.getHitTestResult() != null
				&& this.webView.getHitTestResult().getType() == WebView.HitTestResult.EDIT_TEXT_TYPE
				&& (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU)) {
			return this.webView.onKeyUp(keyCode, event);
		}
		// custom view가 보이는 중이면 BACK 키를 webview가 처리
		else if (this.webView.isCustomViewShowing()
				&& keyCode == KeyEvent.KEYCODE_BACK) {
			return this.webView.onKeyUp(keyCode, event);
		} else {
			return super.onKeyUp(keyCode, event);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 입력창에 포커스가 있으면 BACK 키를 WebView가 처리
		if (this.webView.getHitTestResult() != null
				&& this.webView.getHitTestResult().getType() == WebView.HitTestResult.EDIT_TEXT_TYPE
				&& keyCode == KeyEvent.KEYCODE_BACK) {
			return this.webView.onKeyDown(keyCode, event);
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public ExecutorService getThreadPool() {
		return this.threadPool;
	}

}
