/*
 * One callback carrying a query result flag, a total count and a total reward string.
 */
package com.igaworks.adpopcorn.interfaces;

public interface IAPRewardInfoCallbackListener {
	void OnEarnableTotalRewardInfo(boolean queryResult, int totalCount, String totalReward);
}
