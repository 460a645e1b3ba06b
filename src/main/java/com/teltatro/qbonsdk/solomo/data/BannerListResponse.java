/*
 * Response envelope whose banner list starts empty, so getBanners returns a list rather than null
 * when the JSON omits it.
 */
package com.teltatro.qbonsdk.solomo.data;

import java.util.ArrayList;

public class BannerListResponse extends BaseResponse {
    
	private ArrayList<Banner> banners;

	public BannerListResponse() {
		this.banners = new ArrayList<Banner>();
	}

	public ArrayList<Banner> getBanners() {
		return banners;
	}
}
