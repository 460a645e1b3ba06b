/*
 * Routes calls from ActionScript to the ad SDK: args[0] names the operation, and any further
 * arguments are read by position from args[1] on. Each call first stores the context's activity,
 * then matches the name against the string constants in one if-else chain and forwards to
 * IgawAdpopcorn or IgawAdpopcornExtension. Operations that take a listener register an anonymous
 * callback that turns each SDK event into an asynchronous status event on the calling FREContext.
 * The event name is the code, and the level is an error message, JSON text or an empty string.
 * Exceptions are caught and printed, and the call returns null, so the ActionScript side learns
 * outcomes only from those events.
 */
package com.igaworks.adpopcorn.plugin.ane;

import android.content.Context;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.igaworks.adpopcorn.IgawAdpopcorn;
import com.igaworks.adpopcorn.IgawAdpopcornExtension;
import com.igaworks.adpopcorn.cores.common.APPopupAdError;
import com.igaworks.adpopcorn.cores.common.APVideoError;
import com.igaworks.adpopcorn.cores.model.APClientRewardItem;
import com.igaworks.adpopcorn.interfaces.IAPClientRewardCallbackListener;
import com.igaworks.adpopcorn.interfaces.IAPLoadVideoAdEventListener;
import com.igaworks.adpopcorn.interfaces.IAPPopupAdEventListener;
import com.igaworks.adpopcorn.interfaces.IAPRewardInfoCallbackListener;
import com.igaworks.adpopcorn.interfaces.IAPShowVideoAdEventListener;
import com.igaworks.adpopcorn.interfaces.IAdPOPcornEventListener;

import org.json.JSONException;
import org.json.JSONObject;

public class IgawAdpopcornFunction implements FREFunction {
	
	/**
	 * Tag for every Log.d call here; printStackTrace output goes to standard error instead.
	 */
	private final String logTag = "IgawAdpopcornANEPlugin";
	
	/**
	 * args[0] must equal one of these exactly, since String.equals is case-sensitive, or the call
	 * falls through to the final else.
	 */
	private final String methodOpenOfferWall = "openOfferwall";
	private final String methodOpenDialogTypeOfferWall = "openDialogTypeOfferWall";
	private final String methodOpenFeedOfferWall = "openFeedOfferWall";
	private final String methodSetUserId = "setUserId";
	private final String methodSetSensorLandscapeEnable = "setSensorLandscapeEnable";
	private final String methodSetEventListener = "setEventListener";
	
	/**
	 * Loading and showing are separate calls, and each registers its own listener.
	 */
	private final String methodLoadVideoAd = "loadVideoAd";
	private final String methodShowVideoAd = "showVideoAd";
	
	private final String methodGetClientPendingRewardItems = "getClientPendingRewardItems";
	private final String methodSetCashRewardAppFlag = "setCashRewardAppFlag";
	private final String methodUseFlagShowWhenLocked = "useFlagShowWhenLocked";
	private final String methodSetClientRewardCallbackListener = "setClientRewardCallbackListener";
	private final String methodDidGiveRewardItem = "didGiveRewardItem";
	private final String methodSetExceptionPermissionList = "setExceptionPermissionList";
	private final String methodGetEarnableTotalRewardInfo = "getEarnableTotalRewardInfo";
	private final String methodCheckRequiredPermission = "checkRequiredPermission";
	/**
	 * Matched but its branch is empty, so this operation only logs its name.
	 */
	private final String methodOnRequestPermissionsResult = "onRequestPermissionsResult";
	//PopupAd
	private final String methodLoadPopupAd = "loadPopupAd";
	private final String methodShowPopupAd = "showPopupAd";
	
	/**
	 * Overwritten at the start of each call, so it holds only the most recent operation name.
	 */
	private String methodName = "";
	
	/**
	 * Refreshed from the FREContext on every call and passed as the Context to the SDK; null until
	 * the first call.
	 */
	private Context activity = null;
	
