/*
 * apply sets every property; applyStyle then swaps in parsed HTML, and setTextStyle is the plain
 * apply.
 */
package com.igaworks.adpopcorn.cores.common;

import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * Sets a text view's text, size (dp), colour, typeface and style, line limit (0: none) and where it cuts.
 */
public class TextStyler {
	public static void apply(TextView view, String text, int sizeDp, int color, Typeface typeface, int style,
			int maxLines, TextUtils.TruncateAt truncateAt, boolean bold) {
		view.setText(text);
		// The one-argument setTextSize takes scaled pixels, so sizeDp is read as sp.
		view.setTextSize(sizeDp);
		view.setTextColor(color);
		// bold true forces Typeface.BOLD and ignores style.
		view.setTypeface(typeface, bold ? Typeface.BOLD : style);
		// A maxLines of zero or less leaves the view's line limit and ellipsizing as they were.
		if (maxLines > 0) {
			view.setMaxLines(maxLines);
			view.setEllipsize(truncateAt);
		}
	}

	public static void applyStyle(TextView view, String text, int sizeDp, int color, Typeface typeface, int style,
			int maxLines, TextUtils.TruncateAt truncateAt, boolean bold) {
		apply(view, text, sizeDp, color, typeface, style, maxLines, truncateAt, bold);
		// text must be non-null; text with a closing tag is set again as parsed HTML.
		if (text.contains("</")) view.setText(Html.fromHtml(text));
	}

	public static void setTextStyle(TextView view, String text, int sizeDp, int color, Typeface typeface, int style,
			int maxLines, TextUtils.TruncateAt truncateAt, boolean bold) {
		apply(view, text, sizeDp, color, typeface, style, maxLines, truncateAt, bold);
	}
}
