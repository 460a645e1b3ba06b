package com.teltatro.qbonsdk.solomo.data;

/**
 * Brand on the trade mark wall: id and name open its offer list, the image is its logo.
 */
public class TradeMark {

	private String id;
	private String name;
	private String imageUrl;
	private String deepLink;

	public TradeMark() {
		this.id = "";
		this.name = "";
		this.imageUrl = "";
		this.deepLink = "";
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getDeepLink() {
		return deepLink;
	}
}
