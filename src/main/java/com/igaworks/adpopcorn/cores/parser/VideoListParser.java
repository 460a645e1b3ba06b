/*
 * Turns the list answer's JSON text into VideoCampaign objects, one per element of the
 * "VideoCampaigns" array, in array order. Any exception makes the whole result null rather than a
 * partial list: bad JSON, a missing array, a non-object element, or an element without "Key". An
 * empty array gives an empty list.
 */
package com.igaworks.adpopcorn.cores.parser;

import com.igaworks.adpopcorn.cores.model.VideoCampaign;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the video campaigns of the video list answer ("VideoCampaigns"); null when the answer has none or can't be
 * read.
 */
public class VideoListParser {
	public static List<VideoCampaign> parse(String response) {
		try {
			JSONArray campaigns = new JSONObject(response).getJSONArray("VideoCampaigns");
			List<VideoCampaign> list = new ArrayList<VideoCampaign>();
			for (int i = 0; i < campaigns.length(); i++) {
				JSONObject o = campaigns.getJSONObject(i);
				VideoCampaign c = new VideoCampaign();
				// getString throws when "Key" is absent, so one bad entry discards every campaign.
				c.setCampaignKey(o.getString("Key"));
				// From here on, the opt calls fall back instead of throwing: "" for strings, 0 for
				// numbers and false for AutoRedirect.
				c.setAuth(o.optString("Auth"));
				c.setCampaignName(o.optString("CampaignName"));
				c.setCampaignDescription(o.optString("CampaignDescription"));
				c.setCampaignCondition(o.optString("CampaignCondition"));
				c.setRewardName(o.optString("RewardName"));
				c.setVideoUrl(o.optString("VideoURL"));
				c.setLandscapeImageUrl(o.optString("LandscapeImageURL"));
				c.setIconImageUrl(o.optString("IconImageURL"));
				c.setClickAction(o.optString("ClickAction"));
				c.setRedirectUrl(o.optString("RedirectURL"));
				c.setVideoImpressionUrl(o.optString("VideoImpressionURL"));
				c.setMoreClickReportUrl(o.optString("MoreClickReportURL"));
				c.setNumberOfDownloads(o.optString("NumberOfDownloads"));
				c.setAverageRating(o.optDouble("AverageRating", 0));
				c.setAdType(o.optInt("ADType"));
				c.setPartiTypeCode(o.optInt("PartiTypeCode"));
				c.setSkipAllowSeconds(o.optInt("SkipAllowSeconds"));
				c.setAutoRedirect(o.optBoolean("AutoRedirect"));
				list.add(c);
			}
			return list;
		} catch (Exception e) {
			return null;
		}
	}
}
