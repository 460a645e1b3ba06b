/*
 * Same two callbacks as IAPClientRewardCallbackListener, but using only primitives and strings.
 * The second passes one reward's fields instead of an item array.
 */
package com.igaworks.adpopcorn.plugin.unity;

public interface IAPUnityClientRewardCallbackListener {
    void onDidGiveRewardItemResult(boolean result, String rewardKey, int rewardQuantity, String errorMessage);

    void onGetRewardInfo(boolean result, String errorMessage, String campaignKey, String campaignTitle, long rewardQuantity, String cv, String rtid);
}
