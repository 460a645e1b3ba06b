/*
 * A FrameLayout that inflates a layout holding a WebView, configures it for the confirm page and
 * relays the WebView's page events to one registered WebViewCallback. Its client checks every
 * navigation with OAuthUrls.parseOverriddenConfirmUrl: a URL that parses to a result is stopped
 * and reported, any other URL loads normally. The callback may be set after construction, and
 * events that arrive while it is null are handled by the view alone.
 */
package kr.co.talvatix.android.couple.feature.oauth;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;

public class OAuthConfirmView extends FrameLayout {

    @BindView(R.id.oauth_web)
    WebView webView;

    private WebViewCallback callback;

    public OAuthConfirmView(Context context) {
        super(context);
        setUp(context);
    }

    public OAuthConfirmView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp(context);
    }

    public OAuthConfirmView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp(context);
    }

    @TargetApi(21)
    public OAuthConfirmView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setUp(context);
    }

    private void setUp(Context context) {
        // In the layout editor setup stops after inflation, so no binding or WebView settings run
        // there.
        inflate(context, R.layout.oauth_web_view, this);
        if (isInEditMode()) {
            return;
        }

        ButterKnife.bind(this);

        // JavaScript is enabled for the confirm page, and history, form data and the cache,
        // including disk files because of the true argument, are cleared during setup.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ConfirmWebViewClient());

        webView.getSettings().setSupportZoom(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);
    }

    public WebView getWebView() {
        return webView;
    }

    public void setWebViewClientInterface(WebViewCallback callback) {
        this.callback = callback;
    }

    interface WebViewCallback {
        void shouldOverrideUrlLoading(WebView view, String url);
        void onPageStarted(WebView view, String url, Bitmap favicon);
        void onPageFinished(WebView view, String url);
        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
    }

    private class ConfirmWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            OAuthConfirmTask.AuthResult confirmOverrideResult = OAuthUrls.parseOverriddenConfirmUrl(url);
            // Returning false lets the WebView load the URL itself; returning true stops the load
            // once a result URL is seen, whether or not a callback is set.
            if (confirmOverrideResult == null) return false;

            if (callback != null) {
                callback.shouldOverrideUrlLoading(view, url);
            }

            return true;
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
            // On a load error the view shows a bundled asset page first, then tells the callback.
            view.loadUrl("file:///android_asset/service_not_available.html");

            if (callback != null) {
                callback.onReceivedError(view, errorCode, description, failingUrl);
            }
        }
    }

}
