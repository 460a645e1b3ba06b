/*
 * Full-screen WebView screen for the report pages. After Dagger injection, onCreate hands the
 * intent's data string to the presenter. The page is then shown through loadUrl(CReportStoreInfo),
 * which stores the URL, token and base URI that later navigation reuses. ReportUrlClient routes
 * every link click back through loadUrl(String), and it turns reportstore: links into in-app
 * actions: the agree overlay, close, or the error view. The agree overlay and the failure view
 * share the window, so each handler hides the other before showing its own.
 */
package kr.co.talvatix.android.couple.feature.more.report;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Charsets;
import com.google.common.base.Strings;
import com.googlecode.totallylazy.Option;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.report.CReportStoreInfo;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.common.CommonUrlHandler;
import kr.co.talvatix.android.libs.StringUtils;

public class ReportActivity extends com.trello.rxlifecycle.components.support.RxAppCompatActivity implements ReportContract.View {
    public static final String EXTERNAL_WEB_URL_PREFIX = "external+";

    @BindView(R.id.webview)
    WebView webView;

    @BindView(R.id.information_agree_container)
    View agreeContainer;

    @BindView(R.id.information_agree_ok)
    View agreeButton;
    @BindView(R.id.information_agree_cancel)
    View cancelButton;

    @BindView(R.id.failed_view)
    View failedView;
    @BindView(R.id.fail_refresh)
    View refreshButton;
    @BindView(R.id.fail_back)
    View backButton;

    ReportContract.Presenter presenter;

