package com.teltatro.qbonsdk.solomo.trans;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.teltatro.qbonsdk.data.Model;
import com.teltatro.qbonsdk.solomo.data.Offer;
import com.teltatro.qbonsdk.solomo.data.OfferListResponse;

import java.util.Iterator;

/**
 * Parses offers and may drop some of them; result codes match the other parsers.
 */
public class OfferParser extends ObjectParser {

	OfferListResponse response = new OfferListResponse();
	private int status = -1;

	public OfferParser(){
	}

	@Override
	public void parse(String json) {
		try {
			response = new Gson().fromJson(json,
					OfferListResponse.class);
			if (response.getNormalizedStatus()
					.equals("ok")) {
				// Received response
				status = 0;
				
				// Drop offers with an image URL while no Facebook helper is set
				for (Iterator<Offer> iterator = response.getOffers().iterator(); iterator.hasNext(); ) {
					Offer o = iterator.next();
					// An offer with a null or empty image URL is always kept.
					if (!TextUtils.isEmpty(o.getImageUrl()) && Model.getInstance().getFacebookUtil() == null) {
						// Remove the current element from the iterator and the list.
						iterator.remove();
					}
				}
			} else {
				// Response status is not ok
				status = 1;
			}
		} catch (Exception e) {
			e.printStackTrace();
			status = 2;
		}		
	}

	public OfferListResponse getResponse() {
		return response;
	}

	@Override
	public int getResultCode() {
		return status;
	}
}
