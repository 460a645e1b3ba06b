/*
 * Hosts a WebView under a toolbar. onCreate sets the title, enables JavaScript and DOM storage,
 * routes mailto links to feedback and loads the page. Back steps through the page history before
 * closing the screen. feedback builds a support mail whose body carries the app version, the
 * device and the account id, and it is public so other screens can call it.
 */
package kr.co.talvatix.android.couple.feature.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.account.CAccount;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Shows one web page (help, notice, terms) under a toolbar. "extra_web_url" is the page,
 * "extra_web_title" the toolbar title; "mailto:" links open a feedback mail.
 */
public class CommonWebActivity extends CoupleActivity {

    /**
     * Intent extra keys the caller fills before starting this activity.
     */
    public static final String EXTRA_WEB_URL = "extra_web_url";
    public static final String EXTRA_WEB_TITLE = "extra_web_title";
    public static final String EXTRA_LOG_TAG = "extra_log_tag";

    @BindView(R.id.toolbar)
    ThemeToolbar toolbar;

    @BindView(R.id.webview)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web);
        // Binds after setContentView, since the views exist only then; toolbar and webView are
        // null before this line.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        String title = getIntent().getStringExtra(EXTRA_WEB_TITLE);
        // Without a title extra, or without an action bar, the default title stays.
        if (title != null && getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the mailto link. Returning false
                // lets the WebView load any other link itself, inside this page.
                if (url.startsWith("mailto:")) {
                    feedback(CommonWebActivity.this, Component.get().stateCtx(), MailTo.parse(url).getTo());
                    return true;
                }
                return false;
            }
        });
        webView.loadUrl(getIntent().getStringExtra(EXTRA_WEB_URL));
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous web page first and leaves the screen only when there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Opens a mail to the given address with the app version, the device and the signed-in
     * account in its body, so that support can tell who writes.
     */
    public static void feedback(Context context, StateCtx stateCtx, String email) {
        CAccount account = AccountStates.ACCOUNT.get(stateCtx);
        // The body starts with two empty lines and a divider, so the user writes above the
        // details. For account a1 the last line is "Account: a1".
        StringBuilder body = new StringBuilder("\n\n----------\n");
        // If the version lookup fails, the App line is left out and the rest of the mail still
        // goes.
        try {
            body.append("App: ").append(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName).append('\n');
        } catch (Exception e) {
            // the version is left out
        }
        body.append("Device: ").append(Build.MODEL).append(", Android ").append(Build.VERSION.RELEASE).append('\n');
        if (account != null) {
            body.append("Account: ").append(account.getId()).append('\n');
        }

        // ACTION_SENDTO with a mailto URI is answered only by mail apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, body.toString());
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Without a mail app nothing opens, and the user is shown no message.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no mail app
        }
    }
}
