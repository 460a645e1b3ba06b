/*
 * Builds an AdResponse from the offer-list JSON and rebuilds a single Campaign3 from a JSON
 * string. parseResponse reads the status fields and may call ResetHelper.reset. It then fills one
 * list with scheduled campaigns first and regular campaigns after, keeping a campaign only when
 * its target and detarget package lists agree with what isPackageInstalled finds on the device. It
 * also writes the response's IsTest flag into the shared AdPopcornConfig.isTestMode. parseCampaign
 * reads the same fields as a regular campaign, and whether its package lists match does not change
 * what it returns.
 */
package com.igaworks.adpopcorn.cores.parser;

import android.content.Context;

import com.igaworks.adpopcorn.cores.AdPopcornConfig;
import com.igaworks.adpopcorn.cores.common.ResetHelper;
import com.igaworks.adpopcorn.cores.model.AdResponse;
import com.igaworks.adpopcorn.cores.model.Campaign3;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResultParser {

	/**
	 * Returns an AdResponse in every case, and errors only cut it short. Input that is not valid
	 * JSON gives an empty AdResponse, and a failing Result leaves only the status fields. A
	 * failure inside either campaign block returns before setCampaigns, so the caller sees no
	 * campaigns at all, not even those parsed earlier.
	 */
	public static AdResponse parseResponse(Context context, String strResult) {
		AdResponse ad = new com.igaworks.adpopcorn.cores.model.AdResponse();
		try {
			
			JSONObject json = new JSONObject(strResult);
			
			if(json.has("IsTest")){
				AdPopcornConfig.isTestMode = json.getBoolean("IsTest");
				// setResult is called with IsTest here and again with Result below; when Result is
				// present its value is the one kept, otherwise the IsTest value stays.
				ad.setResult(json.getBoolean("IsTest"));
			}
			
			boolean boolResult = false;
			if(json.has("Result")){
				boolResult = json.getBoolean("Result");
				ad.setResult(boolResult);
			}

			// ResultCode is read before the Result check, so callers can inspect it when Result is
			// false.
			if(json.has("ResultCode")){				
				ad.setResultCode(json.getInt("ResultCode"));	
			}
			
			// A missing Result counts as false, so paging, reward totals, the reset signal and
			// campaigns are only read for a successful response.
			if (!boolResult) {
				return ad;
			}			
			
			// These totals are read strictly: a value of the wrong type throws into the outer
			// catch, and the response comes back without campaigns.
			if(json.has("TotalPageIdx")){
				ad.setTotalPageIdx(json.getInt("TotalPageIdx"));
			}
			
			if(json.has("TotalRewardQuantity")){
				ad.setTotalRewardQuantity(json.getLong("TotalRewardQuantity"));
			}
			
			if(json.has("RewardCurrency")){
				ad.setRewardCurrency(json.getString("RewardCurrency"));
			}
			
			// A true ResetSgn triggers ResetHelper.reset before any campaign is parsed; a ResetSgn
			// that cannot be read as a boolean throws into the outer catch and skips all
			// campaigns.
			if(json.has("ResetSgn") && json.getBoolean("ResetSgn")){
				ResetHelper.reset(context);
			}	
			
			List<Campaign3> schCpList = null;
			// Package name and participation type are only overwritten when a campaign carries
			// them. Each regular campaign resets them before reading its own.
			String packageName = "";
			int partiTypeCode = 0;
			
			if(json.has("ScheduledCampaigns")){
				
				try{
					
					if(!json.isNull("ScheduledCampaigns")){
						
						// The array is only checked for length here and is then rebuilt from its
						// string form; an empty array leaves schCpList null, so regular campaigns
						// start a new list.
						if (json.getJSONArray("ScheduledCampaigns").length() > 0) {
							
							JSONArray camps = new JSONArray(json.getString("ScheduledCampaigns"));
							
							schCpList = new ArrayList<Campaign3>();					
							
							for(int i = 0 ; i < camps.length() ; i++){
								Campaign3 campaign = new Campaign3();
								
								JSONObject campaignObj = camps.getJSONObject(i);
								
								if(campaignObj.has("IconImgURL")){
									if(!campaignObj.isNull("IconImgURL")){
										campaign.setIconImgURL(campaignObj.getString("IconImgURL"));
									}
								}

								
								if(campaignObj.has("Key")){
									if(!campaignObj.isNull("Key")){
										campaign.setKey(campaignObj.getString("Key"));
									}
								}
								
								if(campaignObj.has("PackageName")){
									if(!campaignObj.isNull("PackageName")){									
										// packageName is written here but is only read by the
										// type-10 check on regular campaigns; scheduled campaigns
										// never test it against installed packages.
										packageName = campaignObj.getString("PackageName");
										campaign.setPackageName(packageName);
									}
								}
								
								String targetPkg = null;
								// An absent or null PartiTypeCode leaves partiTypeCode at the
								// value from an earlier campaign. Regular campaigns reset it
								// before their type-10 check.
								if(campaignObj.has("PartiTypeCode")){
									if(!campaignObj.isNull("PartiTypeCode")){
										partiTypeCode = campaignObj.getInt("PartiTypeCode");
										campaign.setPartiTypeCode(partiTypeCode);
									}
								}
								
								// Starts true, so a campaign with no TargetPackageName is kept
								// whatever packages are installed.
								boolean isTargetingSuccess = true;
								
								try{

									// Scheduled campaigns carry TargetPackageName as a
									// comma-separated string, while regular campaigns carry a JSON
									// array string. A non-empty list keeps the campaign only if at
									// least one listed package is installed. Blank entries are
									// skipped, so a value like " , " drops the campaign. Example:
									// "a.b, c.d" trims to a.b and c.d, and the loop stops at the
									// first one installed.
									if (campaignObj.has("TargetPackageName")) {
										if (!campaignObj.isNull("TargetPackageName")) {
											targetPkg = campaignObj.getString("TargetPackageName");
											if (targetPkg != null) {
												if (targetPkg.length() > 0) {
													String[] targets = targetPkg.split(",");
													if (targets != null) {
														if (targets.length > 0) {
															isTargetingSuccess = false;
															for (int k = 0; k < targets.length; k++) {
																try {

																	// An exception on one entry is ignored and the loop
																	// moves on to the next entry.
																	targets[k] = targets[k].trim();

																	if (targets[k] != null) {
																		if (targets[k].length() > 0) {																										
																			
																			// Each non-blank entry overwrites the flag, so it
																			// ends true at the first installed package, or false
																			// when none of the non-blank entries is installed.
																			isTargetingSuccess = isPackageInstalled(context, targets[k]);
																			
																			if(isTargetingSuccess){
																				break;
																			}

																		}
																	}
																} catch (Exception ex) {
																}
															}
														}
													}
												}
											}
										}
									}

								} catch (Exception e) {
									// An unexpected error while reading the target list keeps the
									// campaign rather than hiding it.
									isTargetingSuccess = true;
								}
								
								try{
									// Detargeting is checked only for campaigns that passed
									// targeting; any installed package from the comma-separated
									// DetargetPackageName list drops the campaign. Errors here are
									// swallowed and leave the result as it was.
									if (isTargetingSuccess) {
										if (campaignObj
												.has("DetargetPackageName")) {
											if (!campaignObj
													.isNull("DetargetPackageName")) {
												targetPkg = campaignObj
														.getString("DetargetPackageName");
												if (targetPkg != null) {
													if (targetPkg
															.length() > 0) {
														String[] targets = targetPkg
																.split(",");
														if (targets != null) {
															if (targets.length > 0) {
																// Reset to true, so a detarget list with no
																// installed entry keeps the campaign.
																isTargetingSuccess = true;
																for (int k = 0; k < targets.length; k++) {
																	try {

																		targets[k] = targets[k]
																				.trim();

																		if (targets[k] != null) {
																			if (targets[k]
																					.length() > 0) {
																				if (isPackageInstalled(
																						context,
																						targets[k])) {
																					isTargetingSuccess = false;
																					break;
																				}
																			}
																		}
																	} catch (Exception ex) {
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}catch(Exception e){}
															
								if(campaignObj.has("Reward")){
									if(!campaignObj.isNull("Reward")){
										campaign.setReward(campaignObj.getString("Reward"));
									}
								}
								
								if(campaignObj.has("Title")){
									if(!campaignObj.isNull("Title")){									
										campaign.setTitle(campaignObj.getString("Title"));
									}
								}
								
								if(campaignObj.has("ScheduleTime")){
									if(!campaignObj.isNull("ScheduleTime")){
										// ScheduleTime is kept as the raw string; a
										// ScheduleTypeCode that cannot be read as an int throws
										// and fails the whole scheduled block.
										campaign.setScheduleTime(campaignObj.getString("ScheduleTime"));
									}
								}
								
								if(campaignObj.has("ScheduleTypeCode")){
									if(!campaignObj.isNull("ScheduleTypeCode")){
										campaign.setScheduleTypeCode(campaignObj.getInt("ScheduleTypeCode"));
									}
								}
								
								// Marked as scheduled before filtering; a campaign that fails
								// targeting is still fully parsed but not added.
								campaign.setScheduledCampaign(true);
								
								if(isTargetingSuccess){
									schCpList.add(campaign);									
								}								
								
							}
							
						}
					}
					
					
				}
				catch(Exception ex){
					// Returns without calling setCampaigns, so one malformed scheduled campaign
					// hides every campaign in the response.
					return ad;
				}
				
			}					
			
			// Regular campaigns are appended after the scheduled ones
			List<Campaign3> cpList = schCpList;
			
			try{
				if(json.has("Campaigns")){				
					if(!json.isNull("Campaigns")){	
						// getJSONArray throws if Campaigns is not an array, and the catch at the
						// end of this block turns that into a response without campaigns.
						if (json.getJSONArray("Campaigns").length() > 0) {
							JSONArray camps = new JSONArray(json.getString("Campaigns"));	
							
							// Created only when Campaigns is non-empty; with no scheduled and no
							// regular campaigns cpList stays null, and setCampaigns receives null.
							if(cpList == null){
								cpList = new ArrayList<Campaign3>();
							}
							
							for(int i = 0 ; i < camps.length() ; i++){
								Campaign3 campaign = new Campaign3();
								
								JSONObject campaignObj = camps.getJSONObject(i);
								
								if(campaignObj.has("Auth")){
									if(!campaignObj.isNull("Auth")){									
										campaign.setAuth(campaignObj.getString("Auth"));
									}								
								}
								
								if(campaignObj.has("Desc")){
									if(!campaignObj.isNull("Desc")){

										campaign.setDesc(campaignObj.getString("Desc"));
									}
								}
								
								if(campaignObj.has("IconImgURL")){
									if(!campaignObj.isNull("IconImgURL")){

										campaign.setIconImgURL(campaignObj.getString("IconImgURL"));
									}
								}
								
								if(campaignObj.has("IsChoiceOffer")){
									if(!campaignObj.isNull("IsChoiceOffer")){
										// A value that getBoolean cannot read as a boolean throws
										// here or at the other boolean fields, and the catch at
										// the end of the block drops all campaigns.
										campaign.setChoiceOffer(campaignObj.getBoolean("IsChoiceOffer"));
									}
								}
								
								if(campaignObj.has("Key")){
									if(!campaignObj.isNull("Key")){
										campaign.setKey(campaignObj.getString("Key"));
									}
								}
								
								String targetPkg = null;
								String detargetPkg = null;
								packageName = "";
								partiTypeCode = 0;
								if(campaignObj.has("PackageName")){
									if(!campaignObj.isNull("PackageName")){									
										packageName = campaignObj.getString("PackageName");
										campaign.setPackageName(packageName);
									}
								}

								if(campaignObj.has("PartiTypeCode")){
									if(!campaignObj.isNull("PartiTypeCode")){
										partiTypeCode = campaignObj.getInt("PartiTypeCode");
										campaign.setPartiTypeCode(partiTypeCode);
									}
								}						
								
								if(campaignObj.has("BadgeTypeCode")){
									if(!campaignObj.isNull("BadgeTypeCode")){
										campaign.setBadgeTypeCode(campaignObj.getInt("BadgeTypeCode"));
									}						
								}
								
								if(campaignObj.has("IsOverseaOffer")){
									if(!campaignObj.isNull("IsOverseaOffer")){
										boolean isOverSea = campaignObj.getBoolean("IsOverseaOffer");
										campaign.setOverseaOffer(isOverSea);
									}
								}
								
								boolean isTargetingSuccess = true;
								
								try{
									if (campaignObj.has("TargetPackageName")) {
										if (!campaignObj.isNull("TargetPackageName")) {
											targetPkg = campaignObj
													.getString("TargetPackageName");
											if (targetPkg != null) {
												if (targetPkg.length() > 0) {
													// Regular campaigns carry TargetPackageName as a
													// JSON array string such as ["a.b","c.d"]; text that
													// is not a JSON array throws, and the catch below
													// keeps the campaign. At least one installed
													// non-blank entry is needed, and an empty array
													// leaves the campaign in.
													JSONArray jsonArray = new JSONArray(
															targetPkg);

													String[] targets = new String[jsonArray
															.length()];

													for (int s = 0; s < jsonArray
															.length(); s++) {
														targets[s] = jsonArray
																.getString(s);
													}

													if (targets != null) {
														if (targets.length > 0) {
															isTargetingSuccess = false;

															for (int k = 0; k < targets.length; k++) {
																try {

																	targets[k] = targets[k]
																			.trim();

																	if (targets[k] != null) {
																		if (targets[k]
																				.length() > 0) {
																			// The flag ends true at the first installed entry,
																			// or false when no non-blank entry is installed.
																			isTargetingSuccess = isPackageInstalled(
																					context,
																					targets[k]);
																			if (isTargetingSuccess) {
																				break;
																			}
																		}
																	}
																} catch (Exception ex) {
																}
															}
														}
													}
												}
											}
										}
									}
								}catch(Exception e){
									isTargetingSuccess = true;
								}
								
								// Detargeting uses the same JSON array form; any installed entry
								// drops the campaign, and errors leave the result unchanged.
								if(isTargetingSuccess){
									try{
										if (campaignObj.has("DetargetPackageName")) {
											if (!campaignObj
													.isNull("DetargetPackageName")) {
												detargetPkg = campaignObj
														.getString("DetargetPackageName");
												if (detargetPkg != null) {
													if (detargetPkg.length() > 0) {
														JSONArray jsonArray = new JSONArray(
																detargetPkg);

														String[] detargets = new String[jsonArray
																.length()];

														for (int s = 0; s < jsonArray
																.length(); s++) {
															detargets[s] = jsonArray
																	.getString(s);
														}

														if (detargets != null) {
															if (detargets.length > 0) {
																isTargetingSuccess = true;

																for (int k = 0; k < detargets.length; k++) {
																	try {

																		detargets[k] = detargets[k]
																				.trim();

																		if (detargets[k] != null) {
																			if (detargets[k]
																					.length() > 0) {
																				if (isPackageInstalled(
																						context,
																						detargets[k])) {
																					isTargetingSuccess = false;
																					break;
																				}
																			}
																		}
																	} catch (Exception ex) {
																	}
																}
															}
														}
													}
												}
											}
										}
									}catch(Exception e){}
								}															
								
								if(campaignObj.has("Reward")){
									if(!campaignObj.isNull("Reward")){									
										campaign.setReward(campaignObj.getString("Reward"));
									}
								}
								
								if(campaignObj.has("Title")){
									if(!campaignObj.isNull("Title")){
										campaign.setTitle(campaignObj.getString("Title"));
										// Title also seeds the feed title, and a FeedTitle read
										// later overrides it, so these two blocks must stay in
										// this order.
										campaign.setFeedTitle(campaignObj.getString("Title"));
									}
								}
								
								if(campaignObj.has("IsSpecialOffer")){
									if(!campaignObj.isNull("IsSpecialOffer")){
										campaign.setSpecialOffer(campaignObj.getBoolean("IsSpecialOffer"));
									}
								}
								
								if(campaignObj.has("SpecialOfferImgURL")){
									if(!campaignObj.isNull("SpecialOfferImgURL")){
										campaign.setSpecialOfferImgURL(campaignObj.getString("SpecialOfferImgURL"));
										// The special-offer image also serves as the feed main
										// image until FeedMainImgURL, read below, replaces it.
										campaign.setFeedMainImgURL(campaignObj.getString("SpecialOfferImgURL"));
									}
								}
								
								if(campaignObj.has("RewardCondition")){
									if(!campaignObj.isNull("RewardCondition")){
										campaign.setRewardCondition(campaignObj.getString("RewardCondition"));
									}
								}
								
								if(campaignObj.has("UseRedirectURL")){
									if(!campaignObj.isNull("UseRedirectURL")){									
										campaign.setUseRedirectURL(campaignObj.getBoolean("UseRedirectURL"));
									}
								}
								
								if(campaignObj.has("RedirectURL")){
									if(!campaignObj.isNull("RedirectURL")){
										campaign.setRedirectURL(campaignObj.getString("RedirectURL"));
									}
								}
								
								if(campaignObj.has("RewardDetail")){
									if(!campaignObj.isNull("RewardDetail")){
										// RewardDetail is parsed again from its string form; a
										// value that is not a JSON object throws, and the catch at
										// the end of this block drops every campaign from the
										// response.
										JSONObject rewardDetail = new JSONObject(campaignObj.getString("RewardDetail"));
										if(rewardDetail.has("Quantity")){
											if(!rewardDetail.isNull("Quantity")){
												// Quantity is read as a long; a RewardDetail without
												// Quantity or Unit leaves those fields unset.
												campaign.setRewardQuantity(rewardDetail.getLong("Quantity"));
											}
										}							
										if(rewardDetail.has("Unit")){
											if(!rewardDetail.isNull("Unit")){
												campaign.setRewardUnit(rewardDetail.getString("Unit"));
											}
										}
									}
								}	
								
								if(campaignObj.has("FeedTitle")){
									if(!campaignObj.isNull("FeedTitle")){
										campaign.setFeedTitle(campaignObj.getString("FeedTitle"));
									}
								}
								
								if(campaignObj.has("FeedDesc")){
									if(!campaignObj.isNull("FeedDesc")){							
										campaign.setFeedDesc(campaignObj.getString("FeedDesc"));
									}
								}
								
								if(campaignObj.has("FeedMainImgURL")){
									if(!campaignObj.isNull("FeedMainImgURL")){
										campaign.setFeedMainImgURL(campaignObj.getString("FeedMainImgURL"));
									}
								}
								
								if(campaignObj.has("FeedDetailImgURL")){
									if(!campaignObj.isNull("FeedDetailImgURL")){
										campaign.setFeedDetailImgURL(campaignObj.getString("FeedDetailImgURL"));
									}
								}
								
								if(campaignObj.has("FeedParticipationStep")){
									if(!campaignObj.isNull("FeedParticipationStep")){
										campaign.setFeedParticipationStep(campaignObj.getString("FeedParticipationStep"));
									}
								}
								
								if(campaignObj.has("FeedParticipationImgURL")){
									if(!campaignObj.isNull("FeedParticipationImgURL")){
										campaign.setFeedParticipationImgURL(campaignObj.getString("FeedParticipationImgURL"));
									}
								}
								
								if(campaignObj.has("FeedMustReadDesc")){
									if(!campaignObj.isNull("FeedMustReadDesc")){	
										campaign.setFeedMustReadDesc(campaignObj.getString("FeedMustReadDesc"));									
									}
								}
								
								campaign.setScheduledCampaign(false);
								
								// Participation type 10 is listed only when its own package is installed
								if(partiTypeCode == 10)
									isTargetingSuccess = isTargetingSuccess && isPackageInstalled(context, packageName);
								
								// The type-10 check runs after targeting and detargeting, so such
								// a campaign must pass both lists and also have its own package
								// installed.
								if(isTargetingSuccess){
									cpList.add(campaign);					
								}
							}
						}

					}

				}
			} catch (Exception ex) {
				return ad;
			}
			
			// Reached only when neither campaign block failed; cpList may hold only scheduled
			// campaigns, only regular ones, both, or be null.
			ad.setCampaigns(cpList);
				
		} catch (Exception e) {
			return ad;
		}
		
		return ad;

	}
	
	/** This Method Generates Campaign from Json String and returns it **/
	public static Campaign3 parseCampaign(Context c, String campaignString){
        // Returns null rather than a partial campaign when the string is not a JSON object or any
        // field has the wrong type, including a RewardDetail that is not an object.
        Campaign3 campaign = new Campaign3();
		try{
			JSONObject campaignObj = new JSONObject(campaignString);
			
			// Reads the same fields as the regular-campaign loop in parseResponse, with the same
			// Title/FeedTitle and SpecialOfferImgURL/FeedMainImgURL overrides, but none of the
			// scheduled-only fields.
			if(campaignObj.has("Auth"))
				if(!campaignObj.isNull("Auth"))
					campaign.setAuth(campaignObj.getString("Auth"));
		
			if(campaignObj.has("Desc"))
				if(!campaignObj.isNull("Desc"))
					campaign.setDesc(campaignObj.getString("Desc"));
		
			if(campaignObj.has("IconImgURL"))
				if(!campaignObj.isNull("IconImgURL"))
					campaign.setIconImgURL(campaignObj.getString("IconImgURL"));
		
			if(campaignObj.has("IsChoiceOffer"))
				if(!campaignObj.isNull("IsChoiceOffer"))
					campaign.setChoiceOffer(campaignObj.getBoolean("IsChoiceOffer"));
		
			if(campaignObj.has("Key"))
				if(!campaignObj.isNull("Key"))
					campaign.setKey(campaignObj.getString("Key"));
		
			if(campaignObj.has("PackageName"))
				if(!campaignObj.isNull("PackageName"))
					campaign.setPackageName(campaignObj.getString("PackageName"));
		
			if(campaignObj.has("PartiTypeCode"))
				if(!campaignObj.isNull("PartiTypeCode"))
					campaign.setPartiTypeCode(campaignObj.getInt("PartiTypeCode"));
		
			if(campaignObj.has("BadgeTypeCode"))
				if(!campaignObj.isNull("BadgeTypeCode"))
					campaign.setBadgeTypeCode(campaignObj.getInt("BadgeTypeCode"));
		
			if(campaignObj.has("IsOverseaOffer"))
				if(!campaignObj.isNull("IsOverseaOffer")){
					boolean isOverSea = campaignObj.getBoolean("IsOverseaOffer");
					campaign.setOverseaOffer(isOverSea);
				}
		
			boolean isTargetingSuccess = true;
		
			try{
				if(campaignObj.has("TargetPackageName")){
					if(!campaignObj.isNull("TargetPackageName")){
						String targets = campaignObj.getString("TargetPackageName");
						if(targets != null){
							if(targets.length() > 0){
								JSONArray jsonArray = new JSONArray(targets);
								String[] tp = new String[jsonArray.length()];
								for(int s=0; s<jsonArray.length(); s++){
									tp[s] = jsonArray.getString(s);
								}
								if(tp != null){
									if(tp.length > 0){
										isTargetingSuccess = false;
										for(int j = 0 ; j < tp.length ; j++){
											try{
												tp[j] = tp[j].trim();
												if(tp[j] != null){
													if(tp[j].length() > 0){
														isTargetingSuccess = isPackageInstalled(c, tp[j]);
														if(isTargetingSuccess){
															break;
														}
													}
												}
											} catch(Exception ex) {}
										}
									}
								}
							}
						}
					}
				}
			}catch(Exception e){}
		
			if(isTargetingSuccess){
				try{
					if(campaignObj.has("DetargetPackageName")){
						if(!campaignObj.isNull("DetargetPackageName")){
							String targets = campaignObj.getString("DetargetPackageName");
							if(targets != null){
								if(targets.length() > 0){
									JSONArray jsonArray = new JSONArray(targets);
									String[] dtp = new String[jsonArray.length()];
									for(int s=0; s<jsonArray.length(); s++){
										dtp[s] = jsonArray.getString(s);
									}
									if(dtp != null){
										if(dtp.length > 0){
											isTargetingSuccess = true;
											for(int j = 0 ; j < dtp.length ; j++){
												try{
													dtp[j] = dtp[j].trim();
													if(dtp[j] != null){
														if(dtp[j].length() > 0){
															isTargetingSuccess = isPackageInstalled(c, dtp[j]);
															if(isTargetingSuccess){
																isTargetingSuccess = false;
																break;
															}
														}
													}
												} catch(Exception ex) {}
											}
										}
									}
								}
							}
						}
					}
				}catch(Exception e){}
			}
		
			if(campaignObj.has("Reward"))
				if(!campaignObj.isNull("Reward"))
					campaign.setReward(campaignObj.getString("Reward"));
		
			if(campaignObj.has("Title")){
				if(!campaignObj.isNull("Title")){
					campaign.setTitle(campaignObj.getString("Title"));
					// FeedTitle below overrides this when present.
					campaign.setFeedTitle(campaignObj.getString("Title"));
				}
			}
		
			if(campaignObj.has("IsSpecialOffer"))
				if(!campaignObj.isNull("IsSpecialOffer"))
					campaign.setSpecialOffer(campaignObj.getBoolean("IsSpecialOffer"));
		
			if(campaignObj.has("SpecialOfferImgURL")){
				if(!campaignObj.isNull("SpecialOfferImgURL")){
					campaign.setSpecialOfferImgURL(campaignObj.getString("SpecialOfferImgURL"));
					campaign.setFeedMainImgURL(campaignObj.getString("SpecialOfferImgURL"));
				}
			}
		
			if(campaignObj.has("RewardCondition"))
				if(!campaignObj.isNull("RewardCondition"))
					campaign.setRewardCondition(campaignObj.getString("RewardCondition"));
		
			if(campaignObj.has("UseRedirectURL"))
				if(!campaignObj.isNull("UseRedirectURL"))
					campaign.setUseRedirectURL(campaignObj.getBoolean("UseRedirectURL"));
		
			if(campaignObj.has("RedirectURL"))
				if(!campaignObj.isNull("RedirectURL"))
					campaign.setRedirectURL(campaignObj.getString("RedirectURL"));
		
			if(campaignObj.has("RewardDetail")) {
				if (!campaignObj.isNull("RewardDetail")) {
					// As in parseResponse, RewardDetail must be a JSON object string; otherwise
					// the whole campaign comes back as null.
					JSONObject rewardDetail = new JSONObject(campaignObj.getString("RewardDetail"));
					if (rewardDetail.has("Quantity"))
						if (!rewardDetail.isNull("Quantity"))
							campaign.setRewardQuantity(rewardDetail.getLong("Quantity"));
					if (rewardDetail.has("Unit"))
						if (!rewardDetail.isNull("Unit"))
							campaign.setRewardUnit(rewardDetail.getString("Unit"));
				}
			}
		
			if(campaignObj.has("FeedTitle"))
				if(!campaignObj.isNull("FeedTitle"))
					campaign.setFeedTitle(campaignObj.getString("FeedTitle"));
		
			if(campaignObj.has("FeedDesc"))
				if(!campaignObj.isNull("FeedDesc"))
					campaign.setFeedDesc(campaignObj.getString("FeedDesc"));
		
			if(campaignObj.has("FeedMainImgURL"))
				if(!campaignObj.isNull("FeedMainImgURL"))
					campaign.setFeedMainImgURL(campaignObj.getString("FeedMainImgURL"));
		
			if(campaignObj.has("FeedDetailImgURL"))
				if(!campaignObj.isNull("FeedDetailImgURL"))
					campaign.setFeedDetailImgURL(campaignObj.getString("FeedDetailImgURL"));
		
			if(campaignObj.has("FeedParticipationStep"))
				if(!campaignObj.isNull("FeedParticipationStep"))
					campaign.setFeedParticipationStep(campaignObj.getString("FeedParticipationStep"));
		
			if(campaignObj.has("FeedParticipationImgURL"))
				if(!campaignObj.isNull("FeedParticipationImgURL"))
					campaign.setFeedParticipationImgURL(campaignObj.getString("FeedParticipationImgURL"));
		
			if(campaignObj.has("FeedMustReadDesc"))
				if(!campaignObj.isNull("FeedMustReadDesc"))
					campaign.setFeedMustReadDesc(campaignObj.getString("FeedMustReadDesc"));
		
			// Always marked as a regular campaign, since ScheduleTime and ScheduleTypeCode are
			// never read here.
			campaign.setScheduledCampaign(false);
		} catch (Exception ex){ return null; }
		// Every field is optional, so an input of {} yields a Campaign3 with only the scheduled
		// flag set.
		return campaign;
	}
	
	/**
	 * Asks the PackageManager for the package's ApplicationInfo with no extra flags; the lookup
	 * throws when the package is not installed, and that or any other exception reports false.
	 */
	private static boolean isPackageInstalled(Context context, String packageName)
	{
		boolean found = true;		
		try
		{
			context.getPackageManager().getApplicationInfo(packageName, 0);
			
		} catch (Exception ex) {
			found = false;
		}
		return found;
	}



}
