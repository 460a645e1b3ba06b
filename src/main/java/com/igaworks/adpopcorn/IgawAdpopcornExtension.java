/*
 * Static calls that forward to the SDK's core singletons. App and plug-in flags are written
 * through ImpressionManager.putBoolean under the adpopcorn_sdk_flag group, one key per flag.
 * Reward, permission and reward-info calls go to the AdPopcornConfig instance for the given
 * context.
 */
package com.igaworks.adpopcorn;

import android.app.Activity;
import android.content.Context;

import com.igaworks.adpopcorn.cores.AdPopcornConfig;
import com.igaworks.adpopcorn.cores.ImpressionManager;
import com.igaworks.adpopcorn.interfaces.IAPClientRewardCallbackListener;
import com.igaworks.adpopcorn.interfaces.IAPRewardInfoCallbackListener;

/**
 * The SDK's further API: client rewards, the earnable reward total, and the flags plug-ins and apps set.
 */
public class IgawAdpopcornExtension {
	public static void setFromPluginAPI(Context context, boolean fromPlugin) {
		ImpressionManager.getInstance().putBoolean(context, "adpopcorn_sdk_flag", "from_plugin_api", fromPlugin);
	}

	public static void setClientRewardCallbackListener(Context context, IAPClientRewardCallbackListener listener) {
		AdPopcornConfig.getInstance(context).setClientRewardListener(listener);
	}

	public static void didGiveRewardItemWithRewardKey(Context context, String usn, String rewardKey) {
		AdPopcornConfig.getInstance(context).didGiveRewardItemWithKey(usn, rewardKey);
	}

	/**
	 * Returns nothing despite its getter name; it asks the config to sync pending rewards, passing
	 * false.
	 */
	public static void getClientPendingRewardItems(Context context) {
		AdPopcornConfig.getInstance(context).syncPendingRewards(false);
	}

	public static void setCashRewardAppFlag(Context context, boolean cashRewardApp) {
		ImpressionManager.getInstance().putBoolean(context, "adpopcorn_sdk_flag", "cash_reward_app", cashRewardApp);
	}

	public static void useFlagShowWhenLocked(Context context, boolean showWhenLocked) {
		// The key is spelled with a capital W; anything reading this flag must use exactly the
		// same string.
		ImpressionManager.getInstance().putBoolean(context, "adpopcorn_sdk_flag", "use_flag_show_When_locked_sp",
				showWhenLocked);
	}

	/**
	 * The int is passed through unchanged; its meaning is set by setExceptionPermission.
	 */
	public static void setExceptionPermissionList(Context context, int exceptionPermissionList) {
		AdPopcornConfig.getInstance(context).setExceptionPermission(exceptionPermissionList);
	}

	public static void getEarnableTotalRewardInfo(Context context, IAPRewardInfoCallbackListener listener) {
		// The total arrives through the listener, not as a return value.
		AdPopcornConfig.getInstance(context).requestRewardInfo(listener);
	}

	/** The legacy offerwalls are the offerwall of this SDK build. */
	public static void openLegacyOfferWall(Activity activity) {
		IgawAdpopcorn.openOfferWall(activity);
	}

	public static void openLegacyFeedOfferWall(Activity activity) {
		IgawAdpopcorn.openOfferWall(activity);
	}
}
