/*
 * WebView that loads the given HTML string as base64 data through the imported bridge's
 * webviewLoadData, hides both scrollbars, and passes touches to DetectTouchUtils before normal
 * dispatch.
 */
package com.elvovia.ad.internal.view;

import android.content.Context;
import android.util.Base64;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.internal.partials.LINENetworkBridge;

public final class HtmlWebView extends WebView {

    public static final int FLAG_NONE = 0x00000000;

    public HtmlWebView(Context context, String html) {
        super(context);
        setWebViewClient(new WebViewClients());
        // Base64 stops characters such as # and % in the HTML from being read as URL syntax by
        // data loading; getBytes() uses the platform default charset, which is UTF-8 on Android.
        final String encodedHtml = Base64.encodeToString(html.getBytes(), Base64.DEFAULT);
        LINENetworkBridge.webviewLoadData(this, encodedHtml, "text/html", "base64");
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        DetectTouchUtils.viewOnTouch("com.elvovia.ad", this, me);
        return super.dispatchTouchEvent(me);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