	@Override
	public FREObject call(final FREContext freContext, FREObject[] args) {
		// Done before the try block, so even a malformed args array still updates activity.
		this.activity = freContext.getActivity();
		try{

			// An empty args array throws here; the final catch prints it and the call returns
			// null.
			methodName = args[0].getAsString();			
			Log.d(logTag, "Method Name : " + methodName);
			
			if(methodName.equals(methodOpenOfferWall)){				
				IgawAdpopcorn.openOfferWall(activity);			
			}else if(methodName.equals(methodOpenFeedOfferWall)){
				IgawAdpopcorn.openFeedOfferWall(activity);
			}else if(methodName.equals(methodSetUserId)){
				// If args[1] is missing or not a string, the exception is printed and setUserId is
				// not called.
				IgawAdpopcorn.setUserId(activity, args[1].getAsString());
			}else if(methodName.equals(methodSetSensorLandscapeEnable)){
				// args[1] must be an ActionScript Boolean; otherwise FRETypeMismatchException is
				// printed and the setting is not applied.
				IgawAdpopcorn.setSensorLandscapeEnable(activity, args[1].getAsBool());
			}else if(methodName.equals(methodSetEventListener)){
				
				// Both offer-wall callbacks dispatch with an empty level, so only the event code
				// carries information.
				IgawAdpopcorn.setEventListener(activity, new IAdPOPcornEventListener()  {
					
					@Override
					public void OnClosedOfferWallPage() {
						Log.d(logTag, "OnClosedOfferWallPage");
						
						// freContext is the call's final parameter captured by the listener, so
						// events go back to the context that registered it.
						if(freContext != null) 
							freContext.dispatchStatusEventAsync("OnClosedOfferWallPage", "");
					}

					@Override
					public void OnAgreePrivacy() {
						Log.d(logTag, "OnAgreePrivacy");
						
						if(freContext != null) 
							freContext.dispatchStatusEventAsync("OnClosedOOnAgreePrivacyfferWallPage", "");
					}
				});
			}else if(methodName.equals(methodLoadVideoAd)){
				
				// The outcome arrives later through this listener: failure sends the APVideoError
				// message as the level, success an empty string.
				IgawAdpopcorn.loadVideoAd(activity, new IAPLoadVideoAdEventListener() {
					
					/**
					 * Callback method called on video ad load failure
					 *
					 * @param error APVideoError (the type of error occurs while loading video ad.)
					 */
					@Override
					public void OnLoadVideoAdFailure(APVideoError error) {
						Log.d(logTag, "OnLoadVideoAdFailure");
						
						if(freContext != null) 
							freContext.dispatchStatusEventAsync("OnLoadVideoAdFailure", error.getErrorMessage());
					}
					
					/**
					 * Callback method called on video ad load success
					 */
					@Override
					public void OnLoadVideoAdSuccess() {
						Log.d(logTag, "OnLoadVideoAdSuccess");
						
						if(freContext != null) 
							freContext.dispatchStatusEventAsync("OnLoadVideoAdSuccess", "");
					}
				});
			}
			else if(methodName.equals(methodShowVideoAd)){
				
				// Three outcomes map to three event codes; only failure carries text.
				IgawAdpopcorn.showVideoAd(activity, new IAPShowVideoAdEventListener() {
					
					@Override
					public void OnShowVideoAdFailure(APVideoError error) {
						Log.d(logTag, "OnShowVideoAdFailure");
						
						if(freContext != null) 
							freContext.dispatchStatusEventAsync("OnShowVideoAdFailure", error.getErrorMessage());
					}

					@Override
					public void OnShowVideoAdSuccess() {
						Log.d(logTag, "OnShowVideoAdSuccess");
						
						if(freContext != null) 
							freContext.dispatchStatusEventAsync("OnShowVideoAdSuccess", "");
					}

					@Override
					public void OnVideoAdClose() {
						Log.d(logTag, "OnVideoAdClose");
						
						if(freContext != null) 
							freContext.dispatchStatusEventAsync("OnVideoAdClose", "");
					}
				});
			}
			else if(methodName.equals(methodSetCashRewardAppFlag)){
				
				IgawAdpopcornExtension.setCashRewardAppFlag(activity, args[1].getAsBool());
			}else if(methodName.equals(methodUseFlagShowWhenLocked)){
				IgawAdpopcornExtension.useFlagShowWhenLocked(activity, args[1].getAsBool());				
			}else if(methodName.equals(methodSetClientRewardCallbackListener)){
				
				IgawAdpopcornExtension.setFromPluginAPI(activity, true);
				// Registers the listener that turns reward lists and reward-confirmation results
				// into status events.
				IgawAdpopcornExtension.setClientRewardCallbackListener(activity, new IAPClientRewardCallbackListener() {
					
					@Override
					public void onGetRewardInfo(boolean isNeedCheckRetry, String errMessage, APClientRewardItem[] aoRewardItem) {
						
						Log.d(logTag, "onGetRewardInfo");
						
						// A null or empty array returns without any event; isNeedCheckRetry and
						// errMessage are not forwarded.
						if(aoRewardItem == null || aoRewardItem.length == 0) return;
						
						// Sends one event per item, not one array: three items produce three
						// onGetRewardInfo events, each holding a single JSON object.
						for(APClientRewardItem rewardItem : aoRewardItem){						
							JSONObject jsonObj = new JSONObject();
							try{
								// Keys are renamed for ActionScript, and the RTID becomes
								// rewardkey, the value didGiveRewardItem takes as its reward key
								// in args[2].
								jsonObj.put("campaignkey", rewardItem.getCampaignKey());
								jsonObj.put("campaignname", rewardItem.getCampaignTitle());
								jsonObj.put("quantity", rewardItem.getRewardQuantity());
								jsonObj.put("cv", rewardItem.getCV());
								jsonObj.put("rewardkey", rewardItem.getRTID());
								
								Log.d(logTag, "onGetRewardInfo : " + jsonObj.toString());
								
								if(freContext != null) 
									freContext.dispatchStatusEventAsync("onGetRewardInfo", jsonObj.toString());
								
							}catch(JSONException e){
								// A JSONException skips only this item; the loop goes on to the
								// next one.
								e.printStackTrace();
							}
						}
					}
					
					@Override
					public void onDidGiveRewardItemResult(boolean result, String callbackTag, int cv, String rewardKey) {
						// Example: rewardKey "abc" with result true gives the level "abc/true";
						// callbackTag and cv are not forwarded.
						String mergedVal = rewardKey + "/" + String.valueOf(result);						
						Log.d(logTag, "onDidGiveRewardItemResult : " + mergedVal);
						

						if(freContext != null) 
							freContext.dispatchStatusEventAsync("onDidGiveRewardItemResult", mergedVal);
					}
				});
			}
			else if(methodName.equals(methodGetClientPendingRewardItems)){
				IgawAdpopcornExtension.getClientPendingRewardItems(activity);
			}else if(methodName.equals(methodDidGiveRewardItem)){ // ARG 1 : callbackTag, ARG 2 : rewardKey
				
				// Both arguments are read before the SDK call, so a missing args[2] throws first
				// and no reward is confirmed.
				IgawAdpopcornExtension.didGiveRewardItemWithRewardKey(activity, args[1].getAsString(), args[2].getAsString());
			}else if(methodName.equals(methodSetExceptionPermissionList)){
				// If args[1] cannot be read as an int, the exception is printed and
				// setExceptionPermissionList is not called.
				IgawAdpopcornExtension.setExceptionPermissionList(activity, args[1].getAsInt());
			}
			else if(methodName.equals(methodGetEarnableTotalRewardInfo)){
				
				// The result comes back as one JSON object, e.g. queryResult true, totalCount 3
				// and the totalReward string.
				IgawAdpopcornExtension.getEarnableTotalRewardInfo(activity , new IAPRewardInfoCallbackListener() {

					@Override
					public void OnEarnableTotalRewardInfo(boolean queryResult,
							int totalCount, String totalReward) {
						Log.d(logTag, "OnEarnableTotalRewardInfo : " + queryResult);
						// Any exception from building the JSON or dispatching is swallowed without
						// a log line, and no event is sent.
						try{
						JSONObject jsonObj = new JSONObject();
						jsonObj.put("queryResult", queryResult);
						jsonObj.put("totalCount", totalCount);
						jsonObj.put("totalReward", totalReward);
						
						freContext.dispatchStatusEventAsync("OnEarnableTotalRewardInfo", jsonObj.toString());
						}catch(Exception e){
							
						}
					}

				});
			}
			else if(methodName.equals(methodCheckRequiredPermission))
			{
				// Passes freContext.getActivity() directly rather than the stored activity field.
				IgawAdpopcorn.checkRequiredPermission(freContext.getActivity());	
			}
			else if(methodName.equals(methodOnRequestPermissionsResult))
			{
				// Accepted but not handled.
			}
			
			else if(methodName.equals(methodLoadPopupAd)) {
				// This listener also holds the show, show-failure and close callbacks, because
				// showPopupAd below is called without one; unlike the other listeners, none of
				// them log.
				IgawAdpopcorn.loadPopupAd(activity, new IAPPopupAdEventListener() {
					@Override
					public void OnLoadPopupAdSuccess() {
						if (freContext != null)
							freContext.dispatchStatusEventAsync("OnLoadPopupAdSuccess", "");
					}
					@Override
					public void OnLoadPopupAdFailure(APPopupAdError error) {
						if (freContext != null)
							freContext.dispatchStatusEventAsync("OnLoadPopupAdFailure", error.getErrorMessage());
					}
					@Override
					public void OnShowPopupAdSuccess() {
						if (freContext != null)
							freContext.dispatchStatusEventAsync("OnShowPopupAdSuccess", "");
					}
					@Override
					public void OnShowPopupAdFailure(APPopupAdError error) {
						if (freContext != null)
							freContext.dispatchStatusEventAsync("OnShowPopupAdFailure", error.getErrorMessage());
					}
					@Override
					public void OnPopupAdClose() {
						if (freContext != null)
							freContext.dispatchStatusEventAsync("OnPopupAdClose", "");
					}
				});
			}
			else if(methodName.equals(methodShowPopupAd)) {
				IgawAdpopcorn.showPopupAd(freContext.getActivity());
			}
			else{
				// Unknown names are only logged; no SDK call is made and no event is sent.
				Log.d(logTag, "Method Name is wrong...");
			}
		}
		catch(IllegalStateException ise) {ise.printStackTrace();}
		catch(FRETypeMismatchException e){e.printStackTrace();}
		catch(FREInvalidObjectException e){e.printStackTrace();}
		catch(FREWrongThreadException e){e.printStackTrace();}
		catch(Exception e) {
			// Catches anything the specific catches above miss, such as a missing args element or
			// a runtime exception from the SDK; it is only printed.
			e.printStackTrace();
		}
		
		// Every path ends here, so the synchronous result is always null; outcomes arrive as
		// status events.
		return null;
	}
}
