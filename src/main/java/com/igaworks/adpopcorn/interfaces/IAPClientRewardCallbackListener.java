/*
 * Two callbacks: the result of giving one reward item, with key, quantity and error text, and an
 * array of reward items.
 */
package com.igaworks.adpopcorn.interfaces;

import com.igaworks.adpopcorn.cores.model.APClientRewardItem;

public interface IAPClientRewardCallbackListener {
	void onDidGiveRewardItemResult(boolean result, String rewardKey, int rewardQuantity, String errorMessage);

	void onGetRewardInfo(boolean result, String errorMessage, APClientRewardItem[] rewardItemList);
}
