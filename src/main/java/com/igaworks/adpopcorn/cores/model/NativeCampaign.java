/*
 * Mutable holder for one native campaign's values: text strings, two image URLs, a key, an auth
 * value and an int participation type code. Each value is written through a plain setter with no
 * checks, so any field left unset stays null, or 0 for the code.
 */
package com.igaworks.adpopcorn.cores.model;

/**
 * A native ad campaign as the native campaign answer gives it.
 */
public class NativeCampaign {
	private String auth;
	private String cta;
	private String desc;
	private String iconImgUrl;
	private String key;
	private String mainImgUrl;
	private int partiTypeCode;
	private String reward;
	private String title;

	public void setAuth(String auth) {
		this.auth = auth;
	}

	public void setCta(String cta) {
		this.cta = cta;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setIconImgUrl(String iconImgUrl) {
		this.iconImgUrl = iconImgUrl;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setMainImgUrl(String mainImgUrl) {
		this.mainImgUrl = mainImgUrl;
	}

	public void setPartiTypeCode(int partiTypeCode) {
		this.partiTypeCode = partiTypeCode;
	}

	public void setReward(String reward) {
		this.reward = reward;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
