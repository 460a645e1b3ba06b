/*
 * A single input row: an icon at the left, a label to its right, and a transparent single-line
 * edit field filling the rest up to the right edge. The three views are public so callers can set
 * the icon, the label text and the field style.
 */
package com.teltatro.qbonsdk.view.layout;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.teltatro.qbonsdk.util.ViewCaculate;
import com.teltatro.qbonsdk.view.FreeEditText;
import com.teltatro.qbonsdk.view.FreeTextView;

public class IconInputLayout extends FreeLayout {
	public View iconView;
	public FreeTextView labelText;
	public FreeEditText inputField;

	public IconInputLayout(Context context) {
		super(context);

		iconView = addViewWithRules(new View(context), 36, 48, new int[] { CENTER_VERTICAL });
		setViewMargins(iconView, ViewCaculate.toInt(20), 0, 0, 0);

		labelText = (FreeTextView) addViewWithAnchor(new FreeTextView(context), wrapSize, wrapSize, new int[] { CENTER_VERTICAL }, iconView, new int[] { RIGHT_OF });
		setViewMargins(labelText, ViewCaculate.toInt(16), 0, 0, 0);

		// RIGHT_OF the label plus ALIGN_PARENT_RIGHT stretches the field between the label and the
		// right edge. The margins set it 20 units in from each.
		inputField = (FreeEditText) addViewWithAnchor(new FreeEditText(context), matchSize, wrapSize, new int[] { CENTER_VERTICAL, ALIGN_PARENT_RIGHT }, labelText, new int[] { RIGHT_OF });
		inputField.setBackgroundColor(Color.TRANSPARENT);
		setViewMargins(inputField, ViewCaculate.toInt(20), 0, ViewCaculate.toInt(20), 0);
		inputField.setSingleLine(true);
	}
}
