/*
 * Reuses the filter-search offer list with an empty state that shows no text and no image. The
 * initSearchBar hook is overridden to do nothing.
 */
package com.teltatro.qbonsdk.view.layout;

import android.content.Context;
import android.view.View;

public class TradeMarkOfferListLayout extends OfferFliterSearchLayout {

	public TradeMarkOfferListLayout(Context context) {
		super(context);

		emptyView.emptyText.setText("");
		emptyView.imageView.setVisibility(View.GONE);
	}

	@Override
	protected void initSearchBar(Context context) {}

}
