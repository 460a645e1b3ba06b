/*
 * Stores an app key and a default user number through setConfig, then builds the completion
 * request JSON from them and a reward's details. Call setConfig first, otherwise the app_key entry
 * is left out.
 */
package com.igaworks.adpopcorn.cores.reward.api;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the request that tells the server a reward was given.
 */
public class RewardApi {
	private String appKey;
	private String usn;

	public void setConfig(String appKey, String usn, Context context) {
		this.appKey = appKey;
		this.usn = usn;
	}

	public JSONObject buildCompleteRequest(String rewardKey, String rewardName, String currencyUnit, String usn,
			String adid) throws JSONException {
		// A non-null usn argument takes precedence over the configured one. Any null value leaves
		// its key out of the JSON.
		return new JSONObject().put("app_key", appKey).put("reward_key", rewardKey).put("reward_name", rewardName)
				.put("currency_unit", currencyUnit).put("usn", usn != null ? usn : this.usn).put("adid", adid);
	}
}
