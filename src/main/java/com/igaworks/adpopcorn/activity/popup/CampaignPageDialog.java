package com.igaworks.adpopcorn.activity.popup;

import android.content.Context;
import android.view.View;

import com.igaworks.adpopcorn.activity.support.OfferWallDialog;
import com.igaworks.adpopcorn.cores.common.AdConfig;
import com.igaworks.adpopcorn.cores.model.Campaign3;

/**
 * The page of one campaign opened from the app: the offerwall's campaign dialog, for either orientation.
 */
public class CampaignPageDialog extends OfferWallDialog {
	public CampaignPageDialog(Context context, int theme, Campaign3 offer, AdConfig labels,
			View.OnClickListener clickListener, boolean landscape, boolean fullScreen) {
		super(context, theme, offer, labels, clickListener, null);
	}
}
