/*
 * Mutable bean for one video campaign, with a plain getter and setter per field and no validation.
 * VideoListParser fills one instance for each entry of the list answer. On a fresh instance,
 * strings are null, numbers are 0 and autoRedirect is false. When VideoListParser fills it, absent
 * text keys read as empty strings instead.
 */
package com.igaworks.adpopcorn.cores.model;

/**
 * A video ad campaign as the video list answer gives it.
 */
public class VideoCampaign {
	/**
	 * Filled from the answer's "ADType" integer; the parser uses optInt, so a missing key reads as
	 * 0.
	 */
	private int adType;
	private String auth;
	/**
	 * The parser uses optDouble with a default of 0, so a missing or non-numeric rating becomes
	 * 0.0.
	 */
	private double averageRating;
	private String campaignCondition;
	private String campaignDescription;
	/**
	 * The only field the parser requires: if "Key" is missing, getString throws and the parser
	 * returns null for the whole list.
	 */
	private String campaignKey;
	private String campaignName;
	private String clickAction;
	private String iconImageUrl;
	private String landscapeImageUrl;
	private String moreClickReportUrl;
	/**
	 * Kept as text rather than a number, exactly as the answer sends it.
	 */
	private String numberOfDownloads;
	/**
	 * An int code from "PartiTypeCode", 0 when absent.
	 */
	private int partiTypeCode;
	private String redirectUrl;
	private String rewardName;
	/**
	 * From "SkipAllowSeconds" through optInt, so a missing value reads as 0.
	 */
	private int skipAllowSeconds;
	private String videoImpressionUrl;
	private String videoUrl;
	/**
	 * optBoolean gives false when "AutoRedirect" is missing or not a boolean.
	 */
	private boolean autoRedirect;

	public int getAdType() {
		return adType;
	}

	public void setAdType(int adType) {
		this.adType = adType;
	}

	public String getAuth() {
		return auth;
	}

	public void setAuth(String auth) {
		this.auth = auth;
	}

	public double getAverageRating() {
		return averageRating;
	}

	public void setAverageRating(double averageRating) {
		this.averageRating = averageRating;
	}

	public String getCampaignCondition() {
		return campaignCondition;
	}

	public void setCampaignCondition(String campaignCondition) {
		this.campaignCondition = campaignCondition;
	}

	public String getCampaignDescription() {
		return campaignDescription;
	}

	public void setCampaignDescription(String campaignDescription) {
		this.campaignDescription = campaignDescription;
	}

	public String getCampaignKey() {
		return campaignKey;
	}

	public void setCampaignKey(String campaignKey) {
		this.campaignKey = campaignKey;
	}

	public String getCampaignName() {
		return campaignName;
	}

	public void setCampaignName(String campaignName) {
		this.campaignName = campaignName;
	}

	public String getClickAction() {
		return clickAction;
	}

	public void setClickAction(String clickAction) {
		this.clickAction = clickAction;
	}

	public String getIconImageUrl() {
		return iconImageUrl;
	}

	public void setIconImageUrl(String iconImageUrl) {
		this.iconImageUrl = iconImageUrl;
	}

	public String getLandscapeImageUrl() {
		return landscapeImageUrl;
	}

	public void setLandscapeImageUrl(String landscapeImageUrl) {
		this.landscapeImageUrl = landscapeImageUrl;
	}

	public String getMoreClickReportUrl() {
		return moreClickReportUrl;
	}

	public void setMoreClickReportUrl(String moreClickReportUrl) {
		this.moreClickReportUrl = moreClickReportUrl;
	}

	public String getNumberOfDownloads() {
		return numberOfDownloads;
	}

	public void setNumberOfDownloads(String numberOfDownloads) {
		this.numberOfDownloads = numberOfDownloads;
	}

	public int getPartiTypeCode() {
		return partiTypeCode;
	}

	public void setPartiTypeCode(int partiTypeCode) {
		this.partiTypeCode = partiTypeCode;
	}

	public String getRedirectUrl() {
		return redirectUrl;
	}

	public void setRedirectUrl(String redirectUrl) {
		this.redirectUrl = redirectUrl;
	}

	public String getRewardName() {
		return rewardName;
	}

	public void setRewardName(String rewardName) {
		this.rewardName = rewardName;
	}

	public int getSkipAllowSeconds() {
		return skipAllowSeconds;
	}

	public void setSkipAllowSeconds(int skipAllowSeconds) {
		this.skipAllowSeconds = skipAllowSeconds;
	}

	public String getVideoImpressionUrl() {
		return videoImpressionUrl;
	}

	public void setVideoImpressionUrl(String videoImpressionUrl) {
		this.videoImpressionUrl = videoImpressionUrl;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public boolean isAutoRedirect() {
		return autoRedirect;
	}

	public void setAutoRedirect(boolean autoRedirect) {
		this.autoRedirect = autoRedirect;
	}
}
