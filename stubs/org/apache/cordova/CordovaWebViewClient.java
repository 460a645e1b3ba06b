// Stand-in for Cordova 3.x's org.apache.cordova.CordovaWebViewClient (gone from the served Cordova 10): the
// WebViewClient of a Cordova web view. Here it is Cordova 10's SystemWebViewClient of the web view's engine, which
// tells the plugins of page starts and finishes and lets them take a URL before the web view loads it.
package org.apache.cordova;

import org.apache.cordova.engine.SystemWebViewClient;
import org.apache.cordova.engine.SystemWebViewEngine;

public class CordovaWebViewClient extends SystemWebViewClient {

    public CordovaWebViewClient(CordovaInterface cordova, CordovaWebView appView) {
        super((SystemWebViewEngine) appView.getEngine());
    }
}
