/*
 * Wraps a WebView set up for the OAuth management page and forwards its page events to one
 * WebViewCallback set by the host. ManagementWebViewClient checks each navigation: a URL that
 * OAuthUrls parses into a result is stopped and passed to the callback, and any other URL loads
 * normally. On a load error it first shows a bundled asset page, then tells the callback.
 */
package kr.co.talvatix.android.couple.feature.oauth;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;

public class OAuthManagementView extends FrameLayout {

    @BindView(R.id.oauth_web)
    WebView webView;
    private WebViewCallback callback;

    public OAuthManagementView(Context context) {
        super(context);
        initView(context);
    }

    public OAuthManagementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OAuthManagementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OAuthManagementView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.oauth_web_view, this);
        if (isInEditMode()) {
            return;
        }
        ButterKnife.bind(this);
        // JavaScript is enabled, zoom is off and scroll bars draw over the content.
        getWebView().getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ManagementWebViewClient());
        webView.getSettings().setSupportZoom(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // History, form data and cache, including disk files because of the true argument, are
        // cleared each time the view is built, so nothing from an earlier page session is reused.
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);
    }


    public WebView getWebView() {
        return webView;
    }

    /**
     * Only one callback is held; a later call replaces it, and null leaves the client to handle
     * events alone.
     */
    public void setWebViewClientInterface(WebViewCallback callback) {
        this.callback = callback;

    }

    interface WebViewCallback {
        void shouldOverrideUrlLoading(WebView view, String url);

        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);

        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
    }

    private class ManagementWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            OAuthManagementTask.Result result = OAuthUrls.parseOverriddenManagementUrl(url);
            // Returning false lets the WebView load the URL itself; true stops the load after the
            // callback has the URL.
            if (result == null) {
                return false;
            } else {
                if (callback != null) {
                    callback.shouldOverrideUrlLoading(view, url);
                }
                return true;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (callback != null) {
                callback.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (callback != null) {
                callback.onPageFinished(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The asset page replaces the failed page before the callback runs, so the host sees
            // the error with the fallback already loading.
            view.loadUrl("file:///android_asset/service_not_available.html");
            if (callback != null) {
                callback.onReceivedError(view, errorCode, description, failingUrl);
            }
        }
    }
}