    private String reportUrl;
    private String reportToken;
    private Uri reportBaseUri;

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before anything else because the presenter field is first used at the end
        // of this method.
        CoupleApplication.get(this).getAppComponent().plus(new ReportModule(this, lifecycle()))
                .inject(this);
        // Window flags are set before super.onCreate. Lollipop and later get a drawn status bar
        // colour, and KitKat gets a translucent one.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(
                    CoupleApplication.getThemeManager().getStatusBarColor());
        } else if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setScrollbarFadingEnabled(true);

        webView.setWebViewClient(new ReportUrlClient());
        // JavaScript alert() is shown as a native dialog that cannot be dismissed. The page stays
        // blocked until OK calls confirm().
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                    final JsResult result) {
                new AlertDialog.Builder(ReportActivity.this)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok,
                                (dialog, which) -> result.confirm())
                        .setCancelable(false)
                        .create()
                        .show();

                return true;
            }
        });

        // Clears history, form data and cache so nothing from an earlier WebView session is
        // reused.
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);

        Intent intent = getIntent();
        String dataString = intent.getDataString();
        // The data string may be null when the activity was started without a URI.
        presenter.getReportUrl(dataString);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void loadUrl(CReportStoreInfo e) {
        // These three values are kept for later loadUrl(String) calls. When the URL is null, the
        // base URI is also null, and isReportOrigin then never matches, so the token is never
        // attached.
        reportUrl = e.getUrl();
        reportToken = e.getToken();
        reportBaseUri = e.getUrl() != null ? Uri.parse(e.getUrl()) : null;

        agreeContainer.setVisibility(View.GONE);
        failedView.setVisibility(View.GONE);
        String authorizationToken = e.getToken();
        Map<String, String> extraHeaders = new HashMap<>();
        // The authorization header is added only when the token is non-empty.
        if (!Strings.isNullOrEmpty(authorizationToken)) {
            extraHeaders.put("x-between-authorization", authorizationToken);
        }
        webView.loadUrl(e.getUrl(), extraHeaders);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the agree overlay, then steps back through the page history, and only
        // then leaves the activity.
        if (agreeContainer.getVisibility() == View.VISIBLE) {
            agreeContainer.setVisibility(View.GONE);
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showErrorView() {
        agreeContainer.setVisibility(View.GONE);
        failedView.setVisibility(View.VISIBLE);
        agreeContainer.setVisibility(View.GONE);
        failedView.setVisibility(View.VISIBLE);
        // The listeners are set again each time the error view appears, replacing any earlier
        // ones.
        refreshButton.setOnClickListener(this::onRefreshClicked);
        backButton.setOnClickListener(this::onBackClicked);
    }

    void onRefreshClicked(View v) {
        // Retries the last stored URL. Going through loadUrl(String) re-applies the origin check
        // for the token header.
        loadUrl(reportUrl);
    }

    void onBackClicked(View v) {
        failedView.setVisibility(View.GONE);
        finish();
    }

    @Override
    public void showReportAgreeView(Uri uri) {
        failedView.setVisibility(View.GONE);
        agreeContainer.setVisibility(View.VISIBLE);

        // The lambda captures this uri, so OK always uses the most recent agree request.
        agreeButton.setOnClickListener(v -> onAgreeConfirmed(uri, v));
        cancelButton.setOnClickListener(this::onCancelClicked);
    }

    void onAgreeConfirmed(Uri uri, View v) {
        // getQueryParameter returns null when the link has no success_url.
        String successUrl = uri.getQueryParameter("success_url");
        presenter.postReportUrl(successUrl);
    }

    void onCancelClicked(View v) {
        agreeContainer.setVisibility(View.GONE);
    }

    @Override
    public void loadUrl(String url) {
        agreeContainer.setVisibility(View.GONE);
        failedView.setVisibility(View.GONE);
        // Stored so that Refresh on the error view retries this exact URL.
        reportUrl = url;

        Map<String, String> extraHeaders = new HashMap<>();
        // The token goes only to URLs on the report page's own origin. For example, if the base
        // URL has no explicit port, its getPort is -1. The same host written with an explicit :443
        // reports 443, so it does not match and gets no header.
        if (!Strings.isNullOrEmpty(reportToken) && isReportOrigin(url)) {
            extraHeaders.put("x-between-authorization", reportToken);
        }
        webView.loadUrl(url, extraHeaders);
    }

    /**
     * Compares scheme and host case-insensitively and the port exactly. It is false when either
     * side is missing.
     */
    private boolean isReportOrigin(String url) {
        if (reportBaseUri == null || url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String baseScheme = reportBaseUri.getScheme();
        String baseHost = reportBaseUri.getHost();
        return baseScheme != null && baseScheme.equalsIgnoreCase(uri.getScheme())
                && baseHost != null && baseHost.equalsIgnoreCase(uri.getHost())
                && reportBaseUri.getPort() == uri.getPort();
    }

    /**
     * Intercepts every navigation and returns true in each case, so the WebView never loads a page
     * on its own.
     */
    private class ReportUrlClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url != null) {
                String token;
                try {
                    // The whole URL is percent-decoded first. If decoding fails, the click is
                    // swallowed.
                    token = URLDecoder.decode(String.valueOf(url),
                            Charsets.UTF_8.name());
                } catch (UnsupportedEncodingException e) {
                    return true;
                }
                if (!StringUtils.isEmptyOrNull(token)) {
                    // The copy is lower-cased only to match the scheme and host.
                    // showReportAgreeView receives the original-case token so query values keep
                    // their case.
                    Uri uri = Uri.parse(token.toLowerCase(Locale.ENGLISH));
                    // reportstore: links with an unknown host fall through and are loaded like
                    // ordinary URLs.
                    if ("reportstore".equals(uri.getScheme())) {
                        String host = uri.getAuthority();

                        if ("agree".equals(host)) {
                            showReportAgreeView(Uri.parse(token));
                            return true;
                        }

                        if ("close".equals(host)) {
                            finish();
                            return true;
                        }

                        if ("error".equals(host)) {
                            showErrorView();
                            return true;
                        }
                    } else if(token.contains("data:text/plain")) {
                        return true;
                    } else {
                        // A defined Option means the common handler took the URL, and its boolean
                        // is returned. An empty Option falls through to loading it here.
                        Option<Boolean> ret = CommonUrlHandler.handleWebViewOverrideCommonUrl(ReportActivity.this, url);
                        if (ret.isDefined()) {
                            return ret.get();
                        }
                    }
                }

                // Loads the decoded form, not the raw url, and lets loadUrl(String) decide about
                // the header.
                loadUrl(token);
            }

            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                String failingUrl) {
            // Any load error replaces the page with the failure view.
            showErrorView();
        }
    }
}
