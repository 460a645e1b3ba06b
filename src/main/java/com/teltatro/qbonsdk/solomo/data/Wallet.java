/*
 * Value object for one wallet or account as read from JSON: owner contact and address texts,
 * balances and limits, level and score, currency, locale and timestamps, all read back through
 * getters. The constructor gives nearly every field a zero or empty default.
 */
package com.teltatro.qbonsdk.solomo.data;

public class Wallet {

	/**
	 * Only walletId gets no default in the constructor, so getWalletId returns null unless the
	 * JSON supplies an id.
	 */
	private Long walletId;
	private String name;
	private String email;
	private String phone;
	private Double availableBalance;
	private Double pendingBalance;
	private String label;
	private String avatarUrl;
	private Double exchangeRate;
	private String address, city, zipCode, street, code;
	private Integer level;
	private Double score;
	private Long creditLimit;
	private Double reserveAmount;
	private Double holdAmount;
	private Long accountId;
	private Long pendingTotal;
	private Long updatedAt;
	private String currencyCode;
	private Long lastUpdated;
	private Integer status;
	private String country;
	private String region;
	private String locale;

	/**
	 * Defaults apply to fields the JSON omits, assuming Gson builds the object through this
	 * no-argument constructor; numbers start at 0 and texts at "", except status.
	 */
	public Wallet() {
		this.name = "";
		this.email = "";
		this.phone = "";
		this.availableBalance = 0D;
		this.pendingBalance = 0D;
		this.label = "";
		this.avatarUrl = "";
		this.exchangeRate = 0D;
		this.address = "";
		this.city = "";
		this.zipCode = "";
		this.street = "";
		this.code = "";
		this.level = 0;
		this.score = 0D;
		this.creditLimit = 0L;
		this.reserveAmount = 0D;
		this.holdAmount = 0D;
		this.accountId = 0L;
		this.pendingTotal = 0L;
		this.updatedAt = 0L;
		this.currencyCode = "";
		this.lastUpdated = 0L;
		// Status starts at -1, not 0, so a wallet whose JSON lacks a status reads as -1.
		this.status = -1;
		this.country = "";
		this.region = "";
		this.locale = "";
	}

	public Integer getStatus() {
		return status;
	}

	public Long getUpdatedAt() {
		return updatedAt;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getLabel() {
		return label;
	}

	public Long getAccountId() {
		return accountId;
	}

	public Long getPendingTotal() {
		return pendingTotal;
	}

	public String getLocale() {
		return locale;
	}

	public String getCountry() {
		return country;
	}

	public String getRegion() {
		return region;
	}

	public String getName() {
		return name;
	}

	public Long getLastUpdated() {
		return lastUpdated;
	}

	/**
	 * Lowercases code, e.g. "ABC" gives "abc"; code starts as "", but a null from the JSON makes
	 * this call throw.
	 */
	public String getNormalizedCode() {
		return code.toLowerCase();
	}

	public Long getWalletId() {
		return walletId;
	}

	public Integer getLevel() {
		return level;
	}

	public String getEmail() {
		return email;
	}

	public Long getCreditLimit() {
		return creditLimit;
	}

	public String getPhone() {
		return phone;
	}

	public String getAddress() {
		return address;
	}

	public String getCity() {
		return city;
	}

	public String getZipCode() {
		return zipCode;
	}

	public String getStreet() {
		return street;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public Double getAvailableBalance() {
		return availableBalance;
	}

	public Double getPendingBalance() {
		return pendingBalance;
	}

}
