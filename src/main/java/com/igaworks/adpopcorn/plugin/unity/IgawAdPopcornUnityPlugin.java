/*
 * Exposes the ad SDK's offerwall, popup ad, video ad and reward features to Unity as static
 * methods. Most methods hop onto the UI thread of UnityPlayer.currentActivity and call the SDK
 * with that activity. SDK callbacks are wrapped in adapters that turn error objects into
 * code/message pairs and reward item arrays into one call per item before passing them to the
 * plugin's own listener interfaces. Popup, video and earnable-reward listeners live in static
 * fields that are read when each event fires, so they can be set before or after the matching load
 * or request call.
 */
package com.igaworks.adpopcorn.plugin.unity;

import com.igaworks.adpopcorn.IgawAdpopcorn;
import com.igaworks.adpopcorn.IgawAdpopcornExtension;
import com.igaworks.adpopcorn.cores.common.APPopupAdError;
import com.igaworks.adpopcorn.cores.common.APVideoError;
import com.igaworks.adpopcorn.cores.common.PluginLog;
import com.igaworks.adpopcorn.cores.model.APClientRewardItem;
import com.igaworks.adpopcorn.interfaces.IAPClientRewardCallbackListener;
import com.igaworks.adpopcorn.interfaces.IAPLoadVideoAdEventListener;
import com.igaworks.adpopcorn.interfaces.IAPPopupAdEventListener;
import com.igaworks.adpopcorn.interfaces.IAPRewardInfoCallbackListener;
import com.igaworks.adpopcorn.interfaces.IAPShowVideoAdEventListener;
import com.igaworks.adpopcorn.interfaces.IAdPOPcornEventListener;
import com.igaworks.adpopcorn.style.APOfferwallTabInfo;
import com.igaworks.adpopcorn.style.APSize;
import com.igaworks.adpopcorn.style.ApStyleManager;
import com.igaworks.adpopcorn.style.CustomStyleStore;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

/**
 * Holds no instance state: every member is static, and the only mutable state is the three
 * listener fields below.
 */
public class IgawAdPopcornUnityPlugin {
    /**
     * Passed as the tag to each PluginLog.log call in this class, so all of its log lines can be
     * filtered together.
     */
    public static final String TAG = "IgawAdPopcornUnityPlugin";

    /**
     * Read inside the adapter that loadPopupAd builds, at the moment each popup event fires, not
     * when the ad is loaded; while it is null, popup events are dropped without notice.
     */
    private static IAPUnityPopupAdEventListener popupAdEventListener;
    /**
     * Shared by the adapters that both loadVideoAd and showVideoAd build, so a single Unity
     * listener receives load, show and close events.
     */
    private static IAPUnityVideoEventListener videoEventListener;
    /**
     * Used only by the getEarnableTotalRewardInfo adapter; while it is null, the result of that
     * request is neither forwarded nor logged.
     */
    private static IAPUnityRewardInfoCallbackListener rewardInfoCallbackListener;

