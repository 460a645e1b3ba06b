/*
 * Holds the app's offerwall configuration in one shared instance and routes every server exchange
 * for popup ads, video ads, campaign pages, participation, reward summaries and client-side
 * rewards. getInstance reads app key, hash key, market and reward mode from manifest metadata,
 * then restores the stored user id and market. Each public entry point sends a request through the
 * one ApiClient with an integer code and this object as listener, and onNetResponseListener hands
 * the reply to the matching private handler. The handlers parse the JSON, update shared state
 * (popup list and index, video list and index, the opened campaign, the loading dialog) and notify
 * the listener the caller registered last. Most entry points also replace the context field, so
 * later dialogs, toasts and activity launches use the most recent Context.
 */
package com.igaworks.adpopcorn.cores;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.igaworks.adpopcorn.activity.ApVideoAdActivity;
import com.igaworks.adpopcorn.activity.popup.CampaignPageDialog;
import com.igaworks.adpopcorn.activity.popup.CustomerSupportDialog;
import com.igaworks.adpopcorn.activity.popup.DialogFactory;
import com.igaworks.adpopcorn.activity.popup.PopupAdDialog;
import com.igaworks.adpopcorn.activity.support.OfferWallDialog;
import com.igaworks.adpopcorn.cores.common.APPopupAdError;
import com.igaworks.adpopcorn.cores.common.APUpdateLog;
import com.igaworks.adpopcorn.cores.common.APVideoError;
import com.igaworks.adpopcorn.cores.common.AdConfig;
import com.igaworks.adpopcorn.cores.common.AdInfoFetcher;
import com.igaworks.adpopcorn.cores.common.AdInfoManager;
import com.igaworks.adpopcorn.cores.common.AppListCollector;
import com.igaworks.adpopcorn.cores.common.DisplayUtil;
import com.igaworks.adpopcorn.cores.common.ImageLoader;
import com.igaworks.adpopcorn.cores.common.Logger2;
import com.igaworks.adpopcorn.cores.common.NetworkInfo2;
import com.igaworks.adpopcorn.cores.network.ApiClient;
import com.igaworks.adpopcorn.cores.model.APClientRewardItem;
import com.igaworks.adpopcorn.cores.model.ApiResponse2;
import com.igaworks.adpopcorn.cores.model.Campaign3;
import com.igaworks.adpopcorn.cores.model.CampaignInfo;
import com.igaworks.adpopcorn.cores.model.VideoCampaign;
import com.igaworks.adpopcorn.cores.parser.PopupAdParser;
import com.igaworks.adpopcorn.cores.parser.ResultParser;
import com.igaworks.adpopcorn.cores.parser.RewardItemsResult;
import com.igaworks.adpopcorn.cores.parser.RewardResult;
import com.igaworks.adpopcorn.cores.parser.VideoListParser;
import com.igaworks.adpopcorn.cores.reward.api.RewardApi;
import com.igaworks.adpopcorn.cores.reward.store.RewardSession;
import com.igaworks.adpopcorn.cores.reward.store.RewardStore;
import com.igaworks.adpopcorn.interfaces.IAPClientRewardCallbackListener;
import com.igaworks.adpopcorn.interfaces.IAPLoadVideoAdEventListener;
import com.igaworks.adpopcorn.interfaces.IAPOpenCampaignPageEventListener;
import com.igaworks.adpopcorn.interfaces.IAPPopupAdEventListener;
import com.igaworks.adpopcorn.interfaces.IAPRewardInfoCallbackListener;
import com.igaworks.adpopcorn.interfaces.IAPShowVideoAdEventListener;
import com.igaworks.adpopcorn.interfaces.IAdPOPcornEventListener;
import com.igaworks.adpopcorn.interfaces.IAdPopcornParticipateEventListener;
import com.igaworks.adpopcorn.style.StyleManager;
import com.safedk.android.utils.Logger;

import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the network listener so it receives every reply it asks for, and the client reward
 * callback so reward results can be passed on to whatever clientRewardListener the app has set.
 */
public class AdPopcornConfig implements ApiClient.ApiResponseListener, IAPClientRewardCallbackListener {

	/**
	 * The constructor also assigns this field, so constructing an instance directly replaces the
	 * one getInstance hands out.
	 */
	private static AdPopcornConfig instance = null;
	/**
	 * Created lazily by whichever method needs it first, and then shared by all requests; each
	 * request passes this object as its listener.
	 */
	private ApiClient networkClient;
	
	/**
	 * -1 means no popup is ready to show; otherwise it is the position in popupAdList of the next
	 * popup, from 0 to size - 1.
	 */
	private int popupAdIndex = -1;
	
	private final String adPopcornLogTag = "IGAW_ADPOPCORN";
	private final String rewardLogTag = "IGAW_ADPOPCORN_CLIENT_REWARD";

	private final String appSettingsAction = "android.settings.APPLICATION_DETAILS_SETTINGS";
	private final int permissionRequestCode = 10025;
	private final int permissionRequestCodeAlt = 10026;

	Context context;
	
	private IAPShowVideoAdEventListener showVideoAdListener;
	private final String videoLogTag = "IGAW_VIDEO_AD";
	
	/**
	 * Filled by handleVideoLoadResponse and walked one entry at a time through videoIndex.
	 */
	private List<VideoCampaign> videoCampaignList;

	private DialogFactory.ErrorDialog errorDialog;
	private AdConfig stringConfig;
	/**
	 * Kept in step with the value written to local storage by setExceptionPermission.
	 */
	private int exceptionPermission;

	private IAPLoadVideoAdEventListener loadVideoAdListener;
	
	/**
	 * -1 means no video is ready; loadVideoAd sets it to 0 before the reply arrives, and
	 * playVideoCampaign and handleVideoShowResponse advance it.
	 */
	private int videoIndex = -1;
	/**
	 * Only read by restoreUsn, as the value it returns when nothing is stored.
	 */
	private String userId = "";

	private DialogFactory.LoadingDialog loadingDialog;
	private IAPPopupAdEventListener popupAdListener;

	/**
	 * Replaced on each successful popup load and cleared at the start of loadPopupAd; popupAdIndex
	 * points into it.
	 */
	private List<CampaignInfo> popupAdList;

	private IAPOpenCampaignPageEventListener openCampaignPageListener;
	private IAdPOPcornEventListener eventListener = null;
	private IAdPopcornParticipateEventListener participateListener;

	/**
	 * The campaign shown by the last successful open-campaign-page reply; the click listener and
	 * the join handler both read it.
	 */
	private Campaign3 openedCampaign;
	
	/**
	 * Turned on by getInstance when the manifest selects client reward mode; syncPendingRewards
	 * does nothing unless this is set and a reward listener exists.
	 */
	private boolean rewardSyncEnabled = false;
	private boolean offerwallEnabled = false;
	
	private boolean videoEnabled = false;

	// Preloads the image of the current popup ad for the current screen orientation.
	private void openPopupAdPage() {
		// A null list or an index outside it throws inside the try and is dropped, so the preload
		// is simply skipped.
		try {
			Configuration config = null;
			// activity is only set by init or showPopupAd; before that config stays null and the
			// portrait image is used.
			if (activity != null) {
				config = activity.getResources().getConfiguration();
			}
			if (config != null && config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				ImageLoader.preload(context, popupAdList.get(popupAdIndex).getLandscapeImageUrl(), 0, 0);
			} else {
				ImageLoader.preload(context, popupAdList.get(popupAdIndex).getPortraitImageUrl(), 0, 0);
			}
		} catch(Exception e) {}
	}

	/**
	 * Holds app key, hash key, usn, market, network type and ad id; reward store and reward API
	 * are configured from its values.
	 */
	private UserInfo clientConfig;

	public UserInfo getClientConfig() {
		return clientConfig;
	}

