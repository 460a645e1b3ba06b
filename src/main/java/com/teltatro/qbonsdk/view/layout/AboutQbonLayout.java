/*
 * Builds the about screen inside the shared title-and-content frame. The title row gets its text,
 * and the content area is filled with a centre-cropped image. A version label is pinned to the
 * bottom-right corner on top of the image.
 */
package com.teltatro.qbonsdk.view.layout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.util.ViewCaculate;
import com.teltatro.qbonsdk.view.CustomImage;
import com.teltatro.qbonsdk.view.FreeTextView;

public class AboutQbonLayout extends BaseLayout {
	public AboutQbonLayout(Context context) {
		super(context);
		
		titleText.setText(context.getString(R.string.qbon_title_about_qbon));
		
		CustomImage _image = (CustomImage) contentLayout.addViewSized(new CustomImage(context, R.drawable.qbon_aboutabon), matchSize, matchSize);
		_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// Added after the image so it is drawn over it. The two parent rules pin it to the
		// bottom-right corner, and the 10-unit right and bottom margins keep it off the edges.
		FreeTextView _version = (FreeTextView) contentLayout.addViewWithRules(new FreeTextView(context), wrapSize, wrapSize, new int[] { ALIGN_PARENT_RIGHT, ALIGN_PARENT_BOTTOM });
		setViewMargins(_version, 0, 0, ViewCaculate.toInt(10), ViewCaculate.toInt(10));
		setTextStyle(_version, Gravity.LEFT, ViewCaculate.identity(15), Color.BLACK, context.getString(R.string.qbon_about_version) + "1.4.7 Build 2");
	}
}
