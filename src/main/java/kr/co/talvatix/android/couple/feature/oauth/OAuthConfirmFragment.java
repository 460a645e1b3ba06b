/*
 * Runs an OAuth authorization confirmation for a calling app inside a WebView. An OAuthConfirmTask
 * is built from the launching intent and calling package, or restored from saved state, and it is
 * written back on save. If no user is logged in, login is requested first and the flow resumes in
 * onActivityResult. Otherwise startAuthorization moves the task from BEFORE to GOING and loads the
 * authorization URL. The WebView client watches each navigation for a parseable result, and
 * finishWithResult hands that result to the caller and finishes the activity.
 */
package kr.co.talvatix.android.couple.feature.oauth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.common.base.Preconditions;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.oauth.OAuthErrorCode;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

public class OAuthConfirmFragment extends AbstractCoupleFragment {

    /**
     * Request code that lets onActivityResult recognise the return from the login screen.
     */
    private static final int REQUEST_CODE_LOGIN_FOR_OAUTH = 17;

    private static final Logger logger = LoggerFactory.getLogger(OAuthConfirmFragment.class);
    /**
     * Holds the request and its BEFORE/GOING/AFTER state. Because it is saved into the bundle, a
     * recreated fragment continues the same task instead of starting a new one.
     */
    private OAuthConfirmTask task;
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
        assert activity != null;

        // A fresh start reads the request from the launching intent and calling package. On
        // recreation the restored task's state decides whether startAuthorization loads anything.
        if (savedInstanceState == null) {
            task = new OAuthConfirmTask(activity.getIntent(), activity.getCallingPackage());
            logger.debug("new task state()=" + task.getState());
        } else {
            task = new OAuthConfirmTask(savedInstanceState);
            logger.debug("old task state()=" + task.getState());
        }

        Toolbar toolbar = (Toolbar) findView(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().a(R.string.app_name);
        ThemeToolbarContent toolbarContent = (ThemeToolbarContent) findView(R.id.toolbar_content_layout);
        toolbarContent.getUpButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateUp();
            }
        });

        webView = (WebView) findView(R.id.webView);
        // JavaScript is enabled for the authorization page, and history, form data and cache are
        // cleared before the first load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new OAuthWebViewClient());
        webView.getSettings().setSupportZoom(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);

        // Without a logged-in user the login screen opens first, and authorization continues from
        // onActivityResult.
        if (!UserStates.isLoggedIn(stateContext)) {
            requestLogin(activity, REQUEST_CODE_LOGIN_FOR_OAUTH);
        } else {
            startAuthorization();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, Bundle oldSavedState) {
        super.onActivityResult(requestCode, resultCode, data, oldSavedState);
        switch (requestCode) {
            case REQUEST_CODE_LOGIN_FOR_OAUTH:
                // The login state is checked directly and resultCode is not consulted; if the user
                // is still logged out, the flow ends with LOGIN_FAIL.
                if (!UserStates.isLoggedIn(stateContext)) {
                    finishWithResult(new OAuthConfirmTask.AuthResult(OAuthErrorCode.LOGIN_FAIL));
                } else {
                    startAuthorization();
                }
                break;
        }
    }

    /**
     * Stores the result, builds the result intent from the task, then marks the task AFTER. The
     * result code is RESULT_OK on every path, so errors reach the caller only inside the intent.
     * The activity is finished in finally, so it closes even if building the intent throws.
     */
    private void finishWithResult(OAuthConfirmTask.AuthResult result) {
        Activity activity = getActivity();
        Preconditions.b(activity != null);
        try {
            task.setResult(result);
            Intent intent = task.getResultIntent();
            task.setState(OAuthConfirmTask.TaskState.AFTER);
            activity.setResult(Activity.RESULT_OK, intent);
        } finally {
            activity.finish();
        }
    }

    /**
     * Proceeds only from BEFORE. The task is switched to GOING before validation, so a second
     * call, or a restored GOING or AFTER task, only logs. An invalid task ends with WRONG_ARGS; a
     * valid one loads the authorization URL with headers built from the user's state.
     */
    private void startAuthorization() {
        Preconditions.b(task != null);

        if (task.getState() != OAuthConfirmTask.TaskState.BEFORE) {
            logger.debug("Canceled.: state=" + task.getState() + "requestToken=" + task.getRequestToken());
        } else {
            task.setState(OAuthConfirmTask.TaskState.GOING);
            if (!task.isValid()) {
                finishWithResult(new OAuthConfirmTask.AuthResult(OAuthErrorCode.WRONG_ARGS));
            } else {
                String url = OAuthUrls.authorizationUrl(task);
                webView.loadUrl(url, OAuthUrls.headersFor(stateContext));
            }
        }
    }

    private class OAuthWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean r = true;

            OAuthConfirmTask.AuthResult result = OAuthUrls.parseResult(url);

            if (result == null) {
                r = false;

            } else {
                if (getActivity() != null) {
                    getActivity().setProgressBarIndeterminateVisibility(true);
                }

                // The accepted scopes are set to the full scope set the task requested.
                result.setAcceptedScopeSet(task.getRequestedScopeSet());

                finishWithResult(result);
            }

            return r;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The progress indicator shows from page start until onPageFinished; getActivity() is
            // checked because it returns null once the fragment is detached.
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
            // Shows the bundled error page, then ends the flow with NETWORK_FAIL, which finishes
            // the activity.
            webView.loadUrl("file:///android_asset/service_not_available.html");
            finishWithResult(new OAuthConfirmTask.AuthResult(OAuthErrorCode.NETWORK_FAIL));
        }


    }
}
