/*
 * Value object for one offer read from JSON, with reward amounts, points, links, texts and timing,
 * exposed through getters and a few setters. Its constructor fills most fields with zero or empty
 * defaults, so only the fields it skips can read as null.
 */
package com.teltatro.qbonsdk.solomo.data;

public class Offer {

	private Double baseRate;
	private Long offerId;
	private Long points;
	private String action;
	private String subtitle;
	private Double payout;
	private Double bonus;
	private String type;
	private String currency;
	private String title;
	private Double minReward;
	private Double extraReward;
	private Double maxReward;
	private String imageUrl;
	private String thumbnailUrl;
	private String iconUrl;
	private String sourceName;
	private String description;
	private String terms;
	private String category;
	private String requirement;
	private Long expireTime;
	private String rank;
	private String trackingUrl;
	private String note;
	private String deepLink;
	/**
	 * Primitive long, so it reads 0 when the JSON omits it and has no null case.
	 */
	private long offerLocationId;

	/**
	 * Title, offerId, trackingUrl and deepLink get no default here and stay null unless the JSON
	 * supplies them. Amounts and expireTime start at 0 and texts at "", assuming Gson builds the
	 * object through this constructor.
	 */
	public Offer() {
		this.baseRate = 0.0;
		this.points = 0L;
		this.action = "";
		this.subtitle = "";
		this.payout = 0D;
		this.bonus = 0D;
		this.type = "";
		this.currency = "";
		this.minReward = 0D;
		this.extraReward = 0D;
		this.maxReward = 0D;
		this.imageUrl = "";
		this.thumbnailUrl = "";
		this.iconUrl = "";
		this.sourceName = "";
		this.description = "";
		this.terms = "";
		this.category = "";
		this.requirement = "";
		this.expireTime = 0L;
		// Rank is kept as a string, so its default is the text "0", not a number.
		this.rank = "0";
		this.note = "";
	}

	public String getTitle() {
		return title;
	}

	public Long getOfferId() {
		return offerId;
	}

	public String getRank() {
		return rank;
	}

	public String getTrackingUrl() {
		return trackingUrl;
	}

	public void setTrackingUrl(String trackingUrl) {
		this.trackingUrl = trackingUrl;
	}

	/**
	 * Returns 0 when the JSON has no expire time.
	 */
	public Long getExpireTime() {
		return expireTime;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public Double getMinReward() {
		return minReward;
	}

	public Double getMaxReward() {
		return maxReward;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getThumbnailUrl() {
		return thumbnailUrl;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getTerms() {
		return terms;
	}

	public void setTerms(String terms) {
		this.terms = terms;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getRequirement() {
		return requirement;
	}

	public void setRequirement(String requirement) {
		this.requirement = requirement;
	}

	public Long getPoints() {
		return points;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public Double getPayout() {
		return payout;
	}

	public void setPayout(Double payout) {
		this.payout = payout;
	}

	public Double getBonus() {
		return bonus;
	}

	public void setBonus(Double bonus) {
		this.bonus = bonus;
	}

	/**
	 * Lowercases the stored type, e.g. "Video" gives "video"; type starts as "", but a null from
	 * the JSON makes this call throw.
	 */
	public String getNormalizedType() {
		return type.toLowerCase();
	}
	
	public String getNote() {
		return note;
	}
	
	public void setNote(String note) {
		this.note = note;
	}
	
	public String getDeepLink() {
		return deepLink;
	}

	public long getOfferLocationId() {
		return offerLocationId;
	}

}
