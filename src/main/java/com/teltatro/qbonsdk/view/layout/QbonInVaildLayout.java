/*
 * Sets up a screen that hides the base title buttons and title text. It puts a close control at
 * the left and a centered logo in the title bar, and fills the content area with a
 * JavaScript-enabled WebView.
 */
package com.teltatro.qbonsdk.view.layout;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.util.ViewCaculate;

public class QbonInVaildLayout extends BaseLayout {

    public CloseLayout closeLayout;

    public WebView webView;

    public FreeLayout contentLayout6;

    public QbonInVaildLayout(Context context) {
        super(context);

        titleButtonLayout.setVisibility(View.GONE);
        closeLayout = (CloseLayout) titleLayout.addViewWithRules(new CloseLayout(context), 65, 65, new int[]{CENTER_VERTICAL});
        setViewMargins(closeLayout, ViewCaculate.toInt(24), 0, 0, 0);

        ImageView logoImage = (ImageView) titleLayout.addViewWithRules(new ImageView(context), 164, 50, new int[]{CENTER_IN_PARENT});
        logoImage.setBackgroundResource(R.drawable.qbon_img_logo);

        // This is a plain alias: contentLayout6 refers to the same menuLayout object, so a change
        // made through either name affects one view.
        contentLayout6 = menuLayout;
        titleText.setVisibility(View.GONE);

        webView = (WebView) contentLayout.addViewSized(new WebView(context), matchSize, matchSize);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Together with the wide viewport setting, overview mode lets the WebView zoom out on load
        // so that a page wider than the view fits its width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
    }

}
