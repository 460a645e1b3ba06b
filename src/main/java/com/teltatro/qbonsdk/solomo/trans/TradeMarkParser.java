/*
 * Parses a JSON string into a TradeMarkWallResponse with Gson and keeps a result code: 0 for
 * status "ok", 1 for another status, 2 on an exception.
 */
package com.teltatro.qbonsdk.solomo.trans;

import com.google.gson.Gson;
import com.teltatro.qbonsdk.solomo.data.TradeMarkWallResponse;

public class TradeMarkParser extends ObjectParser {
	
	TradeMarkWallResponse response = new TradeMarkWallResponse();
	private int status = -1;
	
	public TradeMarkParser() {
	}
	
	@Override
	public void parse(String json) {
		try {
			// Gson returns null for null or empty input, so the status call then throws, status
			// becomes 2 and getResponse returns null.
			response = new Gson().fromJson(json,
					TradeMarkWallResponse.class);
			if (response.getNormalizedStatus()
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
	
	public TradeMarkWallResponse getResponse() {
		return response;
	}
	
	@Override
	public int getResultCode() {
		return status;
	}
}
