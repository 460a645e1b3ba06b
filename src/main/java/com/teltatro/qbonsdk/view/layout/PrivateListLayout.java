/*
 * Shows the privacy list in a web view that fills the content area, under a title bar that keeps
 * its back icon. The field is typed as a plain WebView.
 */
package com.teltatro.qbonsdk.view.layout;

import android.content.Context;
import android.webkit.WebView;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.view.CustomWebview;

public class PrivateListLayout extends BaseLayout {
    public WebView webView;

    @SuppressWarnings("ResourceType")
    public PrivateListLayout(Context context) {
        super(context);

        titleText.setText(context.getString(R.string.qbon_title_private_list));

        webView = (CustomWebview) contentLayout.addViewSized(new CustomWebview(context), matchSize, matchSize);
    }

}
