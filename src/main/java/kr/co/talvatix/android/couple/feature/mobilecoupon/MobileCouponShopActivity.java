/*
 * Hosts the coupon shop page in a Cordova web view. onCreate registers four plugin services that
 * call back into this activity, posts the caller-supplied parameter bytes to the shop base URL,
 * and installs a web view client that sends some URL schemes to outside apps. Page scripts reach
 * the interface methods through those plugins, and each method reports through its CallbackContext
 * with status OK carrying true or false. The redirect and card purchase methods set searchEnabled
 * and clearHistoryPending, which the page-finished callback, the back key listener and the options
 * menu read, so history and search follow the last redirect.
 */
package kr.co.talvatix.android.couple.feature.mobilecoupon;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.nhaarman.supertooltips.ToolTip;
import com.nhaarman.supertooltips.ToolTipRelativeLayout;

import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.CoupleCordovaActivity;
import kr.co.talvatix.android.couple.feature.chat.ChattingActivityIntents;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.DeviceStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.couple.utils.CoupleImageUtils;
import kr.co.talvatix.android.libs.ListUtils;
import kr.co.talvatix.android.libs.PackageUtils;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.couple.between.api.model.chat.CMessage;
import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaWebViewClient;
import org.apache.cordova.PluginResult;
import org.apache.cordova.engine.SystemWebView;

