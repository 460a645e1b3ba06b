/*
 * Plain value object for one banner's image, link and text fields, read back through getters only.
 */
package com.teltatro.qbonsdk.solomo.data;

public class Banner {

	private String imageUrl;
	private String title;
	private String linkUrl;
	private String caption;
	private String description;
	private String altText;

	/**
	 * Every field but title starts as "", so when Gson builds the object through this constructor,
	 * keys missing from the JSON read as "" and only getTitle can return null.
	 */
	public Banner() {
		this.caption = "";
		this.description = "";
		this.altText = "";
		this.imageUrl = "";
		this.linkUrl = "";
	}

	public String getCaption() {
		return caption;
	}

	public String getDescription() {
		return description;
	}

	public String getAltText() {
		return altText;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public String getTitle() {
		return title;
	}

}
