/*
 * Shows a milestone reward in a full-screen popup and lets the user add it to the wallet.
 * showMilestone waits for the popup client and checks whether the app is disabled; requestOffer
 * then fetches the reward, builds the offer layout and shows the dialog. Confirming calls
 * acquireOffer, and on success the same layout is relabelled and rebound to open QbonActivity.
 * showLoading and hideLoading bracket each request and toggle the enabled flag that every button
 * listener checks, and each early exit and failed reward request ends with releaseResources and
 * notifyCloseListener on the shared Model.
 */
package com.teltatro.qbonsdk.milestone;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.teltatro.qbonsdk.QbonActivity;
import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.data.Model;
import com.teltatro.qbonsdk.popup.QbonPopupDialog;
import com.teltatro.qbonsdk.solomo.data.BaseResponse;
import com.teltatro.qbonsdk.solomo.data.Offer;
import com.teltatro.qbonsdk.solomo.trans.OfferDetailParser;
import com.teltatro.qbonsdk.solomo.trans.ParserTool;
import com.teltatro.qbonsdk.util.ApiHandler;
import com.teltatro.qbonsdk.util.AppInfoUtil;
import com.teltatro.qbonsdk.util.GpsManager;
import com.teltatro.qbonsdk.util.SolomoPopup;
import com.teltatro.qbonsdk.view.milestone.layout.GetOfferLayout;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Helper class containing all logic to show a milestone reward via popup dialog.
 */
public class MilestonePopup {

	private Activity activity;
	private SolomoPopup solomoPopup;
	private GpsManager gpsManager;
	private QbonPopupDialog popupDialog;
	private GetOfferLayout offerLayout;
	private Offer offer;
	/**
	 * Stored by requestOffer so the later confirm click and the acquireOffer success handler can
	 * use the drawable without passing it through the listeners.
	 */
	private int pendingResId;
	private ProgressDialog progressDialog;
	private ImageLoader imageLoader;
	/**
	 * Button clicks are ignored while a request is in progress.
	 */
	boolean enabled = true;

	public MilestonePopup(Activity ac) {
		activity = ac;
		solomoPopup = Model.getInstance().getSolomoPopup(activity, solomoPopup);
		gpsManager = Model.getInstance().getGpsManager(activity);
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage(activity.getString(R.string.qbon_progress_text));
		popupDialog = new QbonPopupDialog(ac);
		// Set here, but the click and fill paths create it again if it is null.
		this.imageLoader = Model.getInstance().getImageLoader(activity, R.drawable.qbon_img_alloffers_focus);
	}

	/**
	 * Loads the offer for the given reward id and shows it in a popup.
	 * resId is the drawable shown once the offer has been added to the wallet.
	 */
	public void showMilestone(final int rewardId, final int resId) {

		Model.getInstance().whenPopupReady(activity, solomoPopup, new Model.SolomoSelfInitListener() {
			@Override
			public void onReady() {
				// Loading shows before the disabled check; each branch of the callback either
				// requests the offer or hides the loading and closes.
				showLoading();
				AppInfoUtil.checkAppDisabled(solomoPopup, "Milestone-android", new AppInfoUtil.CheckCallback() {
					@Override
					public void onChecked(boolean done) {
						// Skips requesting the offer when the activity is closing, since dialogs
						// cannot be shown then.
						if (activity.isFinishing()) {
							hideLoading();
							Model.getInstance().releaseResources();
							Model.getInstance().notifyCloseListener();
							return;
						}
						// A false result is handled like an error: nothing is shown and the close
						// listeners are notified.
						if (done) {
							requestOffer(rewardId, resId);
						} else {
							hideLoading();
							Model.getInstance().releaseResources();
							Model.getInstance().notifyCloseListener();
						}
					}

					@Override
					public void onError() {
						hideLoading();
						Model.getInstance().releaseResources();
						Model.getInstance().notifyCloseListener();
					}
				});
			}
		});

	}