    /**
     * Auth
     **/
    public static void setUserId(final String userId) {
        // Activity.runOnUiThread runs the task at once if the caller is already on the UI thread
        // and otherwise queues it, so this method can return before the user id reaches the SDK.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IgawAdpopcorn.setUserId(UnityPlayer.currentActivity, userId);
            }
        });
    }

    public static void checkRequiredPermission() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IgawAdpopcorn.checkRequiredPermission(UnityPlayer.currentActivity);
            }
        });
    }

    /**
     * The request code and both arrays are passed to the SDK as received, with no check that the
     * two arrays have the same length.
     */
    public static void onRequestPermissionsResult(final int requestCode, final String permissions[], final int[] grantResults) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IgawAdpopcorn.onRequestPermissionsResult(UnityPlayer.currentActivity, requestCode, permissions, grantResults);
            }
        });
    }

    public static void setSensorLandscapeEnable(final boolean isEnable) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IgawAdpopcorn.setSensorLandscapeEnable(UnityPlayer.currentActivity, isEnable);
            }
        });
    }

    /**
     * Offerwall
     **/
    public static void openOfferwall() {
        // Every SDK call is made with UnityPlayer.currentActivity, so it needs a live activity; if
        // that field is null, runOnUiThread itself throws.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IgawAdpopcorn.openOfferWall(UnityPlayer.currentActivity);

            }
        });
    }

    /**
     * The Unity listener is captured in the adapter at registration time, unlike the popup and
     * video listeners, which are static fields. A null listener still registers an adapter; its
     * events are then only logged.
     */
    public static void setAdpopcornOfferwallEventListener(final IAPUnityOfferwallEventListener offerwallEventListener) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IgawAdpopcorn.setEventListener(UnityPlayer.currentActivity, new IAdPOPcornEventListener() {
                    @Override
                    public void OnAgreePrivacy() {
                        PluginLog.log(UnityPlayer.currentActivity, TAG, "OnAgreePrivacy", 3);
                        if (offerwallEventListener != null) {
                            offerwallEventListener.OnAgreePrivacy();
                        }
                    }

                    @Override
                    public void OnClosedOfferWallPage() {
                        PluginLog.log(UnityPlayer.currentActivity, TAG, "OnClosedOfferWallPage", 3);
                        if (offerwallEventListener != null) {
                            offerwallEventListener.OnClosedOfferWallPage();
                        }
                    }
                });
            }
        });
    }

    /**
     * Runs on the calling thread with no hop to the UI thread, like the four style setters that
     * follow, and empties the same singleton store those setters fill.
     */
    public static void clearCustomOfferwallStyle() {

        CustomStyleStore.getInstance().clear();
    }

    /**
     * Each style setter wraps a single key/value pair in a new map and hands it to the store's
     * putAll; here the flag is boxed as a Boolean.
     */
    public static void setCustomBooleanOfferwallStyle(String type, boolean value) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put(type, Boolean.valueOf(value));
        CustomStyleStore.getInstance().putAll(params);
    }

    public static void setCustomIntOfferwallStyle(String type, int value) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // The int is autoboxed to Integer, so the store gets an Integer rather than a primitive
        // value.
        params.put(type, value);
        CustomStyleStore.getInstance().putAll(params);
    }

    public static void setCustomStringOfferwallStyle(String type, String value) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put(type, value);
        CustomStyleStore.getInstance().putAll(params);
    }

    public static void setCustomSizeOfferwallStyle(String type, int width, int height) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // Width and height are stored together as one APSize object under the given key.
        params.put(type, new APSize(width, height));
        CustomStyleStore.getInstance().putAll(params);
    }

    public static void openTabOfferWall() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //오퍼월 실행하기 전에 style을 초기화 시킨다.
                ApStyleManager.setTabCustomOfferwallStyle(null);
                // A new default APOfferwallTabInfo is passed each time, so no tab settings set
                // from Unity reach the tabbed offerwall through this method.
                IgawAdpopcorn.openTabOfferwall(UnityPlayer.currentActivity, new APOfferwallTabInfo());
            }
        });
    }

    public static void setClientRewardCallbackListener(final IAPUnityClientRewardCallbackListener clientRewardCallbackListener) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PluginLog.log(UnityPlayer.currentActivity, TAG, "setIgaworksRewardListener", 3);
                // The plugin flag is set before the listener is registered, and both steps run in
                // that order inside the same UI-thread task.
                IgawAdpopcornExtension.setFromPluginAPI(UnityPlayer.currentActivity, true);
                IgawAdpopcornExtension.setClientRewardCallbackListener(UnityPlayer.currentActivity, new IAPClientRewardCallbackListener() {
                    @Override
                    public void onDidGiveRewardItemResult(boolean result, String rewardKey, int rewardQuantity, String errorMessage) {
                        PluginLog.log(UnityPlayer.currentActivity, TAG, "onDidGiveRewardItemResult", 3);
                        if (clientRewardCallbackListener != null) {
                            clientRewardCallbackListener.onDidGiveRewardItemResult(result, rewardKey, rewardQuantity, errorMessage);
                        }
                    }

                    @Override
                    public void onGetRewardInfo(boolean result, String errorMessage, APClientRewardItem[] rewardItemList) {
                        // Unity hears about reward info only when the request succeeds and the
                        // list is non-empty. An empty list or a failure is only logged, so
                        // errorMessage never reaches Unity on failure.
                        if (result) {
                            if (rewardItemList.length != 0) {
                                PluginLog.log(UnityPlayer.currentActivity, TAG, "Detected Igaworks Reward Info.", 3);
                                // One SDK result becomes one Unity call per item; for example, a
                                // list of three items gives three onGetRewardInfo calls, each with
                                // the same result and errorMessage plus that item's campaign key,
                                // title, quantity, CV and RTID.
                                for (APClientRewardItem rewardItem : rewardItemList) {
                                    if (clientRewardCallbackListener != null) {
                                        clientRewardCallbackListener.onGetRewardInfo(result, errorMessage, rewardItem.getCampaignKey(), rewardItem.getCampaignTitle(), rewardItem.getRewardQuantity(), rewardItem.getCV(), rewardItem.getRTID());

                                    }
                                }
                            } else {
                                PluginLog.log(UnityPlayer.currentActivity, TAG, "There is no Reward Info for user.", 3);
                            }
                        } else {
                            PluginLog.log(UnityPlayer.currentActivity, TAG, "Fail to get the Igaworks Reward Info.", 3);
                        }
                    }
                });
            }
        });
    }

    public static void didGiveRewardItem(final String rewardKey, final String rwid) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Passes both strings to the SDK as given, with no null or empty check.
                IgawAdpopcornExtension.didGiveRewardItemWithRewardKey(UnityPlayer.currentActivity, rewardKey, rwid);
            }
        });
    }

    public static void getClientPendingRewardItems() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PluginLog.log(UnityPlayer.currentActivity, TAG, "getClientPendingRewardItems", 3);
                // Nothing is returned here; the SDK is asked for pending items, and this method
                // itself does not deliver them.
                IgawAdpopcornExtension.getClientPendingRewardItems(UnityPlayer.currentActivity);
            }
        });
    }

    public static void setCashRewardAppFlag(final boolean switchFlag) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IgawAdpopcornExtension.setCashRewardAppFlag(UnityPlayer.currentActivity, switchFlag);
            }
        });
    }

    public static void setExceptionPermissionList(final int exceptionPermissionList) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The int is passed straight to the SDK with no range check.
                IgawAdpopcornExtension.setExceptionPermissionList(UnityPlayer.currentActivity, exceptionPermissionList);
            }
        });
    }

    public static void openLegacyOfferWall() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Opens the legacy offerwall through IgawAdpopcornExtension, unlike openOfferwall,
                // which goes through IgawAdpopcorn.
                IgawAdpopcornExtension.openLegacyOfferWall(UnityPlayer.currentActivity);
            }
        });
    }

    public static void openFeedOfferWall() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IgawAdpopcorn.openFeedOfferWall(UnityPlayer.currentActivity);
            }
        });
    }

    public static void openLegacyFeedOfferWall() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The legacy feed variant also goes through the extension class, while
                // openFeedOfferWall goes through IgawAdpopcorn.
                IgawAdpopcornExtension.openLegacyFeedOfferWall(UnityPlayer.currentActivity);
            }
        });
    }

    /**
     * Popup ad
     **/
    public static void loadPopupAd() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each load registers a new adapter. Error objects are reduced to their code and
                // message, so Unity gets plain values instead of APPopupAdError.
                IgawAdpopcorn.loadPopupAd(UnityPlayer.currentActivity, new IAPPopupAdEventListener() {
                    @Override
                    public void OnLoadPopupAdFailure(APPopupAdError errorCode) {
                        if (popupAdEventListener != null) {
                            // Unlike the video adapters, the popup adapter logs nothing, so popup
                            // events that arrive while no listener is set leave no trace.
                            popupAdEventListener.OnLoadPopupAdFailure(errorCode.getErrorCode(), errorCode.getErrorMessage());
                        }
                    }

                    @Override
                    public void OnLoadPopupAdSuccess() {
                        if (popupAdEventListener != null) {
                            popupAdEventListener.OnLoadPopupAdSuccess();
                        }
                    }

                    @Override
                    public void OnPopupAdClose() {
                        if (popupAdEventListener != null) {
                            popupAdEventListener.OnPopupAdClose();
                        }
                    }

                    @Override
                    public void OnShowPopupAdFailure(APPopupAdError errorCode) {
                        if (popupAdEventListener != null) {
                            popupAdEventListener.OnShowPopupAdFailure(errorCode.getErrorCode(), errorCode.getErrorMessage());
                        }
                    }

                    @Override
                    public void OnShowPopupAdSuccess() {
                        if (popupAdEventListener != null) {
                            popupAdEventListener.OnShowPopupAdSuccess();
                        }
                    }
                });
            }
        });
    }

    public static void showPopupAd() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // No listener is passed here; show and close events are handled only by the
                // adapter registered in loadPopupAd.
                IgawAdpopcorn.showPopupAd(UnityPlayer.currentActivity);
            }
        });
    }

    @SuppressWarnings("unused")
    public static void setAdpopcornUnityPopupAdEventListener(IAPUnityPopupAdEventListener listener) {
        // Stores the listener on the calling thread with no UI-thread hop; it takes effect for any
        // popup event that fires afterwards, including events from a load already in progress.
        popupAdEventListener = listener;
    }

    public static void loadVideoAd() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each event is logged before the null check, so video load events are recorded
                // even when no Unity listener is set.
                IgawAdpopcorn.loadVideoAd(UnityPlayer.currentActivity, new IAPLoadVideoAdEventListener() {
                    @Override
                    public void OnLoadVideoAdFailure(APVideoError errorCode) {
                        PluginLog.log(UnityPlayer.currentActivity, TAG, "OnLoadVideoAdFailure", 3);
                        if (videoEventListener != null) {
                            // The APVideoError is reduced to its code and message before it is
                            // passed to Unity.
                            videoEventListener.OnLoadVideoAdFailure(errorCode.getErrorCode(), errorCode.getErrorMessage());
                        }
                    }

                    @Override
                    public void OnLoadVideoAdSuccess() {
                        PluginLog.log(UnityPlayer.currentActivity, TAG, "OnLoadVideoAdSuccess", 3);
                        if (videoEventListener != null) {
                            videoEventListener.OnLoadVideoAdSuccess();
                        }
                    }
                });
            }
        });

    }

    public static void showVideoAd() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new show adapter is passed on every call, and it forwards through the same
                // static field as the load adapter.
                IgawAdpopcorn.showVideoAd(UnityPlayer.currentActivity, new IAPShowVideoAdEventListener() {
                    @Override
                    public void OnShowVideoAdFailure(APVideoError errorCode) {
                        PluginLog.log(UnityPlayer.currentActivity, TAG, "OnShowVideoAdFailure", 3);
                        if (videoEventListener != null) {
                            videoEventListener.OnShowVideoAdFailure(errorCode.getErrorCode(), errorCode.getErrorMessage());
                        }
                    }

                    @Override
                    public void OnShowVideoAdSuccess() {
                        PluginLog.log(UnityPlayer.currentActivity, TAG, "OnShowVideoAdSuccess", 3);
                        if (videoEventListener != null) {
                            videoEventListener.OnShowVideoAdSuccess();
                        }
                    }

                    @Override
                    public void OnVideoAdClose() {
                        PluginLog.log(UnityPlayer.currentActivity, TAG, "OnVideoAdClose", 3);
                        if (videoEventListener != null) {
                            videoEventListener.OnVideoAdClose();
                        }
                    }
                });
            }
        });
    }

    public static void setAdpopcornVideoEventListener(IAPUnityVideoEventListener listener) {
        // Replacing this listener changes where both load and show events go, including events of
        // calls already made.
        videoEventListener = listener;
    }


    /**
     * Get earnable reward info
     **/
    public static void getEarnableTotalRewardInfo() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The SDK's result goes to rewardInfoCallbackListener through the adapter
                // registered here, not through a return value.
                IgawAdpopcornExtension.getEarnableTotalRewardInfo(UnityPlayer.currentActivity, new IAPRewardInfoCallbackListener() {
                    @Override
                    public void OnEarnableTotalRewardInfo(boolean isSuccess, int totalRewardAmount, String toCurrencyName) {
                        // The log call sits inside the null check, so, unlike the video adapters,
                        // nothing is logged when no listener is set.
                        if (rewardInfoCallbackListener != null) {
                            PluginLog.log(UnityPlayer.currentActivity, TAG, "OnEarnableTotalRewardInfo", 3);
                            rewardInfoCallbackListener.OnEarnableTotalRewardInfo(isSuccess, totalRewardAmount, toCurrencyName);
                        }
                    }
                });
            }
        });

    }

    public static void setAdpopcornTotalRewardInfoEventListener(IAPUnityRewardInfoCallbackListener listener) {
        // Stored without a thread hop, like the other listener setters, and read only when
        // OnEarnableTotalRewardInfo fires.
        rewardInfoCallbackListener = listener;
    }
}