public class MobileCouponShopActivity extends CoupleCordovaActivity implements
		MobileCouponShopCordovas.MobileCouponShopCordovaInterface {

	private StateCtx stateCtx;

	/**
	 * The raw POST body read from the launching intent and sent unchanged with the first page
	 * load; getByteArrayExtra gives null when the extra is missing.
	 */
	private byte[] requestedParams;

	/**
	 * Set only by openCardPurchase and used by the ispmobile branch. The web view loads resumeUrl
	 * after the payment app starts, or fallbackUrl when no app handles the link; both stay null
	 * until a card purchase is opened.
	 */
	private String fallbackUrl;
	private String resumeUrl;

	/**
	 * False after redirectWithoutBack and openCardPurchase, true after redirectWithBack. It sets
	 * whether the search button is enabled and whether back is blocked with a toast.
	 */
	private boolean searchEnabled = true;
	/**
	 * Set by every redirect method and reset by the next onPageFinished, so history is cleared
	 * once per redirect.
	 */
	private boolean clearHistoryPending = false;

	private CordovaWebViewClient webViewClient;
	private MenuItem messageListMenuItem;

	/**
	 * The cast holds only while the Cordova web view runs on the system engine.
	 */
	private SystemWebView getWebView() {
		return (SystemWebView) getCordovaWebView().getView();
	}

	/** The message list item opens the chat room. */
	private void setupMessageListMenuItem(MenuItem item) {
		item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem menuItem) {
				startActivity(ChattingActivityIntents.createChatRoomIntent(context));
				return true;
			}
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_mobile_coupon_shop;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// ************************************************************
		// loadUrlTimeoutValue
		// ************************************************************
		this.preferences.set("loadUrlTimeoutValue", (int)TimeUnit.MINUTES.toMillis(5));

		this.stateCtx = Injector.getGraph().get(StateCtx.class);

		// ************************************************************
		// Load configuration data.
		// ************************************************************
		Intent intent = getIntent();
		this.requestedParams = intent
				.getByteArrayExtra("kr.co.talvatix.android.couple.mobilecoupon.MobileCouponShopActivity.EXTRA_REQUESTED_PARAMS");

		// ************************************************************
		// Register plugin services.
		// ************************************************************
		this.addService("mobile-coupon-shop/WindowService", new MobileCouponShopCordovas.WindowService(this));
		this.addService("mobile-coupon-shop/MessageService", new MobileCouponShopCordovas.MessageService(this));
		this.addService("mobile-coupon-shop/ResourceService", new MobileCouponShopCordovas.ResourceService(this));
		this.addService("mobile-coupon-shop/LinkService", new MobileCouponShopCordovas.LinkService(this));
		init();

		// ************************************************************
		// Set web view client.
		// ************************************************************
		webViewClient = new CordovaWebViewClient(cordovaInterface, getCordovaWebView()){
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				MobileCouponShopActivity.this.onWebPageStarted();
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// pageLoaded is set before the history clear and the subclass hooks run.
				MobileCouponShopActivity.this.pageLoaded = true;

				// It can erase history at page loaded
				if(clearHistoryPending) {
					// The flag is reset first so later page loads keep their history. Clearing
					// after the new page has loaded drops the entries from before the redirect, so
					// back cannot return to them.
					clearHistoryPending = false;
					MobileCouponShopActivity.this.getWebView().clearHistory();
				}

				MobileCouponShopActivity.this.onWebPageFinished();
				// Rebuilding the menu applies the current searchEnabled to the search button. The
				// tooltip check then runs after each finished page.
				invalidateOptionsMenu();
				showTooltip();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				boolean handled = false;
				// ISP payment app: open it, or its store page when it is not installed
				if (url.startsWith("ispmobile://")) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					try {
						startActivity(intent);
						// The web view moves to resumeUrl, so that page is showing when the user
						// comes back from the payment app.
						MobileCouponShopActivity.this.getWebView().loadUrl(MobileCouponShopActivity.this.resumeUrl);
					} catch (ActivityNotFoundException ae) {
						// When no app takes the link, the page shows fallbackUrl and the store
						// page for the package opens; if no store app exists either, the error is
						// only printed.
						MobileCouponShopActivity.this.getWebView().loadUrl(MobileCouponShopActivity.this.fallbackUrl);
						String PackageName = "kvp.jjy.MispAndroid320";
						Intent intentMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PackageName));
						try {
							startActivity(intentMarket);
						} catch (ActivityNotFoundException marketError) {
							marketError.printStackTrace();
						}
					}
					handled = true;
				}

				else if (url.startsWith("intent:")) {
					try {
						// The BROWSABLE category is added and the component and selector from the
						// URI are cleared, so only activities that accept browsable intents can be
						// resolved.
						Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
						intent.addCategory(Intent.CATEGORY_BROWSABLE);
						intent.setComponent(null);
						intent.setSelector(null);
						String packageName = intent.getPackage();

						// An installed target package is launched, and a package that is not
						// installed opens its store page. With no package nothing starts, yet the
						// URL still counts as handled, so the web view does not load it.
						if (packageName != null && PackageUtils.isPackageInstalled(MobileCouponShopActivity.this.context, packageName)) {
							startActivity(intent);
						} else if (packageName != null) {
							String storeUrl = "market://details?id=".concat(packageName);
							Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl));
							startActivity(storeIntent);
						}
					} catch (URISyntaxException e) {
						e.printStackTrace();
					}
					handled = true;
				}
				else {
					// All other URLs go to Cordova's default handling.
					handled = super.shouldOverrideUrlLoading(view, url);
				}

				return handled;
			}
		};

		// The cache is cleared before the first POST, so the shop page is fetched fresh each time
		// the activity is created.
		getWebView().clearCache(true);
		getWebView().setWebViewClient(webViewClient);
		getWebView().postUrl(MobileCouponShopUrls.baseUrl, this.requestedParams);

		// Back key: blocked while search is disabled, closes the error page
		getWebView().setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only ACTION_UP is checked, so one press is handled once. Returning false lets
				// the web view use back for its own history.
				if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
					// After redirectWithoutBack or openCardPurchase, back shows a toast and is
					// consumed, so the user stays on the page.
					if(!searchEnabled) {
						Toast.makeText(context, R.string.mobile_coupon_shop_load_failed, Toast.LENGTH_SHORT).show();
						return true;
					}

					String url = getWebView().getUrl();
					// On the bundled error page, back closes the shop instead of moving through
					// history.
					if(url != null && url.equals("file:///android_asset/service_not_available.html")) {
						finish();
						return true;
					}
				}
				return false;
			}
		});

		// ************************************************************
		// Set action bar.
		// ************************************************************
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		getSupportActionBar().setDisplayUseLogoEnabled(false);
		getSupportActionBar().setDisplayShowCustomEnabled(true);
		((ThemeToolbarContent) findViewById(R.id.actionbar_content)).setTitle(R.string.mobile_coupon_shop_title);

		View view = findViewById(R.id.actionbar_content);
		((ThemeToolbarContent)view).getUpButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			finish();
			}
		});

		invalidateOptionsMenu();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the main; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_mobile_coupon_shop, menu);

		messageListMenuItem = menu.findItem(R.id.tabMessageList);
		setupMessageListMenuItem(messageListMenuItem);

		MenuItem itemSearch = menu.findItem(R.id.menu_mobile_coupon_search);
		// The enabled state is taken from searchEnabled each time invalidateOptionsMenu rebuilds
		// the menu.
		MenuItemCompat.getActionView(itemSearch).setEnabled(searchEnabled);
		MenuItemCompat.getActionView(itemSearch).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// If the page already shows the search route, for example baseUrl + "/#/search",
				// the click does nothing, so the route is not reloaded.
				if((MobileCouponShopUrls.baseUrl + "/#/search").equals(getWebView().getUrl())) {
					return;
				}

				loadUrl(MobileCouponShopUrls.baseUrl + "/#/search");
			}
		});

		MenuItem itemHome = menu.findItem(R.id.menu_mobile_coupon_home);
		MenuItemCompat.getActionView(itemHome).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						finish();
					}
				});

		return true;
	}

	@Override
	public void closeWindow(CallbackContext callbackContext) {
		try {
			// finish only schedules the close, so the OK true result is still sent to the page.
			finish();
			callbackContext
					.sendPluginResult(new PluginResult(PluginResult.Status.OK,
							true));
		} catch (Exception e) {
			callbackContext
					.sendPluginResult(new PluginResult(PluginResult.Status.OK,
							false));
		}
	}

	@Override
	public void openChatRoom(CallbackContext callbackContext) {
		try {
			// The shop is closed first and the chat room is started after it. Any exception
			// reports false instead of true.
			finish();
			startActivity(ChattingActivityIntents.createChatRoomIntent(context));
			callbackContext
					.sendPluginResult(new PluginResult(PluginResult.Status.OK,
							true));
		} catch (Exception e) {
			callbackContext
					.sendPluginResult(new PluginResult(PluginResult.Status.OK,
							false));
		}
	}

	@Override
	public void sendMessage(String messagesJSON, CallbackContext callbackContext) {
		try {
			// The JSON is read as a CBaseCollection of CMessage through a Jackson parametric type.
			// A parse failure, or any failure in starting the send activity, reports false.
			CBaseCollection<CMessage> data = (CBaseCollection<CMessage>) Jackson.fromJson(
					messagesJSON, Jackson.parametricType(CBaseCollection.class,
							new Class[]{CMessage.class}));
			startActivity(ChattingActivityIntents.createSendMessagesIntent(context, ListUtils.toArrayList(data.getData())));
			finish();
			callbackContext
					.sendPluginResult(new PluginResult(PluginResult.Status.OK,
							true));
		} catch (Exception e) {
			callbackContext
					.sendPluginResult(new PluginResult(PluginResult.Status.OK,
							false));
		}
	}

	@Override
	public void saveImage(String url, String message,
			CallbackContext callbackContext) {
		try {
			CoupleImageUtils.saveImage(context, url);
			callbackContext
					.sendPluginResult(new PluginResult(PluginResult.Status.OK,
							true));
		} catch (Exception e) {
			callbackContext
					.sendPluginResult(new PluginResult(PluginResult.Status.OK,
							false));
		}
	}

	@Override
	public void redirectWithoutBack(final String url, final CallbackContext callbackContext) {
		// WebView methods must run on the UI thread, so the load and the menu rebuild are posted
		// there.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// Search is disabled and history is cleared after the next load, so back only
					// shows the load-failed toast on the new page.
					searchEnabled = false;
					clearHistoryPending = true;

					getWebView().loadUrl(url);
					callbackContext
							.sendPluginResult(new PluginResult(PluginResult.Status.OK,
									true));
				} catch (Exception e) {
					callbackContext
							.sendPluginResult(new PluginResult(PluginResult.Status.OK,
									false));
				}
				invalidateOptionsMenu();
			}
		});
	}

	@Override
	public void redirectWithBack(final String url, final CallbackContext callbackContext) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// Search stays enabled, so although history is also cleared, the back key is
					// passed to the web view.
					searchEnabled = true;
					clearHistoryPending = true;

					getWebView().loadUrl(url);
					callbackContext
							.sendPluginResult(new PluginResult(PluginResult.Status.OK,
									true));
				} catch (Exception e) {
					callbackContext
							.sendPluginResult(new PluginResult(PluginResult.Status.OK,
									false));
				}
				invalidateOptionsMenu();
			}
		});
	}

    @Override
    public void openCardPurchase(final String url, final String fallbackUrl, final String resumeUrl, final CallbackContext callbackContext) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // These URLs are kept for a later ispmobile link on the card page. Search is
                    // disabled and history is cleared, as in redirectWithoutBack.
                    MobileCouponShopActivity.this.fallbackUrl = fallbackUrl;
                    MobileCouponShopActivity.this.resumeUrl = resumeUrl;

                    searchEnabled = false;
                    clearHistoryPending = true;

                    getWebView().loadUrl(url);
                    callbackContext
                            .sendPluginResult(new PluginResult(PluginResult.Status.OK,
                                    true));
                } catch (Exception e) {
                    callbackContext
                            .sendPluginResult(new PluginResult(PluginResult.Status.OK,
                                    false));
                }
                invalidateOptionsMenu();
            }
        });
    }

    private void showTooltip() {
		// The tooltip shows once per device unless the build is in debug mode. The flag is set
		// right after showing, so later page loads skip it.
		if (!(DeviceStates.MOBILE_COUPON_TOOLTIP_SHOWN.get(stateCtx).booleanValue()) || PackageUtils.isDebugMode()) {
			final ToolTip toolTip = new ToolTip().withText(R.string.mobile_coupon_tooltip).withColor(0x3ec);

			View targetView = findViewById(R.id.mobile_coupon_tooltip_target);
			ToolTipRelativeLayout rootView = (ToolTipRelativeLayout)findViewById(R.id.mobile_coupon_shop_parent_layout);
			rootView.showToolTipForView(toolTip, targetView);
			DeviceStates.MOBILE_COUPON_TOOLTIP_SHOWN.set(stateCtx, true);
		}
	}
}
