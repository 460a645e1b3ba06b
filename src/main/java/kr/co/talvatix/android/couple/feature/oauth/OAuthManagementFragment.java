/*
 * Shows one authorized client's management page in a WebView. An OAuthManagementTask is built from
 * the launching intent, or restored from saved state, and it is saved again on rotation. The page
 * URL combines the user's auth token with the task's client id and is loaded with management
 * headers. The WebView client checks each navigation with OAuthUrls.parseManagementResult. A
 * parsed result is stored on the task and the activity finishes, while a load error only swaps in
 * a local error page.
 */
package kr.co.talvatix.android.couple.feature.oauth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.common.base.Preconditions;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;

public class OAuthManagementFragment extends AbstractCoupleFragment {

    /**
     * Restored from the bundle after recreation, so the same client's page is shown again.
     */
    private OAuthManagementTask task;
    private WebView webView;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (task != null) {
            task.saveInstanceState(outState);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_layout_toolbar_content_webview);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();
        Preconditions.b(activity != null);

        // A fresh start reads the client from the launching intent; a recreation rebuilds the task
        // from saved state.
        if (savedInstanceState == null) {
            task = new OAuthManagementTask(activity.getIntent());
        } else {
            task = new OAuthManagementTask(savedInstanceState);
        }

        Toolbar toolbar = (Toolbar) findView(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().a(task.getName());
        ThemeToolbarContent toolbarContent = (ThemeToolbarContent) findView(R.id.toolbar_content_layout);
        toolbarContent.getUpButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateUp();
            }
        });
        setHasOptionsMenu(true);

        webView = (WebView) findView(R.id.webView);
        // JavaScript is enabled, and history, form data and cache are cleared before the page
        // loads.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new OAuthWebViewClient());
        webView.getSettings().setSupportZoom(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);

        // The management page is addressed by the user's auth token and the task's client id.
        String url = OAuthUrls.managementUrl(UserStates.getAuthToken(stateContext), task.getClientId());
        webView.loadUrl(url, OAuthUrls.managementHeadersFor(stateContext));
    }

    /**
     * Stores the result on the task, then finishes the activity in finally, so it closes even if
     * setResult throws; no result intent is set on the activity here.
     */
    private void finishWithResult(OAuthManagementTask.Result result) {
        Activity activity = getActivity();
        Preconditions.b(activity != null);
        try {
            task.setResult(result);
        } finally {
            activity.finish();
        }
    }

    private class OAuthWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null parse returns false and the WebView loads the page normally. A parsed result
            // returns true, which stops the load and finishes the screen.
            boolean r = true;

            OAuthManagementTask.Result result = OAuthUrls.parseManagementResult(url);

            if (result == null) {
                r = false;

            } else {
                if (getActivity() != null) {
                    getActivity().setProgressBarIndeterminateVisibility(true);
                }

                finishWithResult(result);
            }

            return r;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (getActivity() != null) {
                getActivity().setProgressBarIndeterminateVisibility(true);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (getActivity() != null) {
                getActivity().setProgressBarIndeterminateVisibility(false);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Only the bundled error page is shown; unlike the confirm screen, a load error here
            // leaves the activity open.
            webView.loadUrl("file:///android_asset/service_not_available.html");
        }
    }
}
