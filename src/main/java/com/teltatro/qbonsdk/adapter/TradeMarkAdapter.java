/*
 * Shows TradeListData rows, each holding up to three TradeMark entries placed in the three slots
 * of a TradeMarkListItem. bindView resets the dashed separators, placeholders and slot visibility,
 * and hides slots beyond the row's size. It then binds each present mark: it calls fetchIfAbsent
 * with the mark's deep link, loads its logo and tags the slot with it. Clicks on a slot report the
 * tagged TradeMark through onItemClicked.
 */
package com.teltatro.qbonsdk.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.teltatro.qbonsdk.data.Model;
import com.teltatro.qbonsdk.solomo.data.TradeListData;
import com.teltatro.qbonsdk.solomo.data.TradeMark;
import com.teltatro.qbonsdk.util.SolomoSelf;
import com.teltatro.qbonsdk.view.item.TradeMarkListItem;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class TradeMarkAdapter extends ObjectAdapter<TradeListData> {
	ImageLoader imageLoader;
	ObjectAdapterListener listener;
	SolomoSelf solomoSelf;

	/**
	 * One ColorDrawable decoded from a hex string, shared as the logo placeholder of every slot.
	 */
	private Drawable placeholder;
	
	public TradeMarkAdapter(Context context, List<TradeListData> items) {
		super(context, items);

		int bgColor = Integer.decode("0xFFFFFF");
		placeholder = new ColorDrawable(bgColor);

		solomoSelf = Model.getInstance().getSolomoSelf(context, solomoSelf);
	}

	public void setImageLoader(ImageLoader imageLoader) {
		this.imageLoader = imageLoader;
	}

	@Override
	public View newView(int position, TradeListData item) {
		TradeMarkListItem view = new TradeMarkListItem(context);
		view.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.WRAP_CONTENT));
		// Each slot gets its own listener instance, and each reads the clicked slot's tag, which
		// bindView sets only for slots holding a mark.
		view.thirdItem.setOnClickListener(createClickListener());
		view.secondItem.setOnClickListener(createClickListener());
		view.firstItem.setOnClickListener(createClickListener());
		
		// The outer left and right dashes never change, so they are hidden once when the row is
		// created.
		view.firstItem.dashedLeft.setVisibility(View.GONE);
		view.thirdItem.dashedRight.setVisibility(View.GONE);
		
		return view;
	}

    private View.OnClickListener createClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClicked((TradeMark) v.getTag());
                }
            }
        };
    }

	@Override
	public void bindView(int position, View view, TradeListData item) {
		TradeMarkListItem cell = (TradeMarkListItem)view;

		// Every dash is made visible again before the position checks, because a recycled row may
		// carry hidden dashes from its previous position.
		cell.firstItem.dashedDown.setVisibility(View.VISIBLE);
		cell.secondItem.dashedDown.setVisibility(View.VISIBLE);
		cell.thirdItem.dashedDown.setVisibility(View.VISIBLE);

		cell.firstItem.dashedUp.setVisibility(View.VISIBLE);
		cell.secondItem.dashedUp.setVisibility(View.VISIBLE);
		cell.thirdItem.dashedUp.setVisibility(View.VISIBLE);

		// The first row loses its upward dashes and the last row its downward ones; because this
		// is an else-if, a one-row list only loses the upward dashes.
		if (position == 0) {
			cell.firstItem.dashedUp.setVisibility(View.GONE);
			cell.secondItem.dashedUp.setVisibility(View.GONE);
			cell.thirdItem.dashedUp.setVisibility(View.GONE);
		}
		else if (position == items.size() - 1) {
			cell.firstItem.dashedDown.setVisibility(View.GONE);
			cell.secondItem.dashedDown.setVisibility(View.GONE);
			cell.thirdItem.dashedDown.setVisibility(View.GONE);
		}

		cell.firstItem.logoImage.setImageDrawable(placeholder);
		cell.secondItem.logoImage.setImageDrawable(placeholder);
		cell.thirdItem.logoImage.setImageDrawable(placeholder);
		cell.thirdItem.setVisibility(View.VISIBLE);
		cell.secondItem.setVisibility(View.VISIBLE);
		cell.firstItem.setVisibility(View.VISIBLE);

		// A one-mark row keeps only the first slot and a two-mark row hides the third; any other
		// size leaves all three visible.
		if (item.size() == 1) {
			cell.thirdItem.setVisibility(View.GONE);
            cell.secondItem.setVisibility(View.GONE);
		}
		else if (item.size() == 2) {
			cell.thirdItem.setVisibility(View.GONE);
		}

		// Falls through so that every present mark gets bound
        switch (item.size()) {
            // A size of 2 enters at case 2 and binds the second slot, then the first; sizes other
            // than 1, 2 or 3 bind nothing.
            case 3:
                solomoSelf.fetchIfAbsent(item.get(2).getDeepLink());
            	loadImage(item.get(2).getImageUrl(), cell.thirdItem.logoImage);
                cell.thirdItem.setTag(item.get(2));
            case 2:
				solomoSelf.fetchIfAbsent(item.get(1).getDeepLink());
            	loadImage(item.get(1).getImageUrl(), cell.secondItem.logoImage);
                cell.secondItem.setTag(item.get(1));
            case 1:
				solomoSelf.fetchIfAbsent(item.get(0).getDeepLink());
            	loadImage(item.get(0).getImageUrl(), cell.firstItem.logoImage);
                cell.firstItem.setTag(item.get(0));
                break;
        }
	}
	
	/**
	 * Leaves the placeholder in place when no loader is set or the loader is not yet initialized.
	 */
	private void loadImage(String url, ImageView imageView) {
		if (imageLoader != null) {
			if(imageLoader.isInited()) {
				imageLoader.displayImage(url, imageView);
			}
		}
	}

	public void setListener(ObjectAdapterListener listener) {
		this.listener = listener;
	}
}
