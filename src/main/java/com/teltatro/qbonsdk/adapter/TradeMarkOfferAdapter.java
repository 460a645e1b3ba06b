/*
 * Uses OfferAdapter's row creation and binding unchanged, except that each newly created row hides
 * its distance display.
 */
package com.teltatro.qbonsdk.adapter;

import android.content.Context;
import android.view.View;

import com.teltatro.qbonsdk.solomo.data.Offer;
import com.teltatro.qbonsdk.view.item.OfferItem;

import java.util.List;

public class TradeMarkOfferAdapter extends OfferAdapter {
	public TradeMarkOfferAdapter(Context context, List<Offer> items) {
		super(context, items);
	}

	@Override
	public View newView(int position, Offer item) {
		OfferItem cell = (OfferItem)super.newView(position, item);
		cell.hideDistance();
		return cell;
	}
}
