package kr.co.talvatix.android.couple.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import kr.co.talvatix.android.couple.core.CoupleApplication;

/**
 * The WebView builds whose Certificate Transparency check refuses valid https certificates (the
 * WebView 53 builds), and the Play Store page that updates the WebView.
 */
public final class WebViewVersionChecker {

    private static final String WEBVIEW_PACKAGE = "com.google.android.webview";

    private WebViewVersionChecker() {
    }

    public static boolean currentWebViewHasCTProblem() {
        PackageInfo webView;
        try {
            webView = CoupleApplication.getContext().getPackageManager().getPackageInfo(WEBVIEW_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return webView.versionName != null && webView.versionName.startsWith("53.");
    }

    public static void invokePlayStoreToUpdateWebView(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + WEBVIEW_PACKAGE)));
    }
}
