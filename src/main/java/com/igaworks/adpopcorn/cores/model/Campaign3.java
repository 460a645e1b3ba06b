/*
 * Holds one offerwall campaign filled field by field through setters. Only some fields have
 * getters, and several getters use names unlike their fields, such as getCampaignType returning
 * partiTypeCode. Unset fields keep Java defaults: null strings, false flags and zero numbers.
 */
package com.igaworks.adpopcorn.cores.model;

/**
 * An offerwall campaign as the campaign list answer gives it.
 */
public class Campaign3 {
	private String auth;
	private int badgeTypeCode;
	/**
	 * The offer and schedule flags below are plain booleans with no link between them here; each
	 * stays false until its setter runs.
	 */
	private boolean choiceOffer;
	private String desc;
	/**
	 * The feed fields, from feedDesc to feedTitle, hold their texts and image URLs as given; none
	 * of them has a getter.
	 */
	private String feedDesc;
	private String feedDetailImgURL;
	private String feedMainImgURL;
	private String feedMustReadDesc;
	private String feedParticipationImgURL;
	private String feedParticipationStep;
	private String feedTitle;
	private String iconImgURL;
	private String key;
	private boolean overseaOffer;
	private String packageName;
	private int partiTypeCode;
	private String redirectURL;
	private String reward;
	private String rewardCondition;
	/**
	 * rewardQuantity, reward and rewardUnit are set separately, and none is derived from the
	 * others.
	 */
	private long rewardQuantity;
	private String rewardUnit;
	/**
	 * scheduleTime is kept as a string, with no parsing here.
	 */
	private String scheduleTime;
	private int scheduleTypeCode;
	private boolean scheduledCampaign;
	private boolean specialOffer;
	private String specialOfferImgURL;
	private String title;
	private boolean useRedirectURL;

	public String getAuth() {
		return auth;
	}

	public void setAuth(String auth) {
		this.auth = auth;
	}

	public void setBadgeTypeCode(int badgeTypeCode) {
		this.badgeTypeCode = badgeTypeCode;
	}

	public void setChoiceOffer(boolean choiceOffer) {
		this.choiceOffer = choiceOffer;
	}

	/**
	 * getDescription returns desc, not feedDesc.
	 */
	public String getDescription() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setFeedDesc(String feedDesc) {
		this.feedDesc = feedDesc;
	}

	public void setFeedDetailImgURL(String feedDetailImgURL) {
		this.feedDetailImgURL = feedDetailImgURL;
	}

	public void setFeedMainImgURL(String feedMainImgURL) {
		this.feedMainImgURL = feedMainImgURL;
	}

	public void setFeedMustReadDesc(String feedMustReadDesc) {
		this.feedMustReadDesc = feedMustReadDesc;
	}

	public void setFeedParticipationImgURL(String feedParticipationImgURL) {
		this.feedParticipationImgURL = feedParticipationImgURL;
	}

	public void setFeedParticipationStep(String feedParticipationStep) {
		this.feedParticipationStep = feedParticipationStep;
	}

	public void setFeedTitle(String feedTitle) {
		this.feedTitle = feedTitle;
	}

	/**
	 * getIconUrl reads iconImgURL, the only image URL with a getter.
	 */
	public String getIconUrl() {
		return iconImgURL;
	}

	public void setIconImgURL(String iconImgURL) {
		this.iconImgURL = iconImgURL;
	}

	/**
	 * Returns key; null until setKey runs.
	 */
	public String getCampaignKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setOverseaOffer(boolean overseaOffer) {
		this.overseaOffer = overseaOffer;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	/**
	 * Returns partiTypeCode, 0 until set.
	 */
	public int getCampaignType() {
		return partiTypeCode;
	}

	public void setPartiTypeCode(int partiTypeCode) {
		this.partiTypeCode = partiTypeCode;
	}

	/**
	 * Returns redirectURL, which is set apart from the useRedirectURL flag read by
	 * useAlternateUrl, so the flag can be true while this is still null.
	 */
	public String getAlternateUrl() {
		return redirectURL;
	}

	public void setRedirectURL(String redirectURL) {
		this.redirectURL = redirectURL;
	}

	public void setReward(String reward) {
		this.reward = reward;
	}

	public void setRewardCondition(String rewardCondition) {
		this.rewardCondition = rewardCondition;
	}

	/**
	 * Returns the numeric amount, not the reward string.
	 */
	public long getRewardQuantity() {
		return rewardQuantity;
	}

	public void setRewardQuantity(long rewardQuantity) {
		this.rewardQuantity = rewardQuantity;
	}

	public String getRewardUnit() {
		return rewardUnit;
	}

	public void setRewardUnit(String rewardUnit) {
		this.rewardUnit = rewardUnit;
	}

	public void setScheduleTime(String scheduleTime) {
		this.scheduleTime = scheduleTime;
	}

	public void setScheduleTypeCode(int scheduleTypeCode) {
		this.scheduleTypeCode = scheduleTypeCode;
	}

	public void setScheduledCampaign(boolean scheduledCampaign) {
		this.scheduledCampaign = scheduledCampaign;
	}

	public void setSpecialOffer(boolean specialOffer) {
		this.specialOffer = specialOffer;
	}

	public void setSpecialOfferImgURL(String specialOfferImgURL) {
		this.specialOfferImgURL = specialOfferImgURL;
	}

	/**
	 * getTitle returns title, not feedTitle.
	 */
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Returns useRedirectURL, false until setUseRedirectURL runs.
	 */
	public boolean useAlternateUrl() {
		return useRedirectURL;
	}

	public void setUseRedirectURL(boolean useRedirectURL) {
		this.useRedirectURL = useRedirectURL;
	}
}
