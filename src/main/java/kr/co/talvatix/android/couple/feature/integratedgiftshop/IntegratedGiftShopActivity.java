/*
 * Hosts the gift shop web page inside a Cordova web view. It builds the toolbar and the web
 * container, registers the native services the page can call, and then posts the intent's byte
 * payload to the shop endpoint. The page drives the activity through the ShopCallbacks methods.
 * These can close the activity, hand off to chat or a deep link, save an image after a storage
 * permission check, or load a new URL with history cleared. The flags backNavigationEnabled and
 * clearHistoryOnLoad are shared by those callbacks and the page-load listener. Together they
 * decide whether back and the toolbar up button step through web history, are blocked, or finish
 * the activity.
 */
package kr.co.talvatix.android.couple.feature.integratedgiftshop;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.LoganSquareUtils;
import com.google.common.reflect.TypeToken;
import com.googlecode.totallylazy.Option;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.CCollection;
import kr.co.talvatix.android.couple.between.api.model.chat.CMessage;
import kr.co.talvatix.android.couple.cordova.WebClientCordovaPlugin;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.ActionHandler;
import kr.co.talvatix.android.couple.feature.CoupleCordovaActivity;
import kr.co.talvatix.android.couple.feature.chat.ChattingActivityIntents;
import kr.co.talvatix.android.couple.feature.common.CommonUtils;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.couple.utils.CoupleImageUtils;
import kr.co.talvatix.android.couple.utils.PermissionUtils;
import kr.co.talvatix.android.libs.ListUtils;
import kr.co.talvatix.android.libs.Logger2;
import kr.co.talvatix.android.libs.LoggerFactory2;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.apache.cordova.engine.SystemWebView;

public class IntegratedGiftShopActivity extends CoupleCordovaActivity implements IntegratedGiftShopCordovas.ShopCallbacks {

    private static final Logger2 logger   = LoggerFactory2.getLogger(IntegratedGiftShopActivity.class);

    /**
     * Key for the byte array extra that onCreate sends as the body of the first POST to the shop
     * endpoint.
     */
    public static final String   EXTRA_REQUESTED_PARAMS = "kr.co.talvatix.android.couple.feature.integratedgiftshop.IntegratedGiftShopActivity.EXTRA_REQUESTED_PARAMS";

    private Toolbar                  toolbar;
    private ThemeToolbarContent      toolbarContent;
    private FrameLayout              cordovaContainer;
    private View                     progressView;
    /**
     * Image URL held between saveImage and the permission result; it is reset after every
     * permission result.
     */
    private String                   pendingImageUrl;

    // When false, back navigation is blocked and a toast is shown instead
    private boolean                  backNavigationEnabled = true;

    /**
     * Set by both redirect callbacks. The next finished page load clears web history once and
     * resets this flag, so the redirected page becomes the first history entry.
     */
    private boolean clearHistoryOnLoad = false;

    /**
     * Market URI that is opened as a fallback when no app handles ISP_MOBILE_SCHEME links.
     */
    public static final String       ISP_MOBILE_DOWNLOAD_URI = CommonUtils.createMarketUriString("kvp.jjy.MispAndroid320");

