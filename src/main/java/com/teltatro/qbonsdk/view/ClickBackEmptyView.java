/*
 * Extends EmptyView with a centred 580x74 text on a rounded background, placed 30 units below
 * emptyText, and clears emptyText. backText starts empty and is public, so callers set its text
 * and click action.
 */
package com.teltatro.qbonsdk.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.data.Const;
import com.teltatro.qbonsdk.util.ViewCaculate;

public class ClickBackEmptyView extends EmptyView{

	public FreeTextView backText;

	public ClickBackEmptyView(Context context) {
		super(context);

		backText = (FreeTextView) addViewWithAnchor(new FreeTextView(context), 580, 74, new int[]{CENTER_HORIZONTAL}, emptyText, new int[]{BELOW});
		backText.setBackgroundResource(R.drawable.radius_background);
		// The text takes the SDK background colour, as the menu does.
		setTextStyle(backText, Gravity.CENTER, ViewCaculate.identity(20), Color.parseColor(Const.colorBackground), "");
		
		emptyText.setText("");

		setViewMargins(backText, 0, ViewCaculate.toInt(30.0F), 0, 0);
	}

}
