/*
 * Sets up a screen with a close control in the title bar in place of the back icon. A list fills a
 * 600-wide centered column below a 20-unit header band, and the screen and content area use the
 * Const background color.
 */
package com.teltatro.qbonsdk.view.layout;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;

import com.teltatro.qbonsdk.data.Const;
import com.teltatro.qbonsdk.util.ViewCaculate;

public class TradeMarkWallLayout extends BaseLayout {

	public CloseLayout closeLayout;

	public ListView listView;

	public FreeLayout contentLayout7;

	public TradeMarkWallLayout(Context context) {
		super(context);

		// contentLayout7 is an alias to the same menuLayout object, not a copy.
		contentLayout7 = menuLayout;
		setBackgroundColor(Color.parseColor(Const.colorBackground));
		contentLayout.setBackgroundColor(Color.parseColor(Const.colorBackground));

		titleBackIcon.setVisibility(View.GONE);

        closeLayout = (CloseLayout)titleLayout.addViewWithRules(new CloseLayout(context), 65, 65, new int[] { CENTER_VERTICAL });
        setViewMargins(closeLayout, ViewCaculate.toInt(24), 0, 0, 0);

		View headerView = contentLayout.addViewSized(new View(context), matchSize, 20);
		headerView.setBackgroundColor(Color.parseColor(Const.colorBackground));

		// The fixed 600 width keeps the list narrower than the screen and centered. The matchSize
		// height lets it fill the content area below the header band.
		FreeLayout listViewParent = (FreeLayout)contentLayout.addViewWithAnchor(new FreeLayout(context), 600, matchSize, new int[] { CENTER_HORIZONTAL }, headerView, new int[] { BELOW });
		listView = (ListView)listViewParent.addViewSized(new ListView(context), matchSize, matchSize);
		listView.setScrollingCacheEnabled(false);
		listView.setDividerHeight(0);
	}

}
