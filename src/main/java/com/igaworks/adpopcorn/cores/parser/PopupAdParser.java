/*
 * Turns a popup-ad JSON response into a list of CampaignInfo objects, dropping any ad whose key
 * ImpressionManager reports as hidden for today. As a side effect it copies the response's IsTest
 * flag into the shared AdPopcornConfig.isTestMode. A false or missing Result, an empty or missing
 * Campaigns array, or any error after the first parse yields null rather than an empty list.
 */
package com.igaworks.adpopcorn.cores.parser;

import android.content.Context;

import com.igaworks.adpopcorn.cores.AdPopcornConfig;
import com.igaworks.adpopcorn.cores.ImpressionManager;
import com.igaworks.adpopcorn.cores.common.Logger2;
import com.igaworks.adpopcorn.cores.model.CampaignInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PopupAdParser {

	public static List<CampaignInfo> parsePopupAds(Context context, String response) throws JSONException {		
		// Parsed outside the try block, so a response that is not a JSON object throws
		// JSONException to the caller instead of returning null.
		JSONObject json = new JSONObject(response);
		boolean boolResult = false;
		
		try {
			
			if(json.has("Result"))				
				boolResult = json.getBoolean("Result");
			
			if(json.has("IsTest")){
				AdPopcornConfig.isTestMode = json.getBoolean("IsTest");				
			}
			
			// IsTest is applied before this check, so it updates the global test flag even when
			// the response reports failure.
			if (!boolResult) {
				return null;
			}

			
			// getJSONArray throws when Campaigns is missing or not an array, and the catch below
			// turns that into null.
			if (json.getJSONArray("Campaigns").length() > 0) {					
				JSONArray campSet = new JSONArray(json.getString("Campaigns"));
				List<CampaignInfo> ads = new ArrayList<CampaignInfo>();							
				
				for(int i =0 ; i < campSet.length() ; i++){
					JSONObject adObject = campSet.getJSONObject(i);		
					
					// Ads that were already shown are skipped; ads without a key are still added
					if(adObject.has("Key") && !adObject.isNull("Key")
							&& ImpressionManager.getInstance().isHiddenToday(context, adObject.getString("Key")))
						Logger2.log(context, "APPopupAdInfoJsonParser", "already impressed this popup ad : " + adObject.getString("Key"), 3);
					else{
						CampaignInfo ad = new CampaignInfo();
						
						if(adObject.has("Key")){
							if(!adObject.isNull("Key")){
								ad.setKey(adObject.getString("Key"));
							}
						}	
						
						if(adObject.has("Auth")){
							if(!adObject.isNull("Auth")){
								ad.setAuth(adObject.getString("Auth"));
							}
						}																								
							
						if(adObject.has("PopupTitle")) {
							ad.setPopupTitle(adObject.getString("PopupTitle"));
						}
							
						if(adObject.has("PopupDesc")) {
							ad.setPopupDesc(adObject.getString("PopupDesc"));
						}
							
						if(adObject.has("PopupRewardCondition")) {
							ad.setPopupRewardCondition(adObject.getString("PopupRewardCondition"));
						}
							
						if(adObject.has("PopupPortraitImgURL")) {
							ad.setPopupPortraitImgURL(adObject.getString("PopupPortraitImgURL"));
						}
							
						if(adObject.has("PopupLandscapeImgURL")) {
							ad.setPopupLandscapeImgURL(adObject.getString("PopupLandscapeImgURL"));
						}

						if(adObject.has("Reward")){
							if(!adObject.isNull("Reward")){
								ad.setReward(adObject.getString("Reward"));
							}
						}
							
						ads.add(ad);
					}
				}
				
				// May be empty when every ad was hidden today.
				return ads;					
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		
		return null;
	}
}
