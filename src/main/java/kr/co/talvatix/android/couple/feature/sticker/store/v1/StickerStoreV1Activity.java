/*
 * Hosts the sticker store in a Cordova web view and connects it to a presenter for saving
 * stickers. In onCreate the requested URI from the intent goes into the injected module, web
 * preferences and two services are registered, init() builds the web view, and the presenter
 * starts last. Page start and finish from the web client service toggle the action bar progress
 * item. Purchases reported by the sticker service go to the presenter, which answers through the
 * completion dialog, the error toast or a URL to load.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.v1;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.googlecode.totallylazy.Option;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.sticker.model.CPurchase;
import kr.co.talvatix.android.couple.cordova.WebClientCordovaPlugin;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleCordovaActivity;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerCordovas;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;

import org.apache.cordova.CordovaWebViewEngine;

public class StickerStoreV1Activity extends CoupleCordovaActivity implements StickerCordovas.DownloadListener, StickerStoreV1Contract.View {

    public static final String EXTRA_REQUESTED_URI = "kr.co.talvatix.android.couple.sticker.store.StickerStoreV1Activity.EXTRA_REQUESTED_URI";
    public static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";

    StickerStoreV1Presenter presenter;

    @Override
    protected CordovaWebViewEngine makeWebViewEngine() {
        return super.makeWebViewEngine();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The URI extra becomes a string or null when absent, and that value is passed into the
        // module.
        String requestedUri = Option.option(getIntent().<Uri>getParcelableExtra(EXTRA_REQUESTED_URI))
                .map(Uri::toString)
                .getOrNull();

        // Injection runs before super.onCreate, so injected members are set before any base-class
        // setup.
        CoupleApplication.get(this)
                .getAppComponent()
                .plus(new StickerStoreV1Module(this, lifecycle(), requestedUri))
                .inject(this);

        super.onCreate(savedInstanceState);

        // Below Android N a load error shows the bundled service-not-available page;
        // dispatchKeyEvent checks for that same URL.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            this.preferences.set("errorUrl", "file:///android_asset/service_not_available.html");
        }

        // Page load timeout in milliseconds: 300000 ms is five minutes.
        this.preferences.set("loadUrlTimeoutValue", 300000);
        // Both services are registered before init(), which creates the web view; clearCache below
        // needs that web view, so it must come after init().
        this.addService("StickerService", new StickerCordovas.StickerService(this));
        this.addService("couple/webClient-service", new WebClientCordovaPlugin.WebClientService(new WebClientCordovaPlugin.PageLoadListener() {
            @Override
            public void onPageStarted(String url) {
                showActionbarProgress();
            }

            @Override
            public void onPageFinishedLoading(String url) {
                // Marks that at least one page finished loading and hides the spinner shown in
                // onPageStarted.
                pageLoaded = true;
                hideActionbarProgress();
            }

            @Override
            public boolean onOverrideUrlLoading(String url) {
                // Returns false for every URL, so no navigation is intercepted here.
                return false;
            }
        }));

        init();

        this.getCordovaWebView().clearCache();

        // Hides the default home, up and logo parts and shows the custom action bar content, whose
        // own up button closes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        ((ThemeToolbarContent) findViewById(R.id.actionbar_content)).setTitle(R.string.more_stickerstore_actionbar_title);
        ((ThemeToolbarContent) findViewById(R.id.actionbar_content)).getUpButton().setOnClickListener(v -> finish());

        // Called last so the web view and action bar already exist if the presenter asks for a URL
        // to load.
        presenter.onCreate();

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // On the error page the back key closes the activity instead of being passed to the web
        // view.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            final String url = this.getCordovaWebView().getUrl();
            if (url != null && url.equals("file:///android_asset/service_not_available.html")) {
                finish();
                return true;
            }
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_common_close, menu);

        // The progress item is handed to the base class and hidden until a page starts loading.
        MenuItem progressMenuItem = menu.findItem(R.id.actionbar_progress);
        this.setActionbarProgress(progressMenuItem);
        this.hideActionbarProgress();
        View actionView = MenuItemCompat.getActionView(menu.findItem(R.id.menu_common_close));
        // The close item's action view handles its own clicks, so it finishes the activity
        // directly.
        actionView.setOnClickListener(v -> finish());

        return true;
    }

    @Override
    public void download(CPurchase purchase) {
        // Purchases reported through StickerCordovas.DownloadListener go straight to the presenter
        // to be saved.
        presenter.saveSticker(purchase);
    }

    @Override
    public void showDownloadCompleteDialog() {

        // The OK button has no handler; any dismissal, by OK or otherwise, finishes the activity
        // through the dismiss listener.
        new AlertDialog.Builder(this)
                .setTitle(R.string.sticker_download_title)
                .setMessage(R.string.sticker_download_description)
                .setPositiveButton(R.string.common_button_ok, null)
                .setOnDismissListener(dialog -> finish())
                .show();

    }


    @Override
    public void showErrorToast() {
        // Uses the base class context field and a fixed English message.
        Toast.makeText(context, "Sticker Save Failed", Toast.LENGTH_LONG).show();
    }

    @Override
    public void webViewLoadUrl(String url) {
        // Lets the presenter drive navigation of the Cordova web view.
        getCordovaWebView().loadUrl(url);
    }
}
