package com.igaworks.adpopcorn;

import android.app.Activity;
import android.content.Context;

import com.igaworks.adpopcorn.cores.AdPopcornConfig;
import com.igaworks.adpopcorn.cores.ImpressionManager;
import com.igaworks.adpopcorn.interfaces.IAPLoadVideoAdEventListener;
import com.igaworks.adpopcorn.interfaces.IAPPopupAdEventListener;
import com.igaworks.adpopcorn.interfaces.IAPShowVideoAdEventListener;
import com.igaworks.adpopcorn.interfaces.IAdPOPcornEventListener;
import com.igaworks.adpopcorn.style.APOfferwallTabInfo;
import com.igaworks.adpopcorn.style.ApStyleManager;

/**
 * The SDK's API for apps: the user, the offerwall, popup and video ads, each through the SDK's core.
 */
public class IgawAdpopcorn {
	public static void setUserId(Context context, String userId) {
		AdPopcornConfig.getInstance(context).setUserId(context, userId, false);
	}

	/** The SDK needs no runtime permission now (the IMEI add-on reads none), so there is nothing to ask. */
	public static void checkRequiredPermission(Context context) {
	}

	public static void onRequestPermissionsResult(Context context, int requestCode, String[] permissions,
			int[] grantResults) {
		AdPopcornConfig.getInstance(context).onPermissionResult(context, requestCode, permissions, grantResults);
	}

	/** Whether a landscape offerwall follows the sensor (else it stays in one landscape). */
	public static void setSensorLandscapeEnable(Context context, boolean enable) {
		ImpressionManager.getInstance().putBoolean(context, "adpopcorn_sdk_flag", "landscape_sensor", enable);
	}

	public static void openOfferWall(Context context) {
		AdPopcornConfig config = AdPopcornConfig.getInstance(context);
		config.init((Activity) context);
		config.showOfferWall((Activity) context, null);
	}

	/** The tab style given is kept for the offerwall, which opens as the plain one. */
	public static void openTabOfferwall(Context context, APOfferwallTabInfo tabInfo) {
		ApStyleManager.setTabCustomOfferwallStyle(tabInfo);
		openOfferWall(context);
	}

	/** The feed offerwall is not in this SDK build: the plain offerwall opens. */
	public static void openFeedOfferWall(Context context) {
		openOfferWall(context);
	}

	public static void setEventListener(Context context, IAdPOPcornEventListener listener) {
		AdPopcornConfig.getInstance(context).setEventListener(listener);
	}

	public static void loadPopupAd(Context context, IAPPopupAdEventListener listener) {
		AdPopcornConfig.getInstance(context).loadPopupAd(context, listener);
	}

	public static void showPopupAd(Activity activity) {
		AdPopcornConfig.getInstance(activity).showPopupAd(activity);
	}

	public static void loadVideoAd(Context context, IAPLoadVideoAdEventListener listener) {
		AdPopcornConfig.getInstance(context).loadVideoAd(context, listener);
	}

	public static void showVideoAd(Context context, IAPShowVideoAdEventListener listener) {
		AdPopcornConfig.getInstance(context).showVideoAd(context, listener);
	}
}
