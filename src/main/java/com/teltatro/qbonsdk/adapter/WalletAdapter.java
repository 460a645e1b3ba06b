/*
 * Shows Wallet entries in the OfferItem layout with the wallet panel hidden, filling in the photo,
 * subtitle, title, a status button, a type tag and a distance from the current GPS fix. The
 * constructor loads five status drawables once and shares them across rows. bindView picks a
 * status code from the level and the updated-at time and draws it; except in the level case,
 * applyStatus may then replace it with a zero-count or not-on-sale state. A click reports
 * onItemClicked and a long press reports onWalletClicked, both with the tagged Wallet.
 */
package com.teltatro.qbonsdk.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.data.Model;
import com.teltatro.qbonsdk.solomo.data.Wallet;
import com.teltatro.qbonsdk.util.GpsManager;
import com.teltatro.qbonsdk.util.TransUtil;
import com.teltatro.qbonsdk.util.ViewUtil;
import com.teltatro.qbonsdk.view.item.OfferItem;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Arrays;
import java.util.List;

public class WalletAdapter extends ObjectAdapter<Wallet> {
	ImageLoader imageLoader;
	WalletAdapterListener listener;

	boolean enabled = false;
	boolean editable = false;

	GpsManager gpsManager;

	private Drawable listDrawable;
	private Drawable usedDrawable;
	private Drawable downDrawable;
	private Drawable expiredDrawable;
	private Drawable zeroDrawable;


	public WalletAdapter(Context context, List<Wallet> items) {
		super(context, items);

		gpsManager = Model.getInstance().getGpsManager(context);

		listDrawable = ViewUtil.loadRawDrawable(context, R.drawable.qbon_img_list);
		usedDrawable = ViewUtil.loadRawDrawable(context, R.drawable.qbon_btn_list_already);
		downDrawable = ViewUtil.loadRawDrawable(context, R.drawable.qbon_btn_list_down);
		expiredDrawable = ViewUtil.loadRawDrawable(context, R.drawable.qbon_btn_list_expired);
		zeroDrawable = ViewUtil.loadRawDrawable(context, R.drawable.qbon_btn_list_zero);
	}

	public void setImageLoader(ImageLoader imageLoader) {
		this.imageLoader = imageLoader;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	@Override
	public View newView(int position, Wallet item) {
		OfferItem view = new OfferItem(context);

		view.setLayoutParams(new AbsListView.LayoutParams(
			AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		view.walletPanel.setVisibility(View.GONE);

		view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClicked((Wallet) v.getTag());
                }
            }
        });