	/**
	 * Handles replies to action posts; flush is true only for the code-26 request that sent the
	 * whole stored queue.
	 */
	private void handleCollectActionResponse(ApiResponse2 result, boolean flush) {
		try {
			dismissLoadingDialog();

			// A timeout is only logged, so a queued list sent by a flush stays stored for the next
			// try.
			if (result != null && result.isTimeout()) {
				Logger2.log(context, adPopcornLogTag,
						"callbackCollectAdPopcornAction timeout",
						3);
			} else {
				if (result != null && result.getResult().length() > 0) {
					Logger2.log(context, adPopcornLogTag,
							"callbackCollectAdPopcornAction return string = "
									+ result.getResult(), 3);

					try {
						JSONObject resultJSONObject = new JSONObject(
								result.getResult());
						// A reply without a Result field counts as false.
						boolean resultFlag = false;
						if (resultJSONObject.has("Result")) {
							resultFlag = resultJSONObject.getBoolean("Result");
						}
						
						if (resultFlag) {
							Logger2.log(context, adPopcornLogTag,
									"callbackCollectAdPopcornAction success",
									3);
						}
						if (resultFlag && flush) {
							// Only a successful answer to a flush of the stored queue (code 26)
							// clears it, not one to a single-item post (code 20).
							ImpressionManager.getInstance().putString(context,
									"adpopcorn_action",
									"collected_action_list", "");
						}
					} catch (Exception e) {
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Records how often installed apps may be collected. A reply with Result true and PeriodHours
	 * 24 stores the current time with 24; a false result, PeriodHours of 0 or less, a timeout, an
	 * empty body or a parse error all store 0 and 0.
	 */
	private void handlePeriodResponse(ApiResponse2 result) {
		try {
			if (result != null && result.getResult().length() > 0 && !result.isTimeout()) {
				JSONObject resultJSONObject = new JSONObject(result.getResult());
				// getBoolean and getInt throw when the field is missing, which lands in the catch
				// and resets the period.
				boolean resultFlag = resultJSONObject.getBoolean("Result");
				int periodHours = resultJSONObject.getInt("PeriodHours");
				if (resultFlag && periodHours > 0) {
					long today = Calendar.getInstance().getTimeInMillis();
					AppListCollector.setCollectPeriod(context, today, periodHours);
				}
				else {
					AppListCollector.setCollectPeriod(context, 0L, 0L);
				}
			}
			else {
				AppListCollector.setCollectPeriod(context, 0L, 0L);
			}
		} catch (Exception e) {
			AppListCollector.setCollectPeriod(context, 0L, 0L);
		}
	}

	/**
	 * Every failure, whether no body, timeout, missing fields or a thrown exception, reports
	 * (false, 200, "Exception", null); success reports (true, 1, "Success", redirectURL) and a
	 * server refusal reports the server's own code and message.
	 */
	private void handleParticipateResponse(ApiResponse2 result) {
		try {
			// If getResult itself returns null, length throws and the outer catch reports the same
			// failure.
			if (result == null || result.getResult().length() <= 0) {
				if (this.participateListener != null) {
					this.participateListener.OnParticipateResult(false, 200,
							"Exception", null);
				}
			} else {
				if (result.isTimeout()) {
					if (this.participateListener != null) {
						this.participateListener.OnParticipateResult(false,
								200, "Exception", null);
					}
				} else {
					if (result.getResult().length() <= 0) {
						if (this.participateListener != null) {
							this.participateListener.OnParticipateResult(
									false, 200, "Exception", null);
						}
					} else {
						try {
							Logger2.log(context, adPopcornLogTag,
									"callbackTryParticipate result = "
											+ result.getResult(), 3);
							JSONObject resultJSONObject = new JSONObject(
									result.getResult());
							boolean resultFlag = resultJSONObject
									.getBoolean("Result");
							int resultCode = resultJSONObject
									.getInt("ResultCode");
							String resultMsg = resultJSONObject
									.getString("ResultMsg");
							// An absent RedirectURL or one holding JSON null leaves the empty
							// string.
							String redirectURL = "";
							if (resultJSONObject.has("RedirectURL")
									&& !resultJSONObject.isNull("RedirectURL")) {
								redirectURL = resultJSONObject
										.getString("RedirectURL");
							}
							if (resultFlag) {
								Logger2.log(context, adPopcornLogTag,
										"callbackTryParticipate success, landingURL = "
												+ redirectURL, 3);
								if (this.participateListener != null) {
									this.participateListener.OnParticipateResult(
											true, 1, "Success", redirectURL);
								}
							} else {
								// The loading dialog is dismissed here on the refusal path only.
								dismissLoadingDialog();
								if (this.participateListener != null) {
									this.participateListener.OnParticipateResult(
											false, resultCode, resultMsg,
											redirectURL);
								}
							}
						} catch (JSONException e) {
							if (this.participateListener != null) {
								this.participateListener.OnParticipateResult(
										false, 200, "Exception", null);
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (this.participateListener != null) {
				this.participateListener.OnParticipateResult(false, 200,
						"Exception", null);
			}
		}
	}

	/**
	 * Clearing the field makes a second call do nothing.
	 */
	private void dismissLoadingDialog() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	/**
	 * A stored usn is reapplied through setUserId with isRestore true, which writes it back
	 * without logging and pushes it into clientConfig and rewardStore. With nothing stored, or if
	 * reading fails, the userId field is returned.
	 */
	public String restoreUsn(Context context) {
		String usn = "";
		try {
			usn = ImpressionManager.getInstance().getString2(context,
					"adpopcorn_parameter", "adpopcorn_sdk_usn",
					"__UNDEFINED__USN__");
			// The sentinel default marks that no usn was ever stored.
			if (!usn.equals("__UNDEFINED__USN__")) {
				Logger2.print(context, "AP_OFFER", "restoreUsn : " + usn,
						3);
				setUserId(context, usn, true);
				return usn;
			}
		} catch (Exception e) {
		}
		return userId;
	}

	/**
	 * Sends the whole stored action queue in one array under the "action" key with request code
	 * 26; isTestMode chooses the staging or production endpoint.
	 */
	public void flushCollectedActions() {
		try {
			String collectedActionList = ImpressionManager.getInstance()
					.getString2(context, "adpopcorn_action",
							"collected_action_list", "");
			// The stored queue stays in place until a successful code-26 response clears it. A
			// failed post keeps it for the next flush.
			if (collectedActionList != null
					&& collectedActionList.length() > 0) {
				Logger2.log(context, adPopcornLogTag,
						"flushAdPopcornAction activity exists", 2);
				// A stored string that is not a valid JSON array throws here and the flush is
				// skipped, leaving the queue as it is.
				JSONArray resultJSONArray = new JSONArray(collectedActionList);

				if (this.networkClient == null) {
					this.networkClient = new ApiClient(context);
				}

				String actionEndPointURL = isTestMode ?
							"https://api-staging.offerwall.example/ap/v1/sdk/behavior/action" :
								"https://api.offerwall.example/ap/v1/sdk/behavior/action";
				this.networkClient.postArray(26,
						actionEndPointURL, "action", resultJSONArray, this);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * context must be an Activity; any other Context makes the cast throw, and no dialog is shown.
	 */
	public void showLoadingDialog() {
		try {
			if (!((Activity) context).isFinishing()) {
				loadingDialog = new DialogFactory.LoadingDialog(context,
						DialogFactory.getThemeId(context));
				// Not cancelable, so the user cannot close it; it stays until a response handler
				// calls dismissLoadingDialog.
				loadingDialog.setCancelable(false);
				loadingDialog.show();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Lets code outside this class report that the video screen closed to the listener registered
	 * with showVideoAd.
	 */
	public void notifyVideoAdClosed() {
		if (this.showVideoAdListener != null) {
			this.showVideoAdListener.OnVideoAdClose();
		}
	}

	/**
	 * Works in two independent passes: the first handles the popup result and its listener, the
	 * second checks whether the same reply asks for installed apps to be collected.
	 */
	private void handlePopupAdLoadResponse(ApiResponse2 result) {
		try {
			// A timeout is only logged; no listener is told, and popupAdIndex keeps its old value.
			if (result != null && result.isTimeout()) {
				Logger2.log(context, adPopcornLogTag,
						"callbackLoadPopupAd timeout", 3);
			} else {
				if (result != null && result.getResult().length() > 0) {
					Logger2.log(context, adPopcornLogTag,
							"callbackLoadPopupAd return string = "
									+ result.getResult(), 3);

					boolean resultFlag = false;
					int resultCode = 0;
					String resultMsg = "";

					JSONObject resultJSONObject = new JSONObject(result.getResult());

					if (resultJSONObject.has("Result"))
						resultFlag = resultJSONObject.getBoolean("Result");

					if (resultJSONObject.has("ResultCode"))
						resultCode = resultJSONObject.getInt("ResultCode");

					if (resultJSONObject.has("ResultMsg"))
						resultMsg = resultJSONObject.getString("ResultMsg");

					if (resultFlag) {
						Logger2.log(context, adPopcornLogTag,
								"callbackLoadPopupAd success", 3);
						// The index is reset to 0 before parsing, so the first popup of the new
						// list is shown next.
						popupAdIndex = 0;

						popupAdList = PopupAdParser.parsePopupAds(context,
								result.getResult());

						// On success the listener is told before the first image is preloaded for
						// the current orientation.
						if (popupAdList != null && popupAdList.size() > 0) {
							if (popupAdListener != null)
								popupAdListener.OnLoadPopupAdSuccess();

							openPopupAdPage();
						} else {
							Logger2.log(context, adPopcornLogTag,
									"callbackLoadPopupAd success, but no Ad",
									3);
							APPopupAdError error = new APPopupAdError(1000,
									"Can not find available campaign");
							popupAdListener.OnLoadPopupAdFailure(error);
						}
					} else {
						// Setting -1 makes a later showPopupAd report error 5003.
						popupAdIndex = -1;
						if (popupAdListener != null) {
							APPopupAdError error = new APPopupAdError(
									resultCode, resultMsg);
							popupAdListener.OnLoadPopupAdFailure(error);
						}
					}
				}
			}
		} catch (Exception e) {
			// A parse failure also resets the index and reports code 9999.
			popupAdIndex = -1;
			if (popupAdListener != null) {
				APPopupAdError error = new APPopupAdError(9999,
						"Unknown excepton");
				popupAdListener.OnLoadPopupAdFailure(error);
			}
		}

		// Runs even when the first pass failed or returned Result false, as long as the body is
		// non-empty JSON; CollectInstalledApps must be present and true.
		try {
			if (result != null && result.getResult().length() > 0) {
				JSONObject resultJSONObject = new JSONObject(result.getResult());

				if (resultJSONObject.has("CollectInstalledApps")
						&& resultJSONObject.getBoolean("CollectInstalledApps"))
					AppListCollector.collectInstalledApps(context, this);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Set by requestRewardInfo; a later call replaces it.
	 */
	private IAPRewardInfoCallbackListener rewardInfoListener;

	/**
	 * A timeout, Result false or a thrown exception reports (false, 0, ""); success reports the
	 * parsed TotalCount and TotalReward. A body that is empty but not a timeout produces no
	 * callback.
	 */
	private void handleRewardInfoResponse(ApiResponse2 httpResult) {
		try {
			if (httpResult != null && httpResult.isTimeout()) {
				Logger2.log(context, adPopcornLogTag,
						"callbackGetEarnableRewardInfo timeout", 3);

				if (rewardInfoListener != null) {
					this.rewardInfoListener.OnEarnableTotalRewardInfo(false, 0,
							"");
				}
			} else {
				if (httpResult != null && httpResult.getResult().length() > 0) {
					Logger2.log(context, adPopcornLogTag,
							"callbackGetEarnableRewardInfo httpString : "
									+ httpResult.getResult(), 3);

					boolean resultFlag = false;
					int totalCount = 0;
					String totalReward = "";

					// A parse error here is swallowed and leaves resultFlag false, which then
					// takes the failure branch.
					try {
						JSONObject resultJSONObject = new JSONObject(
								httpResult.getResult());

						if (resultJSONObject.has("Result"))
							resultFlag = resultJSONObject.getBoolean("Result");

						if (resultJSONObject.has("TotalCount"))
							totalCount = resultJSONObject.getInt("TotalCount");

						if (resultJSONObject.has("TotalReward"))
							totalReward = resultJSONObject
									.getString("TotalReward");
					} catch (Exception e) {
					}

					if (resultFlag) {
						if (rewardInfoListener != null) {
							this.rewardInfoListener.OnEarnableTotalRewardInfo(
									true, totalCount, totalReward);
						}
					} else {
						if (rewardInfoListener != null) {
							this.rewardInfoListener.OnEarnableTotalRewardInfo(
									false, 0, "");
						}
					}
				}
			}
		} catch (Exception e) {
			if (rewardInfoListener != null) {
				this.rewardInfoListener.OnEarnableTotalRewardInfo(false, 0, "");
			}
		}
	}

	/**
	 * The join button of the campaign page dialog. It shows the loading dialog, queues a click
	 * action, then posts the campaign's auth, the network type and a channel_code of 5 with
	 * request code 1.
	 */
	View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (openedCampaign != null) {
				showLoadingDialog();

				// This action name is not in collectAction's immediate list, so it is added to the
				// stored queue rather than sent.
				collectAction("click_campaign_page", openedCampaign.getCampaignKey());

				try {
					JSONObject requestJSONObject = new JSONObject();
					requestJSONObject.put("auth", openedCampaign.getAuth());
					requestJSONObject.put("network",
							NetworkInfo2.getNetworkType(context));
					requestJSONObject.put("channel_code", 5);

					String apiUrl = isTestMode
							? "https://api-staging.offerwall.example/ap/v1/sdk/media/joincampaign"
							: "https://api.offerwall.example/ap/v1/sdk/media/joincampaign";

					// networkClient already exists here: a campaign dialog only appears after the
					// reply to openCampaignPage, which creates the client when it is missing.
					networkClient.post(1,
							apiUrl, requestJSONObject,
							AdPopcornConfig.this);
				} catch (Exception e) {
					// A JSON or network error before the post is sent would otherwise leave the
					// loading dialog showing.
					dismissLoadingDialog();
				}
			}
		}
	};

	/**
	 * The campaign page dialog currently shown; each dismiss listener clears it.
	 */
	private Dialog offerWallDialog;

	/**
	 * The loading dialog is closed first. A valid Campaign with Result true builds and shows a
	 * dialog, reports OnOpenSuccess and queues an "open_campaign_page" action; a timeout, empty
	 * body, Result false, bad JSON or a thrown exception reports OnOpenFailure.
	 */
	private void handleOpenCampaignPageResponse(ApiResponse2 result) {
		try {

			dismissLoadingDialog();

			if (result != null && result.isTimeout()) {
				if (openCampaignPageListener != null) {
					this.openCampaignPageListener.OnOpenFailure();
				}

			} else {
				if (result != null && result.getResult().length() > 0) {
					if (result.isTimeout()) {
						if (openCampaignPageListener != null) {
							this.openCampaignPageListener.OnOpenFailure();
						}

					} else {
						if (result.getResult().length() > 0) {

							try {
								Logger2.log(context, adPopcornLogTag,
										"callbackOpenCampaignPage result = "
												+ result.getResult(), 3);

								JSONObject resultJSONObject = new JSONObject(
										result.getResult());

								// The server can switch test mode here, which changes the endpoint
								// used afterwards by joins, action posts and reward summaries.
								if (resultJSONObject.has("IsTest"))
									isTestMode = resultJSONObject
											.getBoolean("IsTest");

								boolean resultFlag = resultJSONObject
										.getBoolean("Result");

								if (resultFlag) {
									// getString throws JSONException when Campaign is absent,
									// which lands in the inner catch and reports failure.
									if (resultJSONObject.getString("Campaign") != null) {
										openedCampaign = ResultParser
												.parseCampaign(context,
														resultJSONObject
																.getString("Campaign"));

										Logger2.log(context, adPopcornLogTag,
												"callbackOpenCampaignPage success",
												3);

										// The style flag picks the offerwall dialog; otherwise the
										// campaign dialog is built in landscape or portrait form
										// from the current orientation.
										if (StyleManager.getInstance().isEnabled("OFFERWALL_TOSS_MEDIA_MODE")) {
											offerWallDialog = new OfferWallDialog(
													context,
													DialogFactory.getThemeId(context),
													openedCampaign,
													stringConfig, clickListener,
													null);
											// Each dialog's dismiss clears the field and reports
											// OnClosed, so the listener hears of the close however
											// the dialog ends.
											offerWallDialog
													.setOnDismissListener(new DialogInterface.OnDismissListener() {
														@Override
														public void onDismiss(
																DialogInterface dialog) {
															if (offerWallDialog != null) {
																offerWallDialog = null;
															}
															if (openCampaignPageListener != null) {
																openCampaignPageListener
																		.OnClosed();
															}
														}
													});
										} else {
											if (isLandscape(context)) {
												offerWallDialog = new CampaignPageDialog(
														context,
														DialogFactory.getThemeId(context),
														openedCampaign,
														stringConfig, clickListener,
														true, false);
												offerWallDialog
														.setOnDismissListener(new DialogInterface.OnDismissListener() {
															@Override
															public void onDismiss(
																	DialogInterface dialog) {
																if (offerWallDialog != null) {
																	offerWallDialog = null;
																}
																if (openCampaignPageListener != null) {
																	openCampaignPageListener
																			.OnClosed();
																}
															}
														});

											} else {
												offerWallDialog = new CampaignPageDialog(
														context,
														DialogFactory.getThemeId(context),
														openedCampaign,
														stringConfig, clickListener,
														false, false);
												offerWallDialog
														.setOnDismissListener(new DialogInterface.OnDismissListener() {
															@Override
															public void onDismiss(
																	DialogInterface dialog) {
																if (offerWallDialog != null) {
																	offerWallDialog = null;
																}
																if (openCampaignPageListener != null) {
																	openCampaignPageListener
																			.OnClosed();
																}
															}
														});
											}
										}

										// Show comes before OnOpenSuccess, so the listener is told
										// only once the dialog is up.
										offerWallDialog.show();

										if (openCampaignPageListener != null) {
											this.openCampaignPageListener
													.OnOpenSuccess();
										}

										collectAction(
												"open_campaign_page",
												openedCampaign
														.getCampaignKey());

									} else {
										if (openCampaignPageListener != null) {
											this.openCampaignPageListener
													.OnOpenFailure();
										}
									}
								} else {
									if (openCampaignPageListener != null) {
										this.openCampaignPageListener
												.OnOpenFailure();
									}
								}

							} catch (JSONException e) {
								if (openCampaignPageListener != null) {
									this.openCampaignPageListener
											.OnOpenFailure();
								}
							}
						}
					}
				} else {
					if (openCampaignPageListener != null) {
						this.openCampaignPageListener.OnOpenFailure();
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();

			if (openCampaignPageListener != null) {
				this.openCampaignPageListener.OnOpenFailure();
			}
		}
	}

	/**
	 * Lets code outside this class forward a privacy agreement to the registered event listener.
	 */
	public void notifyAgreePrivacy() {
		if (this.eventListener != null) {
			Logger2.print(context, "AP_OFFER", "called OnAgreePrivacy",
					3);
			this.eventListener.OnAgreePrivacy();
		}
	}

	/**
	 * Reply to the join posted by the click listener. A timeout or parse error shows the network
	 * error dialog, an empty body shows the empty-response dialog, result codes 999 and 1000 show
	 * the invalid-campaign message, other refusals show the server's message, and success opens
	 * the landing URL.
	 */
	private void handleJoinCampaignResponse(ApiResponse2 result) {
		dismissLoadingDialog();

		if (result != null && result.isTimeout()) {
			showCampaignDialog(stringConfig.networkErrorTitle, stringConfig.networkErrorMessage);
			return;
		}

		if (result != null && result.getResult().length() > 0) {
			try {
				Logger2.log(context, adPopcornLogTag,
						"callbackJoinOpenCampaign result = " + result.getResult(),
						3);
				JSONObject resultJSONObject = new JSONObject(result.getResult());
				boolean resultFlag = resultJSONObject.getBoolean("Result");
				String resultMsg = resultJSONObject.getString("ResultMsg");
				int resultCode = resultJSONObject.getInt("ResultCode");
				String landingURL = "";
				if (resultJSONObject.has("RedirectURL")
						&& !resultJSONObject.isNull("RedirectURL")) {
					landingURL = resultJSONObject.getString("RedirectURL");
				}
				if (resultFlag) {
					Logger2.log(context, adPopcornLogTag,
							"callbackJoinOpenCampaign success, redirectURL = "
									+ landingURL, 3);
					// A missing RedirectURL leaves "" as the data; when the campaign sets
					// useAlternateUrl, its alternate URL replaces it.
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(landingURL));

					if (openedCampaign.useAlternateUrl())
						intent.setData(Uri.parse(openedCampaign.getAlternateUrl()));

					try {
						// The campaign key is stored before the launch, so it is kept even if
						// startActivity then throws and the launch-failure dialog appears.
						ImpressionManager.getInstance().setLatestParticipateCKey(context,
								openedCampaign.getCampaignKey());

						safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);
					} catch (Exception e) {
						showCampaignDialog(stringConfig.noticeTitle,
								stringConfig.launchFailMessage);
					}
				} else if ((resultCode == 999) || (resultCode == 1000)) {
					showCampaignDialog(stringConfig.noticeTitle,
							stringConfig.invalidCampaignMessage);
				} else {
					showCampaignDialog(stringConfig.noticeTitle, resultMsg);
				}
			} catch (Exception e) {
				showCampaignDialog(stringConfig.networkErrorTitle, stringConfig.networkErrorMessage);
			}
		} else {
			showCampaignDialog(stringConfig.emptyResponseTitle, stringConfig.emptyResponseMessage);
		}
	}

	/**
	 * Closes the loading dialog and any error dialog already showing, so only one is on screen.
	 * The new one cannot be cancelled by back or outside touch; its button dismisses it.
	 */
	private void showCampaignDialog(String title, String message) {
		dismissLoadingDialog();
		
		dismissJoinDialog();

		String btnTxt = stringConfig.confirmButtonText;

		try {
			errorDialog = new DialogFactory.ErrorDialog(
					context, DialogFactory.getThemeId(context), title, message, -1,
					btnTxt, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dismissJoinDialog();
						}
					}, isLandscape(context), false);
			errorDialog.setCancelable(false);
			errorDialog.setCanceledOnTouchOutside(false);
			errorDialog.show();
		} catch (Exception e) {
		}
	}

	/**
	 * Only a dialog that is showing is dismissed and cleared; otherwise the field is left
	 * unchanged.
	 */
	private void dismissJoinDialog() {
		if (errorDialog != null && errorDialog.isShowing()) {
			errorDialog.dismiss();
			errorDialog = null;
		}
	}

	/**
	 * Lets code outside this class report the offerwall page closing to the registered event
	 * listener.
	 */
	public void notifyOfferWallClosed() {
		if (this.eventListener != null) {
			Logger2.print(context, "AP_OFFER", "called onClosedOfferWallPage",
					3);
			this.eventListener.OnClosedOfferWallPage();
		}
	}

	/**
	 * Receives reward results passed on by onDidGiveRewardItemResult and onGetRewardInfo;
	 * hasRewardListener checks it.
	 */
	private IAPClientRewardCallbackListener clientRewardListener = null;
	/**
	 * Holds app key, hash key and usn for building pending-reward requests; reconfigured whenever
	 * those values change.
	 */
	private RewardStore rewardStore = new RewardStore();
	/**
	 * Builds the complete-reward request bodies; configured with app key and usn.
	 */
	private RewardApi rewardApi = new RewardApi();
	/**
	 * Caches the header fields of the last pending-reward reply, which the complete-reward
	 * requests read back.
	 */
	private RewardSession rewardSession = new RewardSession();

	/**
	 * Reply to a complete-reward post (code 16). The request tag set by postWithTag comes back as
	 * the last argument, so a send from sendCompleteRewardRequest("u1", ...) reports "u1" and one
	 * from sendCompleteRewardForUnity reports the reward key in that place.
	 */
	public void handleRewardCompleted(ApiResponse2 result) {
		try {
			Logger2.log(context, rewardLogTag, "callbackOnRewardCompleted",
					3);
			// A null response or null body produces no callback at all.
			if (result != null && result.getResult() != null) {
				RewardResult rewardResult = new RewardResult(context, result.getResult());
				rewardResult.parseResultCode();
				boolean results = rewardResult.getResult();
				int resultCode = rewardResult.getResultCode();
				String resultMsg = rewardResult.getMessage();
				String usn = result.getRequestTag();
				Logger2.log(context, rewardLogTag,
						"callback On Reward Completed " + results + "/"
								+ resultMsg + "/" + resultCode + "/" + usn,
						3);
				onDidGiveRewardItemResult(results, resultMsg, resultCode,
						usn);
			}
		} catch (Exception e) {
			Logger2.log(context, rewardLogTag,
					"callbackOnRewardCompleted Exception - \n" + e.getMessage(),
					0);
			e.printStackTrace();
		}
	}

	/**
	 * Besides returning the items, copies the result, code, reward key, name, message and currency
	 * unit of the reply into rewardSession; sendCompleteRewardRequest depends on that having
	 * happened.
	 */
	protected List<APClientRewardItem> parseRewardItems(String json)
			throws JSONException {
		RewardItemsResult result = new RewardItemsResult(context, json);
		List<APClientRewardItem> rewardItems = result.parseRewardItems();
		rewardSession.setResult(result.getResult());
		rewardSession.setResultCode(result.getResultCode());
		rewardSession.setRewardKey(result.getRewardKey());
		rewardSession.setRewardName(result.getRewardName());
		rewardSession.setResultMessage(result.getMessage());
		rewardSession.setCurrencyUnit(result.getCurrencyUnit());
		return rewardItems;
	}

	// Client reward mode requires a reward callback listener to be set.
	public void checkRewardServerSetting(Context context) throws PackageManager.NameNotFoundException {
		// Reads the manifest metadata bundle of the app's own package.
		ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
		String rewardServerType = "";
		if (appInfo.metaData.containsKey("igaworks_reward_server_type")) {
			rewardServerType = (String) appInfo.metaData.get("igaworks_reward_server_type");
		}
		// The check goes through getInstance, which builds the shared instance if none exists yet;
		// a freshly built one has no reward listener, so client mode then throws.
		if (rewardServerType != null && rewardServerType.equals("client") && !getInstance(context).hasRewardListener()) {
			Logger2.printStackLog(context, "Environment setting fail",
					new Throwable().getStackTrace(),
					"you should set IAdPOPcornRewardItemCallbackListener. Because 'igaworks_reward_server_type' property is set 'client' in your 'AndroidManifest.xml'",
					0);
			Logger2.printMessage("you should set IAdPOPcornRewardItemCallbackListener. Because 'igaworks_reward_server_type' property is set 'client' in your 'AndroidManifest.xml'",
					context);
			throw new RuntimeException("you should set IAdPOPcornRewardItemCallbackListener. Because 'igaworks_reward_server_type' property is set 'client' in your 'AndroidManifest.xml'");
		}
	}

	/**
	 * Set by init and showPopupAd; openPopupAdPage and showPopupAd read its orientation.
	 */
	private Activity activity;

	/**
	 * Runs after construction in getInstance, so a market value saved earlier overrides the one
	 * from the manifest.
	 */
	public void loadMarketSetting(Context context) {
		try {
			String market = ImpressionManager.getInstance().getString2(context,
					"adpopcorn_parameter", "adpopcorn_sdk_market",
					"__UNDEFINED__MARKET__");
			if (!market.equals("__UNDEFINED__MARKET__")) {
				setMarketInfo(market);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Confirms that a reward was handed out. With the ad id ready the request goes out at once;
	 * otherwise the id is fetched on a new thread and the request is sent from its callback, and a
	 * null AdInfo means nothing is sent and no result ever arrives.
	 */
	public void didGiveRewardItem(final String usn) {
		Logger2.log(context, rewardLogTag, "didGiveRewardItem", 3);
		try {

			if (clientConfig.isAdIdReady()) {
				sendCompleteRewardRequest(usn, clientConfig.getAdId());
			} else {
				new Thread(new Runnable() {
					@Override
					public void run() {
						AdInfoManager.getInstance(context).requestAdInfo(context,
								new AdInfoFetcher.AdInfoListener() {

									@Override
									public void onResult(AdInfoFetcher.AdInfo adinfo) {
										if (adinfo != null) {
											String did = adinfo.getId();
											sendCompleteRewardRequest(usn, did);
										}
									}
								});
					}
				}).start();

			}

		} catch (Exception e) {
			Logger2.log(
					context,
					rewardLogTag,
					"didGiveRewardItem Exception - \n " + e.getMessage(),
					0);
			e.printStackTrace();
		}
	}

	/**
	 * A timeout shows only a toast and tells no listener. Result true with a non-empty parsed list
	 * reports OnLoadVideoAdSuccess; Result true with no campaigns, or Result false, reports the
	 * server's code and message.
	 */
	private void handleVideoLoadResponse(ApiResponse2 result) {
		try {
			dismissLoadingDialog();

			if (result != null && result.isTimeout()) {
				Toast.makeText(context, stringConfig.videoErrorMessage, Toast.LENGTH_LONG)
						.show();
			} else {
				if (result != null && result.getResult().length() > 0) {
					String retMsg = "";
					boolean resultFlag = false;
					int retCode = 0;

					Logger2.log(context, videoLogTag,
							"callbackLoadVideoAd httpString : " + result.getResult(),
							3);

					// Missing fields keep the defaults, so an unparseable body becomes a failure
					// with code 0 and an empty message.
					try {
						JSONObject resultJSONObject = new JSONObject(
								result.getResult());
						if (resultJSONObject.has("Result"))
							resultFlag = resultJSONObject.getBoolean("Result");

						if (resultJSONObject.has("ResultCode"))
							retCode = resultJSONObject.getInt("ResultCode");

						if (resultJSONObject.has("ResultMsg"))
							retMsg = resultJSONObject.getString("ResultMsg");
					} catch (Exception e) {
					}

					if (resultFlag) {
						videoCampaignList = VideoListParser.parse(result
								.getResult());

						if (videoCampaignList != null
								&& videoCampaignList.size() > 0) {
							if (loadVideoAdListener != null)
								loadVideoAdListener.OnLoadVideoAdSuccess();
						} else {
							if (loadVideoAdListener != null) {
								APVideoError error = new APVideoError(retCode,
										retMsg);
								loadVideoAdListener.OnLoadVideoAdFailure(error);
							}
						}
					} else {
						if (loadVideoAdListener != null) {
							APVideoError error = new APVideoError(retCode,
									retMsg);
							loadVideoAdListener.OnLoadVideoAdFailure(error);
						}
					}
				}
			}
		} catch (Exception e) {
			if (loadVideoAdListener != null) {
				APVideoError error = new APVideoError(9999,
						"Unknown excepton");
				loadVideoAdListener.OnLoadVideoAdFailure(error);
			}
		}
	}

	/**
	 * Reward key, name and currency unit come from rewardSession, i.e. from the last
	 * pending-reward reply. The usn is sent as the request tag, which handleRewardCompleted
	 * returns to the listener.
	 */
	final void sendCompleteRewardRequest(final String usn, String did) {
		try {
			String rewardKey = rewardSession.getRewardKey();
			String rewardName = rewardSession.getRewardName();
			String currencyUnit = rewardSession.getCurrencyUnit();

			JSONObject requestJSON = rewardApi.buildCompleteRequest(rewardKey, rewardName,
					currencyUnit, usn, did);

			if (networkClient == null)
				networkClient = new ApiClient(context);

			networkClient
					.postWithTag(16,
							"https://api.offerwall.example/ap/v1/sdk/media/clientcompletereward",
							requestJSON, usn, this);

		} catch (Exception e) {
			Logger2.log(context, rewardLogTag,
					"sendCompleteClientRewardRequest Exception - \n "
							+ e.getMessage(), 0);
			e.printStackTrace();
		}

	}

	/**
	 * A Context that is not an Activity makes the cast throw, and the method answers false.
	 */
	private boolean isLandscape(Context context) {
		try {
			Configuration config = ((Activity) (context)).getResources()
					.getConfiguration();
			if (config != null) {
				if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
					return true;
				}
			}
		} catch (Exception e) {
		}

		return false;
	}

	/**
	 * The value is stored first; if storing throws, the field keeps its old value.
	 */
	public void setExceptionPermission(int exceptionPermission) {
		try {
			ImpressionManager.getInstance().putInt(context,
					"adpopcorn_sdk_flag", "exceptionPermissionList",
					exceptionPermission);
			this.exceptionPermission = exceptionPermission;
		} catch (Exception e) {
		}
	}

	/**
	 * Does nothing before clientConfig exists.
	 */
	public void setMarketInfo(String marketInfo) {
		if (this.clientConfig != null) {
			this.clientConfig.setMarket(marketInfo);
		}
	}
	
	/**
	 * Builds and shows the support dialog for the given campaign key. isFullScreen is true only
	 * when the dialog theme is the full-screen translucent one; the style flag picks which of the
	 * two support dialog classes is used.
	 */
	public void showOfferWall(final Activity activity, final String cpCampaignKey) {
		try {
			DisplayUtil.init(activity);

			AdConfig stringConfig = AdConfig.getInstance();
			stringConfig.load();
			int themeId = DialogFactory.getThemeId(activity);
			boolean isFullScreen = false;
			boolean isLandscape = false;
			if (themeId == android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
				isFullScreen = true;

			Configuration config = activity.getResources().getConfiguration();
			if (config != null) {
				if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
					isLandscape = true;
				}
			}

			if (StyleManager.getInstance().isEnabled("OFFERWALL_TOSS_MEDIA_MODE")) {
				com.igaworks.adpopcorn.activity.support.CustomerSupportDialog offerWallDialog = new com.igaworks.adpopcorn.activity.support.CustomerSupportDialog(activity,
						themeId, isLandscape, stringConfig, isFullScreen,
						cpCampaignKey);

				offerWallDialog.show();
			} else {
				CustomerSupportDialog customerSupportDialog = new CustomerSupportDialog(
						activity, themeId, isLandscape, stringConfig,
						isFullScreen, cpCampaignKey);

				customerSupportDialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onPermissionResult(Context context, int requestCode,
			String[] permissions, int[] grantResults) {
	}

	/**
	 * Records a user action in one of three ways. "open_offerwall" first flushes the stored queue
	 * with code 26, then posts itself with code 20; the popup and native ad actions are posted at
	 * once with code 20; any other name is appended to the stored queue. A code-20 reply never
	 * clears the queue.
	 */
	public void collectAction(String actionName, String additionalInfo) {
		try {
			Logger2.log(context, "IGAW_ADPOPCORN", "collectAdpopcornAction : "
					+ actionName + ", params : " + additionalInfo,
					2);
			JSONObject data = new JSONObject();
			data.put("action_type", actionName);

			// additional_data is left out when the value is null or empty, as with the "" passed
			// by loadPopupAd.
			if (additionalInfo != null && additionalInfo.length() > 0)
				data.put("additional_data", additionalInfo);

			// Timestamp in milliseconds since the epoch, taken at call time rather than at send
			// time.
			data.put("action_timestamp", Calendar.getInstance()
					.getTimeInMillis());

			// A null actionName throws here and the action is dropped by the catch.
			if (actionName.equals("open_offerwall")) {
				flushCollectedActions();

				if (this.networkClient == null)
					this.networkClient = new ApiClient(
							this.context);

				JSONArray dataList = new JSONArray();
				dataList.put(data);

				String actionEndPointURL = isTestMode ?
						"https://api-staging.offerwall.example/ap/v1/sdk/behavior/action" :
							"https://api.offerwall.example/ap/v1/sdk/behavior/action";

				this.networkClient.postArray(20, actionEndPointURL, "action",
						dataList, this);
			} else if (actionName.equals("load_popup_ad")
					|| actionName.equals("impression_popup_ad")
					|| actionName.equals("click_popup_ad")
					|| actionName.equals("load_native_ad")
					|| actionName.equals("impression_native_ad")
					|| actionName.equals("click_native_ad")) {
				if (this.networkClient == null)
					this.networkClient = new ApiClient(
							this.context);

				JSONArray dataList = new JSONArray();
				dataList.put(data);

				String actionEndPointURL = isTestMode ?
						"https://api-staging.offerwall.example/ap/v1/sdk/behavior/action" :
							"https://api.offerwall.example/ap/v1/sdk/behavior/action";

				this.networkClient.postArray(20, actionEndPointURL, "action",
						dataList, this);
			} else {
				// Other actions are stored and sent later with the next flush
				String collectedActionListStr = ImpressionManager
						.getInstance().getString2(this.context,
								"adpopcorn_action", "collected_action_list", "");

				// An empty stored string starts a new array; a corrupt one makes the constructor
				// throw, and the new action is dropped.
				JSONArray collectedActionList;

				if (collectedActionListStr != null
						&& collectedActionListStr.length() > 0) {
					collectedActionList = new JSONArray(
							collectedActionListStr);
				} else {
					collectedActionList = new JSONArray();
				}

				// The stored queue is a JSON array string that grows by one record per call. It is
				// emptied only by a successful code-26 response.
				collectedActionList.put(data);

				ImpressionManager.getInstance().putString(this.context,
						"adpopcorn_action", "collected_action_list",
						collectedActionList.toString());
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Same flow as didGiveRewardItem, but the caller supplies the reward key and the result is
	 * tagged with that key instead of the usn.
	 */
	public void didGiveRewardItemWithKey(String usn, String rewardKey) {
		Logger2.log(context, rewardLogTag, "didGiveRewardItemWithRewardKey",
				3);
		try {

			if (clientConfig.isAdIdReady()) {
				sendCompleteRewardForUnity(usn, rewardKey,
						clientConfig.getAdId());
			} else {
				new Thread(new Runnable() {
					@Override
					public void run() {
						AdInfoManager.getInstance(context).requestAdInfo(context,
								new AdInfoFetcher.AdInfoListener() {

									@Override
									public void onResult(AdInfoFetcher.AdInfo adinfo) {
										if (adinfo != null) {
											String did = adinfo.getId();
											sendCompleteRewardForUnity(usn,
													rewardKey, did);
										}
									}
								});
					}
				}).start();

			}

		} catch (Exception e) {
			Logger2.log(context, rewardLogTag,
					"didGiveRewardItemWithRewardKey Exception - \n "
							+ e.getMessage(), 0);
			e.printStackTrace();
		}

	}

	public void setVideoEnabled(boolean videoEnabled) {
		this.videoEnabled = videoEnabled;
	}
	
	public void setRewardSyncEnabled(boolean rewardSyncEnabled) {
		this.rewardSyncEnabled = rewardSyncEnabled;
	}
	
	public void setOfferwallEnabled(boolean offerwallEnabled) {
		this.offerwallEnabled = offerwallEnabled;
	}
	
	public boolean hasRewardListener()
	{
		return clientRewardListener != null;
	}
	
	public boolean isOfferwallEnabled() {
		return offerwallEnabled;
	}
	
	public boolean isVideoEnabled() {
		return videoEnabled;
	}
	
	/**
	 * Public and static, so one value serves every instance; within this class only the IsTest
	 * field of an open-campaign-page reply changes it.
	 */
	public static boolean isTestMode;
	
	/**
	 * Builds the shared instance on the first call only; later calls return it and ignore their
	 * context. The build reads manifest metadata into a UserInfo, constructs the instance, turns
	 * on reward sync for client mode, restores the stored usn and market, and finally records
	 * whether any of several store packages is installed.
	 */
	public static AdPopcornConfig getInstance(Context context)
	{
		if (instance == null)
		{
			boolean isSktPaymentSupported = false;
			UserInfo tempClientConfig = new UserInfo(context);
			boolean rewardServerFlag= false;
			try {
				ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

				// Two key names are checked for the app key, and the first one present wins; the
				// hash key follows the same rule.
				if (appInfo.metaData.containsKey("adpopcorn_app_key")) {
					// Concatenating with "" turns any metadata type, such as a number the manifest
					// parsed as an integer, into a String.
					String appKey = ""
							+ appInfo.metaData.get("adpopcorn_app_key");
					tempClientConfig.setAppKey(appKey);
				} else if (appInfo.metaData.containsKey("igaworks_app_key")) {
					String appKey = ""
							+ appInfo.metaData.get("igaworks_app_key");
					tempClientConfig.setAppKey(appKey);
				}

				if (appInfo.metaData.containsKey("adpopcorn_hash_key")) {
					String appKey = ""
							+ appInfo.metaData.get("adpopcorn_hash_key");
					tempClientConfig.setHashKey(appKey);
				} else if (appInfo.metaData.containsKey("igaworks_hash_key")) {
					String appKey = ""
							+ appInfo.metaData.get("igaworks_hash_key");
					tempClientConfig.setHashKey(appKey);
				}
				
				if (appInfo.metaData.containsKey("igaworks_market_info")) {
					String marketNm = ""
							+ appInfo.metaData.get("igaworks_market_info");
					tempClientConfig.setMarket(marketNm);
				}
				
				String rewardServerType = "";
				if (appInfo.metaData.containsKey("igaworks_reward_server_type")) {
					rewardServerType = (String) appInfo.metaData.get("igaworks_reward_server_type");
				}
				// Only the exact value "client" selects client reward mode; anything else, or no
				// entry, is server mode.
				if (rewardServerType != null && rewardServerType.equals("client")) {
					rewardServerFlag = true;
					Logger2.print(context, "AP_OFFER", "adpopcron sdk reward type : sdk(client)", 3);
				}
				else {
					Logger2.print(context, "AP_OFFER", "reward server type : server", 3);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			instance = new AdPopcornConfig(context, tempClientConfig);

			if (rewardServerFlag)
				instance.setRewardSyncEnabled(true);
			
			instance.restoreUsn(context);
			instance.loadMarketSetting(context);			
			
			// Checks whether one of the carrier app stores is installed
			PackageManager packageManager = context.getPackageManager();

			try {
				// getApplicationInfo throws NameNotFoundException when the package is not
				// installed; each later probe runs only while no earlier one has succeeded.
				packageManager.getApplicationInfo("com.skt.skaf.A000Z00040", 0);
				isSktPaymentSupported = true;
			} catch (Exception e) {
			}
			
			if(!isSktPaymentSupported) {
				try {
					packageManager.getApplicationInfo("com.kt.olleh.storefront", 0);
					isSktPaymentSupported = true;
				} catch (Exception e) {
				}
			}
			
			if(!isSktPaymentSupported) {
				try {
					packageManager.getApplicationInfo("com.kt.olleh.istore", 0);
					isSktPaymentSupported = true;
				} catch (Exception e) {
				}
			}
			
			if(!isSktPaymentSupported) {
				try {
					packageManager.getApplicationInfo("com.lguplus.appstore", 0);
					isSktPaymentSupported = true;
				} catch (Exception e) {
				}
			}
			
			if(!isSktPaymentSupported) {
				try {
					packageManager.getApplicationInfo("android.lgt.appstore", 0);
					isSktPaymentSupported = true;
				} catch (Exception e) {
				}
			}
			
			// tempClientConfig is the same object the constructor stored, so this update reaches
			// the instance.
			tempClientConfig.setHasOneStore(isSktPaymentSupported);
		}
		
		return instance;
	}

	/**
	 * Makes itself the shared instance, loads display strings, stores the UserInfo with the
	 * current network type, and configures rewardStore and rewardApi from its app key, hash key
	 * and usn. Errors in that setup are swallowed and only the version and app key are logged.
	 */
	public AdPopcornConfig(Context context, UserInfo userInfo) {
		instance = this;

		stringConfig = AdConfig.getInstance();

		if (stringConfig != null) {
			stringConfig.load();
		}

		this.context = context;
		
		try {
			this.context = context;

			this.clientConfig = userInfo;
			this.clientConfig.setNetwork(NetworkInfo2
					.getNetworkType(context));

			if (this.rewardStore == null) {
				this.rewardStore = new RewardStore();
			}

			this.rewardStore.setConfig(this.clientConfig.getAppKey(),
					this.clientConfig.getHashKey(), this.clientConfig.getUsn(),
					this.context);

			if (this.rewardApi == null) {
				this.rewardApi = new RewardApi();
			}

			this.rewardApi.setConfig(this.clientConfig.getAppKey(),
					this.clientConfig.getUsn(), this.context);
		} catch (Exception e) {
		}

		Logger2.print(context, "AP_OFFER",
				"adpopcorn sdk version : " + APUpdateLog.SDK_VERSION,
				3);
		Logger2.print(context, "AP_OFFER",
				"adpopcorn sdk app key : "
						+ this.clientConfig.getAppKey(), 3);
	}

	/**
	 * Binds the instance to an Activity, which showLoadingDialog and isLandscape need, and reloads
	 * strings and display metrics.
	 */
	public void init(Activity activity) {

		this.context = activity;
		this.activity = activity;
		
		stringConfig = AdConfig.getInstance();
		stringConfig.load();

		DisplayUtil.init(activity);

		if (this.activity != null) {
			this.activity.getResources().getConfiguration();
		}
	}

	/**
	 * Requests the video list with code 17; the index is set to 0 at once, before any reply is in.
	 */
	public void loadVideoAd(Context context, IAPLoadVideoAdEventListener listener) {
		try {
			this.context = context;
			this.loadVideoAdListener = listener;

			videoIndex = 0;

			if (networkClient == null) {
				networkClient = new ApiClient(context);
			}

			networkClient
					.get(17,
							"https://api.offerwall.example/ap/v1/sdk/video/videolist",
							this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * With no loaded popup and a listener set, reports 5003 and stops. Otherwise shows the popup
	 * at popupAdIndex in the current orientation, posts an impression action at once and reports
	 * OnShowPopupAdSuccess.
	 */
	public void showPopupAd(Activity activity) {
		try {
			DisplayUtil.init(activity);
			// Without a listener this check is skipped; an index of -1 then makes get throw, and
			// the outer catch only prints the trace.
			if (popupAdIndex == -1 && popupAdListener != null) {
				APPopupAdError error = new APPopupAdError(5003,
						"No Popup Ad Loaded");

				popupAdListener.OnShowPopupAdFailure(error);
				return;
			}

			this.context = activity;
			this.activity = activity;

			boolean isLandscape = false;
			if (popupAdList != null && popupAdList.size() > 0) {
				CampaignInfo campaign = popupAdList.get(popupAdIndex);
				if (campaign != null) {
					Configuration config = null;
					if (this.activity != null)
						config = this.activity.getResources().getConfiguration();
					if (config != null && config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
						isLandscape = true;
					}
					PopupAdDialog popupAdDialog = new PopupAdDialog(
							AdPopcornConfig.this.activity, DialogFactory.getThemeId(context), isLandscape,
							campaign);
					popupAdDialog
							.setOnDismissListener(new DialogInterface.OnDismissListener() {
								@Override
								public void onDismiss(
										DialogInterface dialog) {
									// After the last popup (index 2 of 3) the index becomes -1 and
									// 5005 is reported as a load failure; otherwise, for example
									// from index 0, it moves to 1, load success is reported and
									// the next image is preloaded.
									try {
										if (popupAdIndex >= popupAdList.size() - 1) {
											popupAdIndex = -1;

											if (popupAdListener != null) {
												APPopupAdError error = new APPopupAdError(
														5005,
														"All loaded popup ad shown");

												popupAdListener
														.OnLoadPopupAdFailure(error);
											}
										} else {
											popupAdIndex++;
											if (popupAdListener != null)
												popupAdListener
														.OnLoadPopupAdSuccess();

											openPopupAdPage();
										}
									} catch (Exception e) {
									} finally {
										// In finally, so OnPopupAdClose is reported on every
										// dismiss, even when the step above throws.
										if (popupAdListener != null) {
											popupAdListener
													.OnPopupAdClose();
										}
									}
								}
							});

					popupAdDialog.show();
					this.collectAction("impression_popup_ad",
							campaign.getCampaignKey());

					if (popupAdListener != null) {
						popupAdListener.OnShowPopupAdSuccess();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (popupAdListener != null) {
				APPopupAdError error = new APPopupAdError(9999,
						"Unknown excepton");
				popupAdListener.OnShowPopupAdFailure(error);
			}
		}
	}

	/**
	 * Clears the old list, then asks for popups with code 22 and posts a "load_popup_ad" action at
	 * once; popupAdIndex is only changed when the reply arrives.
	 */
	public void loadPopupAd(Context context, IAPPopupAdEventListener listener) {
		try {
			this.context = context;
			this.popupAdListener = listener;

			if (this.popupAdList != null)
				this.popupAdList.clear();

			
			if (this.networkClient == null) {
				this.networkClient = new ApiClient(context);
			}

			networkClient
					.get(22,
							"https://api.offerwall.example/ap/v1/sdk/media/popup",
							this);

			collectAction("load_popup_ad", "");
		} catch (Exception e) {
			if (listener != null) {
				listener.OnLoadPopupAdFailure(new APPopupAdError(9999,
						"Unknown excepton"));
			}
		}
	}

	/**
	 * With no loaded video and a load listener set, reports 5003 to that load listener and stops.
	 * A campaign carrying auth posts a join with code 18 and waits for handleVideoShowResponse;
	 * one without auth is played straight away.
	 */
	public void showVideoAd(Context context, IAPShowVideoAdEventListener listener) {
		try {
			if (videoIndex == -1 && loadVideoAdListener != null) {
				APVideoError error = new APVideoError(5003,
						"No Video Ad Loaded");

				loadVideoAdListener.OnLoadVideoAdFailure(error);
				return;
			}

			this.context = context;
			this.showVideoAdListener = listener;
			stringConfig = AdConfig.getInstance();
			stringConfig.load();

			if (videoCampaignList != null && videoCampaignList.size() > 0) {
				VideoCampaign videoCampaign = videoCampaignList.get(videoIndex);

				if (videoCampaign != null && videoCampaign.getAuth() != null
						&& videoCampaign.getAuth().length() > 0) {
					showLoadingDialog();

					if (networkClient == null) {
						networkClient = new ApiClient(context);
					}

					JSONObject requestJSONObject = new JSONObject();
					requestJSONObject.put("auth", videoCampaign.getAuth());
					requestJSONObject.put("network",
							NetworkInfo2.getNetworkType(context));

					String apiUrl = AdPopcornConfig.isTestMode
							? "https://api-staging.offerwall.example/ap/v1/sdk/video/joinvideocampaign"
							: "https://api.offerwall.example/ap/v1/sdk/video/joinvideocampaign";

					networkClient
							.post(18,
									apiUrl,
									requestJSONObject, this);
				} else {
					playVideoCampaign(context, videoCampaign);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			dismissLoadingDialog();

			if (listener != null) {
				listener.OnShowVideoAdFailure(new APVideoError(9999,
						"Unknown excepton"));
			}
		}
	}

	/**
	 * Reply to the video join. The loading dialog is closed first; optional fields that are
	 * present and not null update the campaign, which is then played and the method returns.
	 * Failures show a toast, tell the show listener, and fall through to the index step at the
	 * end.
	 */
	private void handleVideoShowResponse(ApiResponse2 result) {
		try {
			String auth = "";
			String videoImpressionURL = "";
			String moreClickReportURL = "";
			String redirectURL = "";
			boolean resultFlag = false;
			int retCode = 0;

			dismissLoadingDialog();

			if (result != null && result.isTimeout()) {
				Toast.makeText(context, stringConfig.videoErrorMessage, Toast.LENGTH_LONG)
						.show();
			} else {
				if (result != null && result.getResult().length() > 0) {
					Logger2.log(context, videoLogTag, "return string = "
							+ result.getResult(), 3);

					try {
						JSONObject resultJSONObject = new JSONObject(
								result.getResult());
						if (resultJSONObject.has("Result") && !resultJSONObject.isNull("Result"))
							resultFlag = resultJSONObject.getBoolean("Result");
						
						if (resultJSONObject.has("RedirectURL") && !resultJSONObject.isNull("RedirectURL"))
							redirectURL = resultJSONObject
									.getString("RedirectURL");

						if (resultJSONObject.has("Auth") && !resultJSONObject.isNull("Auth"))
							auth = resultJSONObject.getString("Auth");

						if (resultJSONObject.has("ResultCode") && !resultJSONObject.isNull("ResultCode"))
							retCode = resultJSONObject.getInt("ResultCode");
						
						if (resultJSONObject.has("VideoImpressionURL") && !resultJSONObject.isNull("VideoImpressionURL"))
							videoImpressionURL = resultJSONObject
									.getString("VideoImpressionURL");
						
						if (resultJSONObject.has("MoreClickReportURL") && !resultJSONObject.isNull("MoreClickReportURL"))
							moreClickReportURL = resultJSONObject.getString("MoreClickReportURL");
					} catch (Exception e) {
						e.printStackTrace();
					}

					// On success the early return skips the index step at the end, because
					// playVideoCampaign advances the index itself.
					if (resultFlag) {
						VideoCampaign videoCampaign = videoCampaignList
								.get(videoIndex);

						if (redirectURL != null && redirectURL.length() > 0)
							videoCampaign.setRedirectUrl(redirectURL);
						
						if (auth != null && auth.length() > 0)
							videoCampaign.setAuth(auth);
						
						if (videoImpressionURL != null
								&& videoImpressionURL.length() > 0)
							videoCampaign.setVideoImpressionUrl(videoImpressionURL);
						
						if (moreClickReportURL != null && moreClickReportURL.length() > 0)							
							videoCampaign.setMoreClickReportUrl(moreClickReportURL);
						
						playVideoCampaign(context, videoCampaign);
						return;
					} else {
						Toast.makeText(context, stringConfig.videoErrorMessage,
								Toast.LENGTH_LONG).show();

						if (this.showVideoAdListener != null) {
							APVideoError permissionError;
							// Server codes 999 and 980 both become error 999, 2000 stays 2000, and
							// every other code becomes 9999.
							switch (retCode) {
							case 999:
							case 980:
							    permissionError = new APVideoError(999,
										"Terminated or invalid campaign");
							    this.showVideoAdListener.OnShowVideoAdFailure(permissionError);
								break;
							case 2000:
								permissionError = new APVideoError(2000,
										"Already completed campaign");
								this.showVideoAdListener.OnShowVideoAdFailure(permissionError);
								break;
							default:
								permissionError = new APVideoError(
										9999, "Unknown excepton");
								this.showVideoAdListener.OnShowVideoAdFailure(permissionError);
								break;
							}
						}
					}
				} else {
					Toast.makeText(context, stringConfig.videoErrorMessage,
							Toast.LENGTH_LONG).show();
					if (this.showVideoAdListener != null)
						this.showVideoAdListener
								.OnShowVideoAdFailure(new APVideoError(
										9999, "Unknown excepton"));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(context, stringConfig.videoErrorMessage, Toast.LENGTH_LONG)
					.show();
			if (this.showVideoAdListener != null)
				this.showVideoAdListener.OnShowVideoAdFailure(new APVideoError(
						9999, "Unknown excepton"));
		}

		// Runs after a timeout, failure or exception. Past the last entry the index wraps to 0 and
		// 5005 is reported, so for 2 campaigns index 1 becomes 0; otherwise it advances and load
		// success is reported.
		if (videoIndex >= videoCampaignList.size() - 1) {
			videoIndex = 0;

			if (loadVideoAdListener != null) {
				APVideoError error = new APVideoError(5005,
						"All loaded video shown");
				loadVideoAdListener.OnLoadVideoAdFailure(error);
			}
		} else {
			videoIndex++;
			if (loadVideoAdListener != null)
				loadVideoAdListener.OnLoadVideoAdSuccess();
		}
	}

	/**
	 * Starts the video screen for the campaign, reports OnShowVideoAdSuccess and advances the
	 * index. After the last entry the index becomes -1, so for 3 campaigns index 2 becomes -1 and
	 * the next showVideoAd reports 5003.
	 */
	private void playVideoCampaign(Context context,
			VideoCampaign videoCampaign) {
		try {

			startVideoActivity(videoCampaign.getCampaignKey(),
					videoCampaign.getAuth(), videoCampaign.getAverageRating(),

					videoCampaign.getLandscapeImageUrl(), videoCampaign.getClickAction(),
					videoCampaign.getCampaignDescription(), videoCampaign.getIconImageUrl(),
					videoCampaign.getCampaignName(),

					videoCampaign.getNumberOfDownloads(),

					videoCampaign.getRedirectUrl(),

					videoCampaign.getVideoUrl(),
					
					videoCampaign.getAdType(),
					
					videoCampaign.isAutoRedirect(),
					
					videoCampaign.getRewardName(),
					videoCampaign.getSkipAllowSeconds(),
					videoCampaign.getVideoImpressionUrl(),
					videoCampaign.getMoreClickReportUrl(),
					videoCampaign.getPartiTypeCode(),
					videoCampaign.getCampaignCondition()
					);

			if (showVideoAdListener != null) {
				showVideoAdListener.OnShowVideoAdSuccess();
			}

			if (videoIndex >= videoCampaignList.size() - 1) {
				videoIndex = -1;

				if (loadVideoAdListener != null) {
					APVideoError error = new APVideoError(5005,
							"All loaded video shown");
					loadVideoAdListener.OnLoadVideoAdFailure(error);

				}
			} else {
				videoIndex++;
				if (loadVideoAdListener != null) {
					loadVideoAdListener.OnLoadVideoAdSuccess();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setEventListener(IAdPOPcornEventListener eventListener) {
		this.eventListener = eventListener;
	}

	/**
	 * Shows the loading dialog and posts the campaign key with code 25;
	 * handleOpenCampaignPageResponse closes the dialog and builds the page.
	 */
	public void openCampaignPage(Context context, String cpCampaignKey,
			IAPOpenCampaignPageEventListener openCampaignPageListener) {
		try {
			this.context = context;
			this.openCampaignPageListener = openCampaignPageListener;

			if (networkClient == null) {
				networkClient = new ApiClient(context);
			}

			JSONObject requestJSONObject = new JSONObject();
			requestJSONObject.put("campaign_key", cpCampaignKey);

			showLoadingDialog();

			networkClient.post(25,
					"https://api.offerwall.example/ap/v1/sdk/media/opencampaignpage",
					requestJSONObject, this);
		} catch (Exception e) {
			if (this.openCampaignPageListener != null) {
				this.openCampaignPageListener.OnOpenFailure();
			}
		}
	}

	/**
	 * Posts the campaign key with code 24 and no loading dialog; the result reaches
	 * participateListener through handleParticipateResponse.
	 */
	public void tryParticipateCampaign(String cpCampaignKey,
			IAdPopcornParticipateEventListener participateListener) {
		try {
			this.participateListener = participateListener;
			if (this.networkClient == null) {
				this.networkClient = new ApiClient(
						this.context);
			}
			JSONObject requestJSONObject = new JSONObject();
			requestJSONObject.put("campaign_key", cpCampaignKey);

			this.networkClient
					.post(24,
							"https://api.offerwall.example/ap/v1/sdk/media/tryparticipatecampaign",
							requestJSONObject, this);
		} catch (Exception e) {
			if (this.participateListener != null) {
				this.participateListener.OnParticipateResult(false, 200,
						"Exception", null);

			}
		}
	}

	/**
	 * Asks for the offerwall summary with code 21; unlike the other entry points it has no try
	 * block, so an exception reaches the caller.
	 */
	public void requestRewardInfo(IAPRewardInfoCallbackListener rewardInfoListener) {
		AdPopcornConfig.this.rewardInfoListener = rewardInfoListener;

		if (AdPopcornConfig.this.networkClient == null)
			AdPopcornConfig.this.networkClient = new ApiClient(context);

		String apiUrl = isTestMode
				? "https://api-staging.offerwall.example/ap/v1/sdk/media/offerwallsummary"
				: "https://api.offerwall.example/ap/v1/sdk/media/offerwallsummary";

		AdPopcornConfig.this.networkClient
				.get(21,
						apiUrl,
						AdPopcornConfig.this);
	}

	public void setClientRewardListener(
			IAPClientRewardCallbackListener rewardListener) {
		this.clientRewardListener = rewardListener;
	}

	/**
	 * Passes the pair to clientConfig. A change to either the app key or the hash key also
	 * reconfigures rewardStore and rewardApi from clientConfig's new values; other names are only
	 * stored.
	 */
	public void setConfigValue(String configName, String configValue) {
		try {
			
			if(this.clientConfig != null){
				this.clientConfig.setParameter(configName, configValue);
			}
			
			if(configName != null){
				
				if (configName.equals("igaworks_app_key")) {
					this.rewardStore.setConfig(this.clientConfig.getAppKey(),
							this.clientConfig.getHashKey(), 
							this.clientConfig.getUsn(), context);

					if (this.rewardApi != null) {
						this.rewardApi.setConfig(this.clientConfig.getAppKey(), 
								this.clientConfig.getUsn(), context);
					}
					
				}
				else if (configName.equals("igaworks_hash_key")) {
					this.rewardStore.setConfig(this.clientConfig.getAppKey(),
							this.clientConfig.getHashKey(), 
							this.clientConfig.getUsn(), context);

					if (this.rewardApi != null) {
						this.rewardApi.setConfig(this.clientConfig.getAppKey(), 
								this.clientConfig.getUsn(), context);
					}
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Updates the usn in clientConfig and passes the new usn to rewardStore.
	 */
	public void setUsnKey(String usnKey) {
		try {
			if (this.clientConfig != null) {
				this.clientConfig.setUsn(usnKey);
			}
			if (rewardStore != null && clientConfig != null) {
				this.rewardStore.setConfig(clientConfig.getAppKey(),
						clientConfig.getHashKey(), clientConfig.getUsn(),
						context);
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Packs every campaign field into intent extras for the video activity, with fromVideoAPI
	 * always true.
	 */
	private void startVideoActivity(String cKey, String ptid,
			double averageRating, String landscapeImageURL, String clickAction,
			String campaignDescription, String iconImageURL,
			String campaignName, String numberOfDownloads, String redirectURL,
			String videoURL, int ADType, boolean AutoRedirect, String rewardName, int skipAllowSeconds, String videoImpressionURL,
			String moreClickReportURL, int PartiTypeCode, String campaignCondition) {
		try {
			Intent intent = new Intent(context, ApVideoAdActivity.class)
					.putExtra("cKey", cKey).putExtra("ptid", ptid)
					.putExtra("averageRating", averageRating)
					.putExtra("landscapeImageURL", landscapeImageURL)
					.putExtra("clickAction", clickAction)
					.putExtra("campaignDescription", campaignDescription)
					.putExtra("iconImageURL", iconImageURL)
					.putExtra("campaignName", campaignName)
					.putExtra("numberOfDownloads", numberOfDownloads)
					.putExtra("redirectURL", redirectURL)
					.putExtra("videoURL", videoURL).putExtra("ADType", ADType)
					.putExtra("AutoRedirect", AutoRedirect)
					.putExtra("fromVideoAPI", true).putExtra("rewardName", rewardName)
					.putExtra("skipAllowSeconds", skipAllowSeconds)
					.putExtra("videoImpressionURL", videoImpressionURL)
					.putExtra("moreClickReportURL", moreClickReportURL)
					.putExtra("PartiTypeCode", PartiTypeCode)
					.putExtra("campaignCondition", campaignCondition);
			
			// A Context that is not an Activity can only start an activity with
			// FLAG_ACTIVITY_NEW_TASK set.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);
		} catch (Exception e) {
		}
	}

	/**
	 * Like sendCompleteRewardRequest, but the request uses the caller's reward key while name and
	 * currency unit still come from rewardSession; the reward key is also the request tag.
	 */
	private void sendCompleteRewardForUnity(final String usn,
			String rewardKey, String did) {
		try {
			String sessionRewardKey = rewardSession
					.getRewardKey();
			String sessionRewardName = rewardSession.getRewardName();

			JSONObject requestJSON = rewardApi.buildCompleteRequest(rewardKey,
					sessionRewardName, rewardSession.getCurrencyUnit(), usn, did);

			if (networkClient == null)
				networkClient = new ApiClient(context);

			networkClient.postWithTag(16,
					"https://api.offerwall.example/ap/v1/sdk/media/clientcompletereward",
					requestJSON, rewardKey, this);

		} catch (Exception e) {
			Logger2.log(
					context,
					rewardLogTag,
					"sendCompleteClientRewardRequestForUnity Exception - \n "
							+ e.getMessage(), 0);
			e.printStackTrace();
		}
	}

	/**
	 * Does nothing unless client reward sync is on and a reward listener is set. The
	 * pending-reward request goes out at once when the ad id is ready; otherwise the id is fetched
	 * on a new thread, and a null AdInfo means nothing is sent.
	 */
	public void syncPendingRewards(boolean callFromVideo) {
		try {

			if (!(rewardSyncEnabled && hasRewardListener()))
				return;

			if (this.clientConfig.isAdIdReady()) {
				sendPendingClientReward(this.clientConfig.getAdId());
			} else {
				new Thread(new Runnable() {
					@Override
					public void run() {
						AdInfoManager.getInstance(context).requestAdInfo(
								context,
								new AdInfoFetcher.AdInfoListener() {

									@Override
									public void onResult(AdInfoFetcher.AdInfo adinfo) {
										if (adinfo != null) {
											String did = adinfo.getId();
											sendPendingClientReward(did);
										}
									}
								});
					}
				}).start();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A null request from rewardStore means nothing is sent; the empty tag marks a pending-reward
	 * request.
	 */
	private void sendPendingClientReward(String did) {
		try {
			JSONObject request = this.rewardStore.buildPendingRequest(did);
			
			Logger2.log(context, rewardLogTag,
					"sendPendingClientRewardRequest", 3);
			
			if (request != null) {
				if (networkClient == null)
					networkClient = new ApiClient(context);
				networkClient
						.postWithTag(15,
								"https://api.offerwall.example/ap/v1/sdk/media/clientpendingreward",
								request, "", this);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns true when the screen should be laid out landscape. An activity that already requests
	 * an orientation other than -1 (unspecified) is left as it is and the current orientation
	 * answers; otherwise, unless all orientations are allowed, the activity is locked to its
	 * current orientation.
	 */
	public boolean applyScreenOrientation(Activity activity) {
		boolean retFlag = false;
		boolean isSupportLS = false;
		
		try {
			Logger2.print(context, "AP_OFFER", "setScreenConfiguration : "
					+ activity.getRequestedOrientation(), 3);
			if (activity.getRequestedOrientation() != -1) {
				if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
					retFlag = false;
				} else if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
					retFlag = true;
				}

				return retFlag;
			}
		} catch (Exception e) {
		}
		
		// Flags read from local storage with defaults: all orientations false, sensor portrait
		// false, sensor landscape true. So a landscape device with no flags stored gets
		// SCREEN_ORIENTATION_SENSOR_LANDSCAPE and the method returns true.
		boolean isSupportAllScreenOrientation = ImpressionManager
				.getInstance().getBoolean2(context, "adpopcorn_sdk_flag",
						"allScreenOrientation", false);

		Configuration config = activity.getResources().getConfiguration();
		Logger2.print(context, "AP_OFFER",
				"isSupportAllScreenOrientation : "
						+ isSupportAllScreenOrientation + ", config.orientation : "
						+ config.orientation, 3);

		// A configuration that is neither portrait nor landscape locks nothing and returns false.
		if (!isSupportAllScreenOrientation) {
			if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
				isSupportLS = false;
				boolean sensorPortraitEnabled = ImpressionManager
						.getInstance().getBoolean2(context,
								"adpopcorn_sdk_flag", "portrait_sensor", false);

				if (sensorPortraitEnabled) {
					activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
				} else {
					activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				}

			} else if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				isSupportLS = true;
				boolean sensorLandscapeEnabled = ImpressionManager
						.getInstance().getBoolean2(context,
								"adpopcorn_sdk_flag", "landscape_sensor", true);

				if (sensorLandscapeEnabled) {
					activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
				} else {
					activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				}

			}
		} else {
			if (config.orientation == Configuration.ORIENTATION_LANDSCAPE ) {
				isSupportLS = true;
			} else {
				isSupportLS = false;
			}
		}

		return isSupportLS;
	}
	
	/**
	 * Stores the usn locally and then applies it through setUsnKey; isRestore only suppresses the
	 * log line.
	 */
	public void setUserId(Context _context, String usn, boolean isRestore) {
		try {
			if (!isRestore)
				Logger2.log(_context, "IGAW_ADPOPCORN", "AdPopcorn >> setUserId : " + usn,
						2);

			ImpressionManager.getInstance().putString(_context,
					"adpopcorn_parameter", "adpopcorn_sdk_usn", usn);
			setUsnKey(usn);

		} catch (Exception e) {
		}
	}

	/**
	 * Logs the call, ignores a null intent, and otherwise starts the activity from the given
	 * context.
	 */
	public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
       		context.startActivity(intent);
    }

	/**
	 * Passes the result on to the app's reward listener; without one it is dropped.
	 */
	@Override
	public void onDidGiveRewardItemResult(boolean result, String errMsg,
			int errCode, String usn) {
		if (clientRewardListener != null) {
			this.clientRewardListener.onDidGiveRewardItemResult(result, errMsg,
					errCode, usn);
		}
	}

	/**
	 * Passes reward items on to the app's reward listener; without one they are dropped.
	 */
	@Override
	public void onGetRewardInfo(boolean result, String errMsg,
			APClientRewardItem[] rewardItems) {
		if (clientRewardListener != null) {
			this.clientRewardListener.onGetRewardInfo(result, errMsg,
					rewardItems);
		}
	}

	@Override
	public void onNetResponseListener(int responseCode, ApiResponse2 result) {

		// Each case number must match the request code passed at the call that started the
		// request: 1 join campaign, 15 pending rewards, 16 complete reward, 17 video list, 18 join
		// video campaign, 20 action log, 21 reward summary, 22 popup list, 23 collect period, 24
		// participate, 25 open campaign page, 26 action queue flush. An unmatched code is
		// silently dropped.
		switch (responseCode) {
		case 1:
			handleJoinCampaignResponse(result);
			break;
		case 15:
			handlePendingRewardResponse(result);
			break;
		case 16:
			handleRewardCompleted(result);
			break;
		case 17:
			handleVideoLoadResponse(result);
			break;
		case 18:
			handleVideoShowResponse(result);
			break;
		case 20:
			handleCollectActionResponse(result, false);
			break;
		case 26:
			handleCollectActionResponse(result, true);
			break;
		case 21:
			handleRewardInfoResponse(result);
			break;
		case 22:
			handlePopupAdLoadResponse(result);
			break;
		case 23:
			handlePeriodResponse(result);
			break;
		case 24:
			handleParticipateResponse(result);
			break;
		case 25:
			handleOpenCampaignPageResponse(result);
			break;

		default:
			break;
		}

	}

	/**
	 * Reply to the pending-reward request (code 15). A null response is logged and ignored;
	 * otherwise the items are parsed, which also fills rewardSession, and only a non-empty list is
	 * delivered through onGetRewardInfo with the session's result and message.
	 */
	public void handlePendingRewardResponse(ApiResponse2 result) {
		try {
			if (result == null || result.getResult() == null) {
				Logger2.log(
						context,
						rewardLogTag,
						"callbackGetPendingRewardItems response Null",
						0);
				return;
			}

			List<APClientRewardItem> rewardList = parseRewardItems(result
					.getResult());
			if (rewardList == null) {
				Logger2.log(context, rewardLogTag, "rewardItem null", 0);
			}

			// An empty list ends here without a callback, so the app only hears about pending
			// rewards when there are some.
			if (rewardList != null && rewardList.size() <= 0)
				return;

			if (rewardList != null) {
				APClientRewardItem[] rewardItems = rewardList
						.toArray(new APClientRewardItem[0]);
				onGetRewardInfo(rewardSession.getResult(),
						rewardSession.getResultMessage(), rewardItems);
			}
		} catch (Exception e) {
			Logger2.log(context, rewardLogTag,
					"callbackGetPendingRewardItems = \n " + e.getMessage(),
					0);
			e.printStackTrace();
		}
	}
}
