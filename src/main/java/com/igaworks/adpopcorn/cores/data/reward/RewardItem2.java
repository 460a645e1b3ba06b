/*
 * Carries one client reward's campaign, item and reward values, all fixed when built and returned
 * by the APClientRewardItem getters.
 */
package com.igaworks.adpopcorn.cores.data.reward;

import android.content.Context;

import com.igaworks.adpopcorn.cores.model.APClientRewardItem;

/**
 * A reward item read from the RewardInfos of a client reward answer.
 */
public class RewardItem2 implements APClientRewardItem {
	private final Context context;
	private final String campaignKey;
	private final String campaignTitle;
	private final String itemName;
	private final String rtid;
	private final String cv;
	/**
	 * Kept as a long, matching getRewardQuantity.
	 */
	private final long quantity;

	/**
	 * Values are stored as given with no checks, so a null string reaches its getter unchanged.
	 */
	public RewardItem2(Context context, String campaignKey, String campaignTitle, String itemName, String rtid,
			String cv, long quantity) {
		this.context = context;
		this.campaignKey = campaignKey;
		this.campaignTitle = campaignTitle;
		this.itemName = itemName;
		this.rtid = rtid;
		this.cv = cv;
		this.quantity = quantity;
	}

	@Override
	public String getCampaignKey() {
		return campaignKey;
	}

	@Override
	public String getCampaignTitle() {
		return campaignTitle;
	}

	@Override
	public long getRewardQuantity() {
		return quantity;
	}

	@Override
	public String getCV() {
		return cv;
	}

	@Override
	public String getRTID() {
		return rtid;
	}
}
