package com.igaworks.adpopcorn.cores.model;

/**
 * One reward the server holds for the user, as the client reward callbacks hand it on.
 */
public interface APClientRewardItem {
	String getCampaignKey();

	String getCampaignTitle();

	long getRewardQuantity();

	String getCV();

	String getRTID();
}
