package com.igaworks.adpopcorn.cores.model;

/**
 * One line of the campaign history: the campaign, when, and its reward.
 */
public class CampaignHistoryItem {
	private String date;
	private String reward;
	private String title;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getReward() {
		return reward;
	}

	public void setReward(String reward) {
		this.reward = reward;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
