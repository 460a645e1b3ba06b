package com.igaworks.adpopcorn.activity.layout;

/**
 * The offerwall screen a support dialog was opened from: its kind (2: the feed offerwall) and how to close it.
 */
public interface ApOfferWallLayout {
	int getOfferwallType();

	void exitOfferwall();
}
