/*
 * Plain mutable record of a reward answer: a success flag, an integer result code and message, and
 * the reward's key, name and currency unit. Each has a getter and setter with no checks. A new
 * instance reads false, 0 and null until its values are set.
 */
package com.igaworks.adpopcorn.cores.reward.store;

/**
 * What the last client reward answer said: its result, code and message, and the reward it was about.
 */
public class RewardSession {
	private boolean result;
	private int resultCode;
	private String resultMessage;
	private String rewardKey;
	private String rewardName;
	private String currencyUnit;

	public boolean getResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public int getResultCode() {
		return resultCode;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public String getResultMessage() {
		return resultMessage;
	}

	public void setResultMessage(String resultMessage) {
		this.resultMessage = resultMessage;
	}

	public String getRewardKey() {
		return rewardKey;
	}

	public void setRewardKey(String rewardKey) {
		this.rewardKey = rewardKey;
	}

	public String getRewardName() {
		return rewardName;
	}

	public void setRewardName(String rewardName) {
		this.rewardName = rewardName;
	}

	public String getCurrencyUnit() {
		return currencyUnit;
	}

	public void setCurrencyUnit(String currencyUnit) {
		this.currencyUnit = currencyUnit;
	}
}
