/*
 * Holds one popup campaign, set field by field and read through getters named apart from their
 * fields.
 */
package com.igaworks.adpopcorn.cores.model;

/**
 * A popup ad campaign as the popup answer gives it.
 */
public class CampaignInfo {
	private String auth;
	private String key;
	private String popupDesc;
	private String popupLandscapeImgURL;
	private String popupPortraitImgURL;
	private String popupRewardCondition;
	private String popupTitle;
	private String reward;

	/**
	 * getAuthKey returns the auth field.
	 */
	public String getAuthKey() {
		return auth;
	}

	public void setAuth(String auth) {
		this.auth = auth;
	}

	/**
	 * getCampaignKey and getCampaignId both return key, so they always agree.
	 */
	public String getCampaignKey() {
		return key;
	}

	public String getCampaignId() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getDescription() {
		return popupDesc;
	}

	public void setPopupDesc(String popupDesc) {
		this.popupDesc = popupDesc;
	}

	/**
	 * The landscape and portrait image URLs are set apart, so either can be null while the other
	 * is set.
	 */
	public String getLandscapeImageUrl() {
		return popupLandscapeImgURL;
	}

	public void setPopupLandscapeImgURL(String popupLandscapeImgURL) {
		this.popupLandscapeImgURL = popupLandscapeImgURL;
	}

	public String getPortraitImageUrl() {
		return popupPortraitImgURL;
	}

	public void setPopupPortraitImgURL(String popupPortraitImgURL) {
		this.popupPortraitImgURL = popupPortraitImgURL;
	}

	public String getRewardCondition() {
		return popupRewardCondition;
	}

	public void setPopupRewardCondition(String popupRewardCondition) {
		this.popupRewardCondition = popupRewardCondition;
	}

	/**
	 * Returns popupTitle, null until setPopupTitle runs.
	 */
	public String getTitle() {
		return popupTitle;
	}

	public void setPopupTitle(String popupTitle) {
		this.popupTitle = popupTitle;
	}

	/**
	 * Returns the reward string as given; no number is parsed from it.
	 */
	public String getRewardText() {
		return reward;
	}

	public void setReward(String reward) {
		this.reward = reward;
	}
}
