/*
 * Parses one offer from a JSON string with Gson and sets a result code: 0 for status "ok", 1
 * otherwise, 2 on an exception.
 */
package com.teltatro.qbonsdk.solomo.trans;

import com.google.gson.Gson;
import com.teltatro.qbonsdk.solomo.data.BaseResponse;
import com.teltatro.qbonsdk.solomo.data.Offer;

public class OfferDetailParser extends ObjectParser {

	Offer offer = new Offer();
	private int status = -1;

	public OfferDetailParser(){
	}

	@Override
	public void parse(String json) {
		try {
			offer = new Gson().fromJson(json, Offer.class);
			// The same text is read again as a BaseResponse, because Offer has no status field to
			// check.
			BaseResponse resp =  new Gson().fromJson(json, BaseResponse.class);
			
			if (resp.getNormalizedStatus()
					.equals("ok")) {
				// Received response
				status = 0;
			} else {
				// Response status is not ok
				status = 1;
			}
		} catch (Exception e) {
			e.printStackTrace();
			status = 2;
		}		
	}

	public Offer getOffer() {
		return offer;
	}

	@Override
	public int getResultCode() {
		return status;
	}

}