		// Returning true consumes the long press, so the click handler does not run after it.
		view.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				if(listener != null)
					listener.onWalletClicked((Wallet)v.getTag());
				return true;
			}
		});
		return view;
	}

	@Override
	public void bindView(int position, View view, Wallet item) {
		OfferItem cell = (OfferItem)view;

		ImageView imgView = cell.photoImage;
		
		// Reset to the placeholder first because a recycled row still shows the previous photo;
		// the Wallet's name value is passed to the loader as the image source.
		imgView.setImageDrawable(listDrawable);
		
		if (imageLoader != null) {
			if(imageLoader.isInited()) {
				imageLoader.displayImage(item.getName(), imgView);
			}
		}

		cell.subtitleText.setText(item.getPhone());
		cell.titleText.setText(item.getEmail());

		cell.setTag(item);
		cell.actionPanel.setTag(item);

		int code = 0;

		// The level check wins over the date check: a level-2 wallet with a past updated-at time
		// still gets code 1. Otherwise a past time gives code 2, and anything else stays 0.
		if (item.getLevel() == 2) {
			code = 1;

		} else if(TransUtil.isPast(item.getUpdatedAt()
	    .longValue())) {
			code =2;
		}

        // Each case sets the image, text, overlay and distance bar together, so a recycled row
        // never keeps another row's status. Code 1 is final, while codes 2 and 0 then pass through
        // applyStatus, which may override them.
        switch (code) {
	    	case 1:
		    	cell.actionImage.setBackgroundDrawable(usedDrawable);
			    cell.actionText.setText(context.getString(R.string.qbon_offer_used_text));
			    cell.photoOverlay.setVisibility(View.VISIBLE);
			    cell.distanceBar.setVisibility(View.GONE);
			    break;
	    	case 2:
		    	cell.actionImage.setBackgroundDrawable(expiredDrawable);
			    cell.actionText.setText(context.getString(R.string.qbon_offer_use_out_date));
			    cell.photoOverlay.setVisibility(View.VISIBLE);
			    cell.distanceBar.setVisibility(View.GONE);
			    applyStatus(item, cell);
			    break;
	    	default:
		    	cell.actionImage.setBackgroundDrawable(usedDrawable);
			    cell.actionText.setText(context.getString(R.string.qbon_offer_use_offer));
			    cell.photoOverlay.setVisibility(View.GONE);
			    cell.distanceBar.setVisibility(View.VISIBLE);
			    applyStatus(item, cell);
			    break;
	    }
	    
	    // An entry matching neither value shows no tag.
	    if(item.getNormalizedCode().toLowerCase().equals("coupon")) {
	    	cell.locationIcon.setBackgroundResource(R.drawable.qbon_list_tag_coupon);
	    	cell.locationText.setText(context.getString(R.string.qbon_detail_offer_title));
	    }  else if(item.getNormalizedCode().toLowerCase().equals("voucher"))	{
	    	cell.locationIcon.setBackgroundResource(R.drawable.qbon_list_tag_voucher);
			cell.locationText.setText(context.getString(R.string.qbon_detail_voucher_title));
	    } else {
	    	cell.locationIcon.setBackgroundResource(0);
	    	cell.locationText.setText("");
	    }

		// Latitude comes from the available balance and longitude from the pending balance. The
		// meter distance is divided by 1000, so 850 m becomes 0.85 before formatting. Without a
		// fix the text is cleared for recycled rows.
		Location currentLocation = gpsManager.getLocation();
		if (currentLocation != null) {
			Location promoLocation = new Location("");
			promoLocation.setLatitude(item.getAvailableBalance());
			promoLocation.setLongitude(item.getPendingBalance());
			float distance = currentLocation.distanceTo(promoLocation);
			StringBuilder sb = new StringBuilder();
			sb.append(TransUtil.formatDecimal(2, distance / 1000.0));
			sb.append(" ");
			sb.append(context.getString(R.string.qbon_offer_detail_distance_des_text));
			cell.distanceValue.setText(sb.toString());
		} else {
			cell.distanceValue.setText("");
		}
	}
	
	/**
	 * Runs after the code-based status, so its states take precedence. A credit limit of zero or
	 * below shows the zero-count state, and a locale equal to "false" then shows the not-on-sale
	 * state, which wins if both hold. Either one shows the photo overlay and hides the distance
	 * bar.
	 */
	private void applyStatus(Wallet item, OfferItem cell) {
		//수량
		if(item.getCreditLimit() <= 0) {
			cell.actionImage.setBackgroundDrawable(zeroDrawable);
			cell.actionText.setText(context.getString(R.string.qbon_offer_use_no_num));
			cell.photoOverlay.setVisibility(View.VISIBLE);
			cell.distanceBar.setVisibility(View.GONE);
		}
		
		//판매
		if(item.getLocale().equals("false")) {
			cell.actionImage.setBackgroundDrawable(downDrawable);
			cell.actionText.setText(context.getString(R.string.qbon_offer_use_not_sale));
			cell.photoOverlay.setVisibility(View.VISIBLE);
			cell.distanceBar.setVisibility(View.GONE);
		}
	}

    public void setListener(WalletAdapterListener listener) {
        this.listener = listener;
    }

	public List<Drawable> getDrawables() {
		return Arrays.asList(listDrawable,
				usedDrawable,
				downDrawable,
				expiredDrawable,
				zeroDrawable);
	}

    /**
     * Adds the long-press callback to the base listener.
     */
    public interface WalletAdapterListener extends ObjectAdapterListener {
		public void onWalletClicked(Wallet wallet);
    }
}
