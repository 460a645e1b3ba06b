/*
 * Envelope with a headline and a list of item strings; the list starts empty, while the headline
 * stays null unless the JSON provides it.
 */
package com.teltatro.qbonsdk.solomo.data;

import java.util.ArrayList;

public class RecommendResponse extends BaseResponse {
	
	String headline;
	ArrayList<String> items;
	
	public RecommendResponse() {
		this.items = new ArrayList<String>();
	}
	
	public String getHeadline() {
		return headline;
	}
	
	public ArrayList<String> getItems() {
		return items;
	}
	
}
