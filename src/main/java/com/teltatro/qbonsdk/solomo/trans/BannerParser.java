/*
 * Turns a JSON string into a BannerListResponse with Gson and records the outcome as a result
 * code: 0 for status "ok", 1 for any other status, 2 on an exception.
 */
package com.teltatro.qbonsdk.solomo.trans;

import com.google.gson.Gson;
import com.teltatro.qbonsdk.solomo.data.BannerListResponse;

public class BannerParser extends ObjectParser {

	BannerListResponse response = new BannerListResponse();
	/**
	 * Stays -1 until parse runs, and it shadows ObjectParser's resultCode.
	 */
	private int status = -1;

	public BannerParser(){
	}

	@Override
	public void parse(String json) {
		try {
			response = new Gson().fromJson(json,
					BannerListResponse.class);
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

	public BannerListResponse getResponse() {
		return response;
	}

	@Override
	public int getResultCode() {
		return status;
	}
}
