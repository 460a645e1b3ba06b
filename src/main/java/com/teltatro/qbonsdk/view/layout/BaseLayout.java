/*
 * Provides the common screen frame: a fixed-height title row at the top, a bottom panel and a
 * bottom menu that both start hidden, and a content area stretched between the title and the
 * panel. The constructor loads the default style set, whose background, text colour and back icon
 * the title row uses. It then builds each part through overridable hooks, so subclasses can
 * replace or skip any part. contentLayout is anchored to titleLayout and subPanelLayout, so the
 * hook order matters.
 */
package com.teltatro.qbonsdk.view.layout;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.teltatro.qbonsdk.style.StyleSet;
import com.teltatro.qbonsdk.style.StyleSetCreator;
import com.teltatro.qbonsdk.util.ViewCaculate;
import com.teltatro.qbonsdk.view.CustomImage;
import com.teltatro.qbonsdk.view.FreeTextView;

public abstract class BaseLayout extends CustomFreeLayout {
	private StyleSet style;
	public FreeTextView titleText;
	protected CustomFreeLayout titleLayout;
	public FreeLayout titleButtonLayout;
	public CustomImage titleBackIcon;
	protected CustomFreeLayout contentLayout;
	public FreeLayout subPanelLayout;
	public CustomFreeLayout menuLayout;

	public BaseLayout(Context context) {
		super(context, 0);
		style = StyleSetCreator.createDefault();
		setBackgroundColor(style.getBackgroundColor());

		// Replaces the wrap-content params that the FreeLayout constructor set, so the frame fills
		// its parent.
		matchParent();

		// setTitle must run before setContentLayout, whose base version anchors the content below
		// titleLayout. A subclass that turns setTitle into a no-op must also replace
		// setContentLayout, or titleLayout.getId() is called on null.
		setTitle(context);
		setContentLayout(context);
		setMenu(context);
	}

	protected void setTitle(Context context) {
		titleLayout = (CustomFreeLayout) addViewSized(new CustomFreeLayout(context, 0), matchSize, 90);
		titleLayout.setBackgroundColor(style.getBackgroundColor());

		// 400 of the 640 design units wide and centred. With the single-line and end-ellipsis
		// settings below, a long title is truncated with an ellipsis.
		titleText = (FreeTextView) titleLayout.addViewWithRules(new FreeTextView(context), 400, wrapSize, new int[] { CENTER_IN_PARENT });
		setTextStyle(titleText, Gravity.CENTER, ViewCaculate.identity(20), style.getTextColor(), "");
		titleText.getPaint().setFakeBoldText(true);
		titleText.setSingleLine(true);
		titleText.setEllipsize(TextUtils.TruncateAt.END);

		titleBackIcon = (CustomImage) titleLayout.addViewWithRules(new CustomImage(context, style.getNavPrevRes()), 24, 90, new int[] { CENTER_VERTICAL });
		setViewMargins(titleBackIcon, ViewCaculate.toInt(30), 0, 0, 0);

		// With only a vertical rule, this slot sits at the left edge of the title row, over the
		// same area as the back icon.
		titleButtonLayout = (FreeLayout) titleLayout.addViewWithRules(new FreeLayout(context), 50, 90, new int[] { CENTER_VERTICAL });
		setViewMargins(titleButtonLayout, ViewCaculate.toInt(10), 0, 0, 0);
	}

	protected void setMenu(Context context) {
		menuLayout = (CustomFreeLayout) addViewWithRules(new CustomFreeLayout(context, 0), matchSize, 115, new int[] { ALIGN_PARENT_BOTTOM });
		menuLayout.setBackgroundColor(Color.TRANSPARENT);
		menuLayout.setVisibility(View.GONE);
	}

	protected void setContentLayout(Context context) {
		// Created before contentLayout, because contentLayout's ABOVE rule needs this panel's id.
		subPanelLayout = (FreeLayout) addViewWithRules(new FreeLayout(context), matchSize, 100, new int[] { ALIGN_PARENT_BOTTOM });
		subPanelLayout.setBackgroundColor(Color.TRANSPARENT);
		subPanelLayout.setVisibility(View.GONE);
		contentLayout = (CustomFreeLayout) addViewWithTwoAnchors(new CustomFreeLayout(context, 0), matchSize, matchSize, titleLayout, new int[] { BELOW }, subPanelLayout, new int[] { ABOVE });
	}

}
