/*
 * Shows a web page under a title bar whose back icon is replaced by a close control. The web view
 * fills the content area, and contentLayout3 only aliases BaseLayout's menuLayout.
 */
package com.teltatro.qbonsdk.view.layout;

import android.content.Context;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.util.ViewCaculate;
import com.teltatro.qbonsdk.view.CustomWebview;

public class NewsLayout extends BaseLayout {
    public CloseLayout closeLayout;
    public FreeLayout contentLayout3;
    public CustomWebview webView;

    @SuppressWarnings("ResourceType")
    public NewsLayout(Context context) {
        super(context);

        titleBackIcon.setVisibility(GONE);

        closeLayout = (CloseLayout) titleLayout.addViewWithRules(new CloseLayout(context), 65, 65, new int[]{CENTER_VERTICAL});
        setViewMargins(closeLayout, ViewCaculate.toInt(24), 0, 0, 0);

        // Assigned in the constructor body after super(), so it reads menuLayout as BaseLayout
        // left it.
        contentLayout3 = menuLayout;
        titleText.setText(context.getString(R.string.qbon_title_about_qbon));

        webView = (CustomWebview) contentLayout.addViewSized(new CustomWebview(context), matchSize, matchSize);
    }
}
