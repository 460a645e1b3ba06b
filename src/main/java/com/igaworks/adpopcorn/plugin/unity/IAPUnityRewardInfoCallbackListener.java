/*
 * One callback carrying a success flag, a total reward amount and a currency name.
 */
package com.igaworks.adpopcorn.plugin.unity;

public interface IAPUnityRewardInfoCallbackListener {
    void OnEarnableTotalRewardInfo(boolean isSuccess, int totalRewardAmount, String toCurrencyName);
}