    /**
     * URLs starting with this prefix are handed to an external app instead of being loaded in the
     * web view.
     */
    public static final String ISP_MOBILE_SCHEME = "ispmobile://";


    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void createViews() {
        // Places the Cordova web view inside cordovaContainer, filling it and carrying a fixed id;
        // the close button finishes the activity.
        this.setContentView(R.layout.activity_cordova_giftshop);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarContent = (ThemeToolbarContent) findViewById(R.id.actionbar_content);
        cordovaContainer = (FrameLayout) findViewById(R.id.cordova_container);

        setSupportActionBar(toolbar);
        progressView = findViewById(R.id.actionbar_progress);

        View closeBtn =  findViewById(R.id.menu_common_close);
        closeBtn.setOnClickListener((v) -> finish());

        appView.getView().setId(R.id.cordova_webview);
        appView.getView().setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        cordovaContainer.addView(appView.getView());

        // The background colour is applied only when the preference exists. Because contains() is
        // checked first, the BLACK default passed to getInteger is never the value that ends up
        // used.
        if (preferences.contains("BackgroundColor")) {
            int backgroundColor = preferences
                .getInteger("BackgroundColor", Color.BLACK);
            appView.getView().setBackgroundColor(backgroundColor);
        }
        appView.getView().requestFocusFromTouch();

        // From Lollipop on, compatibility mode lets secure pages load some insecure content
        // instead of blocking all mixed content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((WebView) appView.getView()).getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(android.R.color.black);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent().inject(this);
        super.onCreate(savedInstanceState);

        // This is Cordova's page-load timeout in milliseconds: 300000 ms gives the shop five
        // minutes to load.
        preferences.set("loadUrlTimeoutValue", 300000);

        // Raw POST body for the first request, passed unchanged to postUrl below.
        final byte[] requestedParams = getIntent().getByteArrayExtra(EXTRA_REQUESTED_PARAMS);

        //window
        addService(IntegratedGiftShopCordovas.GIFT_SHOP_V2_WINDOW_SERVICE_PATH, new IntegratedGiftShopCordovas.WindowService(this));
        addService(IntegratedGiftShopCordovas.GIFT_SHOP_LINK_SERVICE, new IntegratedGiftShopCordovas.LinkService(this));
        addService(IntegratedGiftShopCordovas.GIFT_SHOP_MESSAGE_SERVICE, new IntegratedGiftShopCordovas.MessageService(this));
        addService(IntegratedGiftShopCordovas.GIFT_SHOP_RESOURCE_SERVICE, new IntegratedGiftShopCordovas.ResourceService(this));
        // This page-load listener keeps the progress indicator and the up button in step with
        // navigation, and it intercepts URL loading.
        addService("couple/webClient-service", new WebClientCordovaPlugin.WebClientService(new WebClientCordovaPlugin.PageLoadListener() {
            @Override
            public void onPageStarted(String url) {
                logger.trace("onPageStarted");
                progressView.setVisibility(View.VISIBLE);

                // Up button visibility is re-evaluated on every page start; the returned value is
                // only logged.
                boolean upButtonVisibility = alignUpButtonVisibility();
                logger.debug("upButtonVisibility=" + upButtonVisibility);
            }

            @Override
            public void onPageFinishedLoading(String url) {
                logger.trace("onPageFinishedLoading");
                pageLoaded = true;

                // History is cleared only after the redirected page has finished loading, and the
                // flag is reset so this happens once per redirect. The up button check below then
                // sees no back history.
                if (clearHistoryOnLoad) {
                    clearHistoryOnLoad = false;
                    getCordovaWebView().clearHistory();
                }

                progressView.setVisibility(View.GONE);
                boolean upButtonVisibility = alignUpButtonVisibility();
                logger.debug("upButtonVisibility=" + upButtonVisibility);
            }

            @Override
            public boolean onOverrideUrlLoading(String url) {
                // Returning true keeps the web view from loading these URLs. If the external app
                // opens, the page moves to the endpoint's /isp path. If no app handles the URL,
                // the market page opens instead, and if that also fails the error is only printed.
                if (url.startsWith(ISP_MOBILE_SCHEME)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                        getCordovaWebView().loadUrl(IntegratedGiftShopUrls.ENDPOINT + "/isp");

                    } catch (ActivityNotFoundException e) {
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ISP_MOBILE_DOWNLOAD_URI));
                        try {
                            startActivity(marketIntent);
                        } catch (ActivityNotFoundException marketError) {
                            marketError.printStackTrace();
                        }
                    }
                    return true;
                }

                // All other URLs go to the shared handler: a defined result is returned as is, and
                // otherwise false lets the web view load the URL itself.
                Option<Boolean> result = CommonUtils.handleWebViewOverrideCommonUrl(IntegratedGiftShopActivity.this, url);
                if (result.isDefined()) {
                    return result.get();
                }
                return false;
            }
        }));

        // The services above are registered before init() runs and before the first page is
        // posted.
        init();

        // The cast assumes the Cordova engine's view is a SystemWebView; postUrl sends
        // requestedParams as the request body to the endpoint root.
        getCordovaWebView().clearCache();
        ((SystemWebView) getCordovaWebView().getView()).postUrl(IntegratedGiftShopUrls.ENDPOINT + "/", requestedParams);

        // The action bar's own home and up affordances are turned off. The custom toolbar content
        // supplies the title and its own up button, which stays hidden until
        // alignUpButtonVisibility shows it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        toolbarContent.setTitle(R.string.more_giftshop);
        toolbarContent.setDisplayUpButton(false);
        // The up button works in this order: first the back guard (navigation blocked, or the
        // error page), then one step back in web history. Only when neither applies does the
        // activity finish.
        toolbarContent.getUpButton().setOnClickListener((v) -> {
            if (handleBackPressed()) {
                return;
            }

            if (appView != null && appView.backHistory()) {
                return;
            }
            finish();
        });
    }

    @Override

    public boolean onCreateOptionsMenu(Menu menu) {
        //no menu for mobile coupon shop.
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the back key's ACTION_UP is examined. The DOWN event, and any UP that
        // handleBackPressed does not consume, go to the default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (handleBackPressed()) {
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Shows the up button and returns true when navigation is allowed and there is somewhere to
     * go. Blocked navigation hides the button. When appView exists, the button follows
     * canGoBack(). Without appView, it is hidden only on the bundled service-not-available page.
     * Callers only log the result.
     */
    private boolean alignUpButtonVisibility() {
        logger.trace("alignUpButtonVisibility");
        if (!backNavigationEnabled) {
            toolbarContent.setDisplayUpButton(false);
            logger.trace("alignUpButtonVisibility 0 false");

            return false;
        }
        if (appView != null) {
            if (appView.canGoBack()) {
                toolbarContent.setDisplayUpButton(true);
                logger.trace("alignUpButtonVisibility 1 true");

                return true;
            } else {
                toolbarContent.setDisplayUpButton(false);
                logger.trace("alignUpButtonVisibility 2 false");

                return false;
            }
        } else {
            String url = getCordovaWebView().getUrl();
            if (url != null && url.equals("file:///android_asset/service_not_available.html")) {
                toolbarContent.setDisplayUpButton(false);
                logger.trace("alignUpButtonVisibility 3 false");

                return false;
            } else {
                toolbarContent.setDisplayUpButton(true);
                logger.trace("alignUpButtonVisibility 4 true");

                return true;
            }
        }
    }

    /**
     * Returns true when it has consumed the back action. While navigation is blocked it shows a
     * toast and stays on the page; on the bundled service-not-available page it finishes.
     * Otherwise it returns false, so the caller goes back in history or finishes.
     */
    private boolean handleBackPressed() {
        if (!backNavigationEnabled) {
            Toast.makeText(context, R.string.more_mobile_coupon_shop_disable_back_during_checkout, Toast.LENGTH_SHORT).show();
            return true;
        }
        String url = getCordovaWebView().getUrl();
        if (url != null && url.equals("file:///android_asset/service_not_available.html")) {
            finish();

            return true;
        }
        return false;
    }

    /**
     * Every ShopCallbacks method here reports with status OK and a boolean payload: true on
     * success, or false if an exception was caught.
     */
    @Override
    public void close(CallbackContext callbackContext) {
        try {
            finish();
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, true));
        } catch (Exception e) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, false));
        }
    }

    @Override
    public void reopen(String deeplinkURI, CallbackContext callbackContext) {
        try {
            finish();
            // finish() only schedules the close, so the deep link is still handled from this
            // activity's context.
            ActionHandler.handleUrl(this, deeplinkURI);
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, true));
        } catch (Exception e) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, false));
        }
    }

    @Override
    public void openChatRoom(CallbackContext callbackContext) {
        try {
            finish();
            startActivity(ChattingActivityIntents.createRedirectChattingIntent());
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, true));
        } catch (Exception e) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, false));
        }
    }

    @Override
    public void sendMessage(String messages, CallbackContext callbackContext) {
        try {
            // Parses the JSON string into a CMessage collection. A null data list becomes empty
            // before it is copied into the ArrayList handed to the chat intent.
            CCollection<CMessage> collection = LoganSquare.parse(messages, LoganSquareUtils.<CCollection<CMessage>>parameterizedTypeOf(new TypeToken<CCollection<CMessage>>() {
            }.getType()));
            // CLEAR_TOP removes any activities stacked above an existing chat activity in the task
            // instead of adding a new one on top.
            Intent intent = ChattingActivityIntents.createSendMessagesIntent(context, new ArrayList<>(ListUtils.nullToEmpty(collection.getData()))).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            finish();
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, true));
        } catch (Exception e) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, false));
        }
    }

    @Override
    public void saveImage(String url, String promptMessage, CallbackContext callbackContext) {
        try {
            // The URL is kept for onRequestPermissionsResult, which does the actual save under
            // request code 1. The page is told true as soon as the request is posted, not once the
            // image is saved.
            pendingImageUrl = url;
            runOnUiThread(() -> PermissionUtils.checkSelfPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1, null, null));
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, true));
        } catch (Exception e) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, false));
        }
    }

    @Override
    public void redirectWithOutBack(String url, CallbackContext callbackContext) {
        // WebView loads must run on the UI thread, so the flag updates and loadUrl are posted
        // there, and the page is answered from inside that runnable.
        runOnUiThread(() -> {
            try {
                // Blocks back and the up button on the new page, and clears history once it loads.
                backNavigationEnabled = false;
                clearHistoryOnLoad = true;
                getCordovaWebView().loadUrl(url);
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, true));
            } catch (Exception e) {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, false));
            }
        });
    }

    @Override
    public void redirectWithBack(String url, CallbackContext callbackContext) {
        runOnUiThread(() -> {
            try {
                // Back navigation is allowed again, but history is still cleared, so back only
                // works after the user moves on from this page.
                backNavigationEnabled = true;
                clearHistoryOnLoad = true;
                getCordovaWebView().loadUrl(url);
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, true));
            } catch (Exception e) {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, false));
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        final boolean result = PermissionUtils.checkGrantResult(grantResults);
        // Only request code 1, issued by saveImage, is handled; pendingImageUrl is reset for every
        // code.
        switch (requestCode) {
            case 1:
                if (result) {
                    CoupleImageUtils.saveImage(this, pendingImageUrl);
                } else {
                    PermissionUtils.showDeniedMessage(this, permissions, grantResults, null);
                }
        }
        pendingImageUrl = null;
    }
}
