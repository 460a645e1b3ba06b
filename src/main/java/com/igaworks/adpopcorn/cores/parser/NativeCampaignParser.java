/*
 * Turns a server JSON response into a NativeCampaign, or null when the response reports failure or
 * holds no campaign. It also copies IsTest into the global AdPopcornConfig.isTestMode, even when
 * no campaign is returned.
 */
package com.igaworks.adpopcorn.cores.parser;

import com.igaworks.adpopcorn.cores.AdPopcornConfig;
import com.igaworks.adpopcorn.cores.model.NativeCampaign;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeCampaignParser {
	public static NativeCampaign parseNativeCampaign(String jsonString) throws JSONException{
		// Parsed outside the try, so malformed JSON here reaches the caller as a JSONException.
		// Errors after this point are printed and turned into null.
		JSONObject rootObj = new JSONObject(jsonString);
		try{
			boolean result = false;
			if (rootObj.has("Result")){
				result = rootObj.getBoolean("Result");
			}
			if (rootObj.has("IsTest")){
				AdPopcornConfig.isTestMode = rootObj.getBoolean("IsTest");
			}
			if (!result || !rootObj.has("NativeCampaign") || rootObj.isNull("NativeCampaign")){
				return null;
			}
			// Re-parsing the value's text throws if NativeCampaign is not an object, and the catch
			// turns that into null. Each string field below is set only when it is present and not
			// JSON null.
			JSONObject rewardObj = new JSONObject(rootObj.get("NativeCampaign").toString());
			
			NativeCampaign n = new NativeCampaign();
			if(rewardObj.has("Key") && !rewardObj.isNull("Key")){
				n.setKey(rewardObj.getString("Key"));
			}
			if(rewardObj.has("Auth") && !rewardObj.isNull("Auth")){
				n.setAuth(rewardObj.getString("Auth"));
			}
			if(rewardObj.has("Title") && !rewardObj.isNull("Title")){
				n.setTitle(rewardObj.getString("Title"));
			}
			if(rewardObj.has("Desc") && !rewardObj.isNull("Desc")){
				n.setDesc(rewardObj.getString("Desc"));
			}
			if(rewardObj.has("MainImgURL") && !rewardObj.isNull("MainImgURL")){
				n.setMainImgUrl(rewardObj.getString("MainImgURL"));
			}
			if(rewardObj.has("IconImgURL") && !rewardObj.isNull("IconImgURL")){
				n.setIconImgUrl(rewardObj.getString("IconImgURL"));
			}
			if(rewardObj.has("CTA") && !rewardObj.isNull("CTA")){
				n.setCta(rewardObj.getString("CTA"));
			}
			if(rewardObj.has("Reward") && !rewardObj.isNull("Reward")){
				n.setReward(rewardObj.getString("Reward"));
			}

			// Unlike the strings, this field has no null check. A JSON null here makes getInt
			// throw, and the whole campaign comes back null.
			if(rewardObj.has("PartiTypeCode")){
				n.setPartiTypeCode(rewardObj.getInt("PartiTypeCode"));
			}
			return n;
		}
		catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
}
