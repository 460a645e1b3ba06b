/*
 * Sets up a full-size popup with a search bar in the title row and a list in the content area
 * below it.
 */
package com.teltatro.qbonsdk.view.layout;

import android.content.Context;
import android.widget.ListView;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.util.ViewCaculate;
import com.teltatro.qbonsdk.view.SearchView;

public class SearchPopupLayout extends BaseLayout {

	public SearchView searchView;

	public ListView listView;

	public SearchPopupLayout(Context context) {
		super(context);

		matchParent();

		setFocusableInTouchMode(true);
		
		setBackgroundResource(R.drawable.qbon_bg_search_recommend);

		// The bar is anchored RIGHT_OF titleButtonLayout, so it starts after the title buttons. A
		// further left margin is applied below.
		searchView = (SearchView) titleLayout.addViewWithAnchor(new SearchView(context), 516, 66, new int[] {
			CENTER_VERTICAL,
		}, titleButtonLayout, new int[] {
			RIGHT_OF,
		});
		searchView.setBackgroundResource(R.drawable.qbon_bg_searchbar);

		setViewMargins(searchView, ViewCaculate.toInt(40), 0, 0, 0);

		listView = (ListView) contentLayout.addViewSized(new ListView(context), matchSize, wrapSize);
		// The list is tuned with no scrolling cache, no framework-saved view state and no
		// dividers. Its cache color hint is 0 (transparent), so the popup background shows through
		// while scrolling.
		listView.setScrollingCacheEnabled(false);
		listView.setSaveEnabled(false);
		listView.setDividerHeight(0);
		listView.setCacheColorHint(0);
	}
	
}
