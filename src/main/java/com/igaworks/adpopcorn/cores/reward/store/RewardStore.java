package com.igaworks.adpopcorn.cores.reward.store;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the request for the rewards the server still holds for this app's user.
 */
public class RewardStore {
	private String appKey;
	private String hashKey;
	private String usn;

	public void setConfig(String appKey, String hashKey, String usn, Context context) {
		this.appKey = appKey;
		this.hashKey = hashKey;
		this.usn = usn;
	}

	public JSONObject buildPendingRequest(String adid) throws JSONException {
		return new JSONObject().put("app_key", appKey).put("hash_key", hashKey).put("usn", usn).put("adid", adid);
	}
}
