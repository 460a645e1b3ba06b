/*
 * Shows Offer items as OfferItem rows with a photo, subtitle, title, type tag and distance from
 * the current GPS fix. The constructor loads three drawables once and shares them across all rows.
 * newView wires the click handlers and records each row in itemSet, and bindView fills in the
 * values and tags the row and its clickable parts with the offer so each handler can read it back.
 * An optional ImageLoader, set through setImageLoader, loads the photo over a placeholder.
 */
package com.teltatro.qbonsdk.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.data.Model;
import com.teltatro.qbonsdk.solomo.data.Offer;
import com.teltatro.qbonsdk.util.GpsManager;
import com.teltatro.qbonsdk.util.SolomoSelf;
import com.teltatro.qbonsdk.util.TransUtil;
import com.teltatro.qbonsdk.util.ViewUtil;
import com.teltatro.qbonsdk.view.item.OfferItem;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class OfferAdapter extends ObjectAdapter<Offer> {
	ImageLoader imageLoader;
	/**
	 * Holds every OfferItem this adapter has created; it only grows and is exposed through
	 * getItemSet.
	 */
	HashSet<OfferItem> itemSet = new HashSet<OfferItem>();

    OfferAdapterListener listener;
	SolomoSelf solomoSelf;
	GpsManager gpsManager;

	private Drawable listDrawable;
	private Drawable walletButtonDrawable;
	private Drawable contentButtonDrawable;


	public OfferAdapter(Context context, List<Offer> items) {
		super(context, items);

		gpsManager = Model.getInstance().getGpsManager(context);

		listDrawable = ViewUtil.loadRawDrawable(context, R.drawable.qbon_img_list);
		walletButtonDrawable = ViewUtil.loadRawDrawable(context, R.drawable.qbon_btn_list_wallet);
		contentButtonDrawable = ViewUtil.loadRawDrawable(context, R.drawable.qbon_btn_list_content);

		solomoSelf = Model.getInstance().getSolomoSelf(context, solomoSelf);
	}

	public void setImageLoader(ImageLoader imageLoader) {
		this.imageLoader = imageLoader;
	}

	@Override
	public View newView(int position, Offer item) {
		OfferItem view = new OfferItem(context);

		view.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));

		view.favoriteImage.setBackgroundDrawable(contentButtonDrawable);
		view.walletImage.setBackgroundDrawable(walletButtonDrawable);

		view.actionPanel.setVisibility(View.GONE);

		view.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				if (listener != null) {
                    listener.onItemClicked((Offer)v.getTag());
                }
			}
		});

		// Returning true consumes the long press, so the plain click handler does not also fire.
		view.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				if(listener != null) {
					listener.onOfferLongClicked((Offer)v.getTag());
				}
				return true;
			}
		});

		// Each sub-view gets its own handler, which reads the tag bindView sets on that sub-view
		// rather than the row's tag: the favorite card goes to onOfferClicked, and the wallet card
		// and action panel go to onOfferDetailClicked.
		view.favoriteCard.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onOfferClicked((Offer)v.getTag());
				}
			}
		});

		view.walletCard.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				if (listener != null) {
                    listener.onOfferDetailClicked((Offer)v.getTag());
                }
			}
		});

		view.actionPanel.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				if(listener != null) {
                    listener.onOfferDetailClicked((Offer) v.getTag());
                }
			}
		});

		itemSet.add(view);
		return view;
	}

	@Override
	public void bindView(int position, View view, Offer item) {
		OfferItem cell = (OfferItem) view;

		ImageView imgView = cell.photoImage;

		// Reset to the placeholder first because a recycled row still shows the previous offer's
		// photo; nothing is loaded unless a loader is set and initialized.
		imgView.setImageDrawable(listDrawable);

		if (imageLoader != null) {
			if(imageLoader.isInited()) {
				// The offer's title value is what is passed as the image source.
				imageLoader.displayImage(item.getTitle(), imgView);
			}
		}

		String deepLink = item.getDeepLink();
		solomoSelf.fetchIfAbsent(deepLink);

		cell.subtitleText.setText(item.getSubtitle());
		cell.titleText.setText(item.getAction());

		// These four tags must be refreshed on each bind, because the click handlers installed in
		// newView read them.
		cell.setTag(item);
		cell.favoriteCard.setTag(item);
		cell.walletCard.setTag(item);
		cell.actionPanel.setTag(item);
		
		// An offer whose type is neither value shows no tag.
		if(item.getNormalizedType().toLowerCase().equals("coupon")) {
	    	ViewUtil.setupCustomSet(cell.locationIcon, context, R.drawable.qbon_list_tag_coupon, 0);
			cell.locationText.setText(context.getString(R.string.qbon_detail_offer_title));
	    }  else if(item.getNormalizedType().toLowerCase().equals("voucher"))	{
	    	ViewUtil.setupCustomSet(cell.locationIcon, context, R.drawable.qbon_list_tag_voucher, 0);
			cell.locationText.setText(context.getString(R.string.qbon_detail_voucher_title));
	    } else {
	    	cell.locationIcon.setBackgroundResource(0);
	    	cell.locationText.setText("");
	    }
		
		// Checked after the type tag, so an offer with a non-empty image URL shows the mission tag
		// whatever its type.
		if(!TextUtils.isEmpty(item.getImageUrl())) {
	    	ViewUtil.setupCustomSet(cell.locationIcon, context, R.drawable.qbon_list_tag_mission, 0);
			cell.locationText.setText(context.getString(R.string.qbon_detail_mission_title));
	    }

		// Latitude comes from the payout value and longitude from the bonus value. distanceTo
		// yields meters, so 2345 m becomes 2.345 before formatting, followed by a space and the
		// distance label. Without a fix the text is cleared so a recycled row shows no stale
		// distance.
		Location currentLocation = gpsManager.getLocation();
		if (currentLocation != null) {
			Location location = new Location("");
			location.setLatitude(item.getPayout());
			location.setLongitude(item.getBonus());
			float distance = currentLocation.distanceTo(location);
            StringBuilder sb = new StringBuilder();
            // The meter value is divided by 1000 and shown with two decimals.
            sb.append(TransUtil.formatDecimal(2, distance / 1000.0));
            sb.append(" ");
            sb.append(context.getString(R.string.qbon_offer_detail_distance_des_text));
			cell.distanceValue.setText(sb.toString());
		} else {
			cell.distanceValue.setText("");
		}
	}

	/**
	 * Returns the three shared drawables as a fixed-size list.
	 */
	public List<Drawable> getDrawables() {
		return Arrays.asList(listDrawable,
				walletButtonDrawable,
				contentButtonDrawable);
	}

    public void setListener(OfferAdapterListener listener) {
        this.listener = listener;
    }

	public HashSet<OfferItem> getItemSet() {
		return itemSet;
	}

    /**
     * Extends the base listener with the three offer actions wired in newView.
     */
    public interface OfferAdapterListener extends ObjectAdapterListener {
		public void onOfferClicked(Offer offer);
		public void onOfferDetailClicked(Offer offer);
		public void onOfferLongClicked(Offer offer);
    }
}