	private void showPopup() {
		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		// Copies the current window attributes and sets them to match the parent on both axes;
		// they are applied after show() so the shown window is resized.
		layoutParams.copyFrom(popupDialog.getWindow().getAttributes());

		Window window = popupDialog.getWindow();

		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

		popupDialog.show();
		window.setAttributes(layoutParams);

		// Color 0 is fully transparent, so only the offer layout is visible.
		window.setBackgroundDrawable(new ColorDrawable(0));

		// Cancelling, by the back key or the cancel button, also dismisses, so both listeners run;
		// a plain dismiss, as the wallet confirm button does, only releases resources and does not
		// notify the close listener.
		popupDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				Model.getInstance().releaseResources();
				Model.getInstance().notifyCloseListener();
			}
		});

		popupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				Model.getInstance().releaseResources();
			}
		});
	}

	private void requestOffer(int rewardId, final int resId) {
		this.pendingResId = resId;
		solomoPopup.getReward(rewardId, gpsManager.getLocation(), new ApiHandler(activity, null) {
			@Override
			public void handleSuccess(String json) {
				hideLoading();
				OfferDetailParser parser = ParserTool.parseWith(new OfferDetailParser(), json);
				// A new layout is built and bound on each success, the dialog is shown only if not
				// already visible, and the offer must be set before fillOffer reads it.
				initLayout();
				bindOfferButtons();
				if (!popupDialog.isShowing()) {
					showPopup();
				}
				offer = parser.getOffer();
				fillOffer();
			}

			@Override
			public void handleFailure(BaseResponse response) {
				hideLoading();
				Model.getInstance().releaseResources();
				Model.getInstance().notifyCloseListener();
			}

			@Override
			public void onError(String header, String desc) {
				hideLoading();
				Model.getInstance().releaseResources();
				Model.getInstance().notifyCloseListener();
			}
		});
	}

	private void bindOfferButtons() {
		offerLayout.confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (enabled) {
					if (imageLoader == null) MilestonePopup.this.imageLoader = Model.getInstance().getImageLoader(activity, R.drawable.qbon_img_alloffers_focus);
					// Stops any pending image load into offerImage, so a late load cannot
					// overwrite the drawable that showWalletAdded puts there.
					imageLoader.cancelDisplayTask(offerLayout.offerImage);
					acquireOffer(offer, pendingResId);
				}
			}
		});
		offerLayout.cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (enabled) popupDialog.cancel();
			}
		});
	}

	private void initLayout() {
		offerLayout = new GetOfferLayout(activity);
		popupDialog.setContentView(offerLayout);
	}

	private void fillOffer() {
		offerLayout.confirmLabel.setText(activity.getString(R.string.qbon_popup_offer_get));
		offerLayout.cancelButton.setText(activity.getString(R.string.qbon_popup_offer_cancel));
		offerLayout.titleText.setText(activity.getString(R.string.qbon_popup_offer_title));
		offerLayout.descriptionText.setText(offer.getAction());
		if (imageLoader == null) MilestonePopup.this.imageLoader = Model.getInstance().getImageLoader(activity, R.drawable.qbon_img_alloffers_focus);
		imageLoader.displayImage(offer.getTitle(), offerLayout.offerImage);
		solomoPopup.fetchIfAbsent(offer.getDeepLink());
	}

	/**
	 * Replaces the offer-state listeners once the offer is in the wallet: confirm opens
	 * QbonActivity and dismisses the popup, and cancel cancels it.
	 */
	private void bindWalletButtons() {
		offerLayout.confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (enabled) {
					Bundle bundle = new Bundle();
					bundle.putInt("", 2);
					Intent intent = new Intent(activity, QbonActivity.class);
					intent.putExtras(bundle);
					activity.startActivity(intent);

					popupDialog.dismiss();
				}
			}
		});
		offerLayout.cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (enabled) popupDialog.cancel();
			}
		});
	}

	/**
	 * Reuses the existing offerLayout; clearing the image drawable lets the resId background show
	 * through.
	 */
	private void showWalletAdded(final int resId) {
		offerLayout.confirmLabel.setText(activity.getString(R.string.qbon_popup_wallet_get));
		offerLayout.cancelButton.setText(activity.getString(R.string.qbon_popup_wallet_cancel));
		popupDialog.setContentView(offerLayout);
		offerLayout.offerImage.setImageDrawable(null);
		offerLayout.offerImage.setBackgroundResource(resId);
		offerLayout.descriptionText.setText(activity.getString(R.string.qbon_popup_wallet_added_message));
		offerLayout.titleText.setText(activity.getString(R.string.qbon_popup_wallet_added_title));
	}

	/**
	 * On failure only an error alert appears and the popup keeps its offer buttons, so the user
	 * can confirm again.
	 */
	private void acquireOffer(Offer offer, final int resId) {
		showLoading();
		offer.setNote("7");
		solomoPopup.getWalletOffers(offer, gpsManager.getLocation(), new ApiHandler(activity, null) {
			@Override
			public void handleSuccess(String json) {
				hideLoading();
				showWalletAdded(pendingResId);
				bindWalletButtons();
			}

			@Override
			public void handleFailure(BaseResponse response) {
				hideLoading();
				showErrorMessage(response.getMessage());
			}

			@Override
			public void onError(String header, String desc) {
				hideLoading();
				showErrorMessage(desc);
			}
		});
	}

	private void showLoading() {
		// Guarded so repeated calls neither stack dialogs nor dismiss one that is not showing;
		// buttons are disabled even if the dialog was already up.
		if (progressDialog != null && !progressDialog.isShowing()) {
			progressDialog.show();
		}
		enabled = false;
	}

	private void hideLoading() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		// Re-enables the buttons on every request outcome, success or failure.
		enabled = true;
	}

	private void showErrorMessage(String message) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
		dialog.setMessage(message);
		// The positive button has no listener and only closes the alert.
		dialog.setPositiveButton(activity.getString(R.string.qbon_confirm_text), null);
		dialog.show();
	}
}
