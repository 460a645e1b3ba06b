/*
 * Envelope for an offer list that starts empty, so getOffers returns a list even when the JSON has
 * none.
 */
package com.teltatro.qbonsdk.solomo.data;

import java.util.ArrayList;

public class OfferListResponse extends BaseResponse {

	private ArrayList<Offer> offers;

	public OfferListResponse() {
		this.offers = new ArrayList<Offer>();
	}

	public ArrayList<Offer> getOffers() {
		return offers;
	}
}
