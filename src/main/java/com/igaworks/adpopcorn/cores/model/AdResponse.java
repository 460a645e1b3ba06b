/*
 * Collects a campaign list answer through setters only; the fields keep Java defaults (null,
 * false, 0) until set.
 */
package com.igaworks.adpopcorn.cores.model;

/**
 * The campaign list answer: its result, the campaigns and the reward totals.
 */
public class AdResponse {
	/**
	 * The list reference is kept as given, so later changes to the caller's list show here.
	 */
	private java.util.List<Campaign3> campaigns;
	private boolean result;
	private int resultCode;
	private String rewardCurrency;
	private int totalPageIdx;
	/**
	 * A long, unlike the int page index and result code.
	 */
	private long totalRewardQuantity;

	public void setCampaigns(java.util.List<Campaign3> campaigns) {
		this.campaigns = campaigns;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public void setRewardCurrency(String rewardCurrency) {
		this.rewardCurrency = rewardCurrency;
	}

	public void setTotalPageIdx(int totalPageIdx) {
		this.totalPageIdx = totalPageIdx;
	}

	public void setTotalRewardQuantity(long totalRewardQuantity) {
		this.totalRewardQuantity = totalRewardQuantity;
	}
}
