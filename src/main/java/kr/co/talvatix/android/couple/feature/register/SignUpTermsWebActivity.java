/*
 * Opens the web page whose address arrives in the launching intent, building the WebView in code
 * rather than from a layout resource.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.os.Bundle;
import android.webkit.WebView;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity;

/**
 * Shows the sign-up terms page given in EXTRA_WEB_URL in a plain WebView; without a URL it closes.
 */
public class SignUpTermsWebActivity extends CoupleActivity {

    public static final String EXTRA_WEB_URL = "extra_web_url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the injected members are set before the base
        // class's own creation runs.
        CoupleApplication.get(this).getAppComponent().inject(this);
        super.onCreate(savedInstanceState);

        String url = getIntent().getStringExtra(EXTRA_WEB_URL);
        // Returning right after finish keeps a launch without an address from building a WebView
        // at all.
        if (url == null) {
            finish();
            return;
        }
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl(url);
    }
}
