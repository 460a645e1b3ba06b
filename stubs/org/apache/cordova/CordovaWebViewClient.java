// Stand-in for Cordova 3.x's org.apache.cordova.CordovaWebViewClient (gone from the served Cordova 10): the
// WebViewClient of a Cordova web view. It tells the plugins of page starts and finishes ("onPageStarted",
// "onPageFinished" messages with the URL) and lets them take a URL before the web view loads it.
package org.apache.cordova;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CordovaWebViewClient extends WebViewClient {
    protected final CordovaInterface cordova;
    protected final CordovaWebView appView;

    public CordovaWebViewClient(CordovaInterface cordova, CordovaWebView appView) {
        this.cordova = cordova;
        this.appView = appView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (appView != null) appView.postMessage("onPageStarted", url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (appView != null) appView.postMessage("onPageFinished", url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return appView != null && appView.getPluginManager() != null
                && appView.getPluginManager().onOverrideUrlLoading(url);
    }
}
