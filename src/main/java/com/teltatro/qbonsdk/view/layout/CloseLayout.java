/*
 * Holds only the default style's close icon, 50 design units square and vertically centred at the
 * left. Flag 0 leaves the layout itself without custom drawables.
 */
package com.teltatro.qbonsdk.view.layout;

import android.content.Context;

import com.teltatro.qbonsdk.style.StyleSet;
import com.teltatro.qbonsdk.style.StyleSetCreator;
import com.teltatro.qbonsdk.view.CustomImage;

public class CloseLayout extends CustomFreeLayout {
	public CloseLayout(Context context) {
		super(context, 0);

		StyleSet _style = StyleSetCreator.createDefault();

		addViewWithRules(new CustomImage(context, _style.getNavCloseRes()), 50, 50, new int[] { CENTER_VERTICAL });
	}
}
