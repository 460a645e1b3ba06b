/*
 * Builds a web page screen. The shared title row gets a wider white title. The content area holds
 * a bottom toolbar of back, forward, refresh and browser buttons, with a web view filling the
 * space above it. The buttons, toolbar and web view are exposed as public fields.
 */
package com.teltatro.qbonsdk.view.layout;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.data.Const;
import com.teltatro.qbonsdk.util.ViewCaculate;
import com.teltatro.qbonsdk.view.CustomImage;
import com.teltatro.qbonsdk.view.CustomWebview;
import com.teltatro.qbonsdk.view.FreeTextView;

public class CustomWebLayout extends BaseLayout {

	public CustomWebview webView;
	public FreeLayout toolbar;
	public CustomImage backButton;
	public CustomImage nextButton;
	public CustomImage refreshButton;
	public CustomImage browserButton;

	public CustomWebLayout(Context context) {
		super(context);

		// The base title is removed and re-added so it can stretch from the right of
		// titleButtonLayout across the row, instead of keeping the fixed 400-unit width. A 30-unit
		// margin on each side keeps it off the edges.
		titleLayout.removeView(titleText);
		titleText = (FreeTextView) titleLayout.addViewWithAnchor(new FreeTextView(context), matchSize, wrapSize, new int[] { CENTER_IN_PARENT }, titleButtonLayout, new int[] { RIGHT_OF });
		setViewMargins(titleText, ViewCaculate.toInt(30), 0, ViewCaculate.toInt(30), 0);
		setTextStyle(titleText, Gravity.CENTER, ViewCaculate.identity(20), Color.WHITE, "");
		titleText.getPaint().setFakeBoldText(true);
		titleText.setSingleLine(true);
		titleText.setEllipsize(TextUtils.TruncateAt.END);

		toolbar = (FreeLayout) contentLayout.addViewWithRules(new FreeLayout(context), matchSize, 115, new int[] { ALIGN_PARENT_BOTTOM });
		// The toolbar takes the SDK background colour.
		toolbar.setBackgroundColor(Color.parseColor(Const.colorBackground));

		// The four buttons are chained left to right with RIGHT_OF. Their widths plus left margins
		// take 86+32+104+32+104+48+95+52 = 553 of the 640 design units.
		backButton = (CustomImage) toolbar.addViewWithRules(new CustomImage(context, R.drawable.qbon_tab_back), 32, 55, new int[] { CENTER_VERTICAL });
		setViewMargins(backButton, ViewCaculate.toInt(86), 0, 0, 0);
		nextButton = (CustomImage) toolbar.addViewWithAnchor(new CustomImage(context, R.drawable.qbon_tab_next), 32, 55, new int[] { CENTER_VERTICAL }, backButton, new int[] { RIGHT_OF });
		setViewMargins(nextButton, ViewCaculate.toInt(104), 0, 0, 0);
		refreshButton = (CustomImage) toolbar.addViewWithAnchor(new CustomImage(context, R.drawable.qbon_tab_refresh), 48, 55, new int[] { CENTER_VERTICAL }, nextButton, new int[] { RIGHT_OF });
		setViewMargins(refreshButton, ViewCaculate.toInt(104), 0, 0, 0);
		browserButton = (CustomImage) toolbar.addViewWithAnchor(new CustomImage(context, R.drawable.qbon_tab_browser), 52, 55, new int[] { CENTER_VERTICAL }, refreshButton, new int[] { RIGHT_OF });
		setViewMargins(browserButton, ViewCaculate.toInt(95), 0, 0, 0);

		// Added after the toolbar because its ABOVE rule needs the toolbar's id. The match size
		// then fills the content area above the toolbar.
		webView = (CustomWebview) contentLayout.addViewBelow(new CustomWebview(context), matchSize, matchSize, toolbar, new int[] { ABOVE });
	}

}
