/*
 * Parses a JSON string into a WalletListResponse with Gson and keeps a result code: 0 for status
 * "ok", 1 for another status, 2 on an exception.
 */
package com.teltatro.qbonsdk.solomo.trans;

import com.google.gson.Gson;
import com.teltatro.qbonsdk.solomo.data.WalletListResponse;

public class WalletParser extends ObjectParser {

	WalletListResponse response = new WalletListResponse();
	private int status = -1;

	public WalletParser(){
	}

	@Override
	public void parse(String json) {
		try {
			response = new Gson().fromJson(json,
					WalletListResponse.class);
			// For example, a status of "OK" is lowercased to "ok" and gives 0.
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

	public WalletListResponse getResponse() {
		return response;
	}

	@Override
	public int getResultCode() {
		return status;
	}
}
